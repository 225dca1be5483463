// Stand-in for Minecraft's LivingEntity (see README): active effects, ticked with the entity.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();

	public LivingEntity(Level level, String name, double x, double y, double z) {
		super(level, name, x, y, z);
	}

	/** Nothing takes damage in the stand-in world, so a living entity stays alive. */
	public boolean m_6084_() {
		return true;
	}

	public boolean m_7292_(MobEffectInstance effect) {
		effects.put(effect.m_19544_(), effect);
		System.out.println("[" + getName() + "] has " + effect);
		return true;
	}

	public Collection<MobEffectInstance> m_21220_() {
		return effects.values();
	}

	public boolean m_21195_(MobEffect effect) {
		return effects.remove(effect) != null;
	}

	@Override
	public void tick() {
		super.tick();
		for (MobEffectInstance effect : List.copyOf(effects.values()))
			if (!effect.tick(this))
				effects.remove(effect.m_19544_());
	}
}

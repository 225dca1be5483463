// Stand-in for Minecraft's MobEffectInstance (see README): an effect at an amplifier for a
// duration in ticks (-1 never ends).
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
	private final MobEffect effect;
	private final int amplifier;
	private int duration;

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public MobEffectInstance(MobEffectInstance other) {
		this(other.effect, other.duration, other.amplifier, false, true);
	}

	public MobEffect m_19544_() {
		return effect;
	}

	public int m_19557_() {
		return duration;
	}

	public int m_19564_() {
		return amplifier;
	}

	/** Applies the effect when its type asks to on this tick, then counts down; false once it has run out. */
	public boolean tick(LivingEntity entity) {
		if (effect.m_6584_(duration, amplifier))
			effect.m_6742_(entity, amplifier);
		return duration == -1 || --duration > 0;
	}

	@Override
	public String toString() {
		String name = effect == MobEffects.f_19605_ ? "Regeneration" : effect == MobEffects.f_19614_ ? "Poison" : effect.getClass().getSimpleName().replace("MobEffect", "");
		return name + " level " + (amplifier + 1) + (duration == -1 ? ", never ending" : " for " + duration + " ticks");
	}
}

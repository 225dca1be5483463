// Stand-in for Minecraft's Entity (see README): position, rotation, level, age and portal cooldown;
// every entity here is player-sized (0.6 wide, 1.8 high).
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Entity {
	private final String name;
	private final String uuid = UUID.randomUUID().toString();
	private Level level;
	private double x, y, z;
	private float yRot, xRot;
	public int f_19797_;
	public int f_19839_;
	public boolean crouching;

	public Entity(Level level, String name, double x, double y, double z) {
		this.name = name;
		moveTo(level, x, y, z, 0, 0);
	}

	/** Puts the entity into level at the given place, out of the level it was in. */
	public void moveTo(Level level, double x, double y, double z, float yRot, float xRot) {
		if (this.level != null)
			this.level.entities.remove(this);
		this.level = level;
		level.entities.add(this);
		this.x = x;
		this.y = y;
		this.z = z;
		this.yRot = yRot;
		this.xRot = xRot;
	}

	/** One tick: ages the entity, counts its portal cooldown down, and lets the block it stands in act on it. */
	public void tick() {
		f_19797_++;
		if (f_19839_ > 0)
			f_19839_--;
		BlockPos pos = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
		BlockState state = level.m_8055_(pos);
		state.m_60734_().m_7892_(state, level, pos, this);
	}

	public Level m_9236_() {
		return level;
	}

	public AABB m_20191_() {
		return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
	}

	public Component m_5446_() {
		return Component.m_237113_(name);
	}

	public String m_20149_() {
		return uuid;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public boolean m_6047_() {
		return crouching;
	}

	public boolean m_20092_() {
		return f_19839_ > 0;
	}

	public void m_20091_() {
		f_19839_ = 300;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name + " is in " + level.m_46472_().m_135782_() + " at " + x + " " + y + " " + z;
	}
}

// Stand-in for Minecraft's ServerPlayer (see README): a player on the integrated server.
package net.minecraft.server.level;

import java.util.Set;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name, double x, double y, double z) {
		super(level, name, x, y, z);
		f_8924_ = server;
	}

	/** Moves the player to absolute coordinates; the mod passes no relative-movement flags. */
	public boolean m_264318_(ServerLevel level, double x, double y, double z, Set<?> relative, float yRot, float xRot) {
		moveTo(level, x, y, z, yRot, xRot);
		return true;
	}
}

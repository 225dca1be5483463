// Stand-in for Minecraft's CommandSourceStack (see README): a player's source, at a permission level.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
	private final ServerPlayer player;
	private final int permission;

	public CommandSourceStack(ServerPlayer player, int permission) {
		this.player = player;
		this.permission = permission;
	}

	public boolean m_6761_(int level) {
		return permission >= level;
	}

	public MinecraftServer m_81377_() {
		return player.f_8924_;
	}

	public void m_243053_(Component message) {
		player.m_213846_(message);
	}

	/**
	 * The failure is shown as plain chat text after "failure: ", where Minecraft's sendFailure
	 * sends the message styled red.
	 */
	public void m_81352_(Component message) {
		player.show("failure: " + message.getString());
	}
}

// Stand-in for Minecraft's Player (see README): what it holds and the chat lines it receives.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public final List<String> chat = new CopyOnWriteArrayList<>();
	public ItemStack mainHand;

	public Player(Level level, String name, double x, double y, double z) {
		super(level, name, x, y, z);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return mainHand;
	}

	public void m_213846_(Component message) {
		show(message.getString());
	}

	/** Shows a line in the player's chat. */
	public void show(String line) {
		chat.add(line);
		System.out.println("[" + getName() + "] " + line);
	}
}

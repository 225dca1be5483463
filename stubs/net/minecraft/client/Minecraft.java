// Stand-in for the Minecraft client (see README): its font, its window and the tasks handed to
// its thread, which the stand-in game runs at the start of each frame.
package net.minecraft.client;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Font f_91062_ = new Font();
	private final Window window = new Window();
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public Window m_91268_() {
		return window;
	}

	public void execute(Runnable task) {
		tasks.add(task);
	}

	public void runTasks() {
		for (Runnable task; (task = tasks.poll()) != null;)
			task.run();
	}
}

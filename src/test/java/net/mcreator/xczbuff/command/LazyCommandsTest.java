/*
 * Tests the lazy and lazyfbt commands through the server's dispatcher, with a permission-4 player
 * as source. awaitChat ticks the server every 20 ms, at most 150 times, until enough lines have
 * arrived, then compares the whole chat exactly, so delayed output must reach the chat through
 * server ticks. timerThreads counts threads whose names start with Timer-, the default name
 * java.util.Timer gives its threads.
 */
package net.mcreator.xczbuff.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.standin.StandInGame;
import org.junit.jupiter.api.Test;

class LazyCommandsTest {
	private final MinecraftServer server = StandInGame.load(Path.of("target", "run")).server;
	private final CommandDispatcher<CommandSourceStack> dispatcher = server.m_129892_().m_82094_();
	private final ServerPlayer player = new ServerPlayer(server, server.m_129880_(Level.f_46428_), "Waiter", 0, 64, 500);
	private final CommandSourceStack source = new CommandSourceStack(player, 4);

	LazyCommandsTest() throws Exception {
	}

	/** Ticks the server every 20 ms until the player got as many lines, or 3 s passed. */
	private void awaitChat(String... lines) throws InterruptedException {
		// It stops early once the line count is reached; the exact comparison after it still
		// catches wrong or extra lines.
		for (int i = 0; i < 150 && player.chat.size() < lines.length; i++) {
			Thread.sleep(20);
			server.tick();
		}
		assertEquals(List.of(lines), player.chat);
	}

	private static long timerThreads() {
		return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread.getName().startsWith("Timer-")).count();
	}

	@Test
	void lazyTextSendsTheTextBackAfterTheDelay() throws Exception {
		long timers = timerThreads();
		// execute returns 1 straight away, before the delay has run.
		assertEquals(1, dispatcher.execute("lazy text 0.3 Hello there", source));
		assertTrue(player.chat.isEmpty());
		awaitChat("Hello there");
		// Once the text is out, no more Timer- threads are alive than before, so the scheduling
		// thread has ended.
		assertTrue(timerThreads() <= timers, "no thread is left behind");
	}

	@Test
	void lazyfbtRunsTheCommandLaterAsTheSameSource() throws Exception {
		// Nested delays of 0.2 s each, so done arrives after about 0.4 s, and nothing has come by
		// 0.1 s.
		assertEquals(1, dispatcher.execute("lazyfbt 0.2 lazy text 0.2 done", source));
		Thread.sleep(100);
		assertTrue(player.chat.isEmpty());
		awaitChat("done");
	}

	@Test
	void delayMinimumPermissionAndDelayedUnknownCommand() throws Exception {
		// 0.05 is below the 0.1 minimum, so parsing fails and the message names both numbers.
		CommandSyntaxException tooSoon = assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("lazy text 0.05 hi", source));
		assertTrue(tooSoon.getMessage().contains("0.1") && tooSoon.getMessage().contains("0.05"), tooSoon.getMessage());

		// At permission level 0 no lazyfbt node passes its requirement, so execute throws.
		assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("lazyfbt 1 lazy text 1 x", new CommandSourceStack(player, 0)));

		// The unknown command passes the outer parse as part of a greedy string, and it fails only
		// when it runs later.
		dispatcher.execute("lazyfbt 0.1 nosuchcommand", source);
		Thread.sleep(300);
		assertTrue(player.chat.isEmpty(), "the delayed command waits for the server thread");
		awaitChat("failure: Unknown or incomplete command: nosuchcommand");
	}
}

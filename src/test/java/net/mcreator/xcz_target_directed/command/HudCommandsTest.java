/*
 * Drives the xcztask and xcztxt commands and inspects the lines the HUD draws over time. type
 * sends a command as the dev player at permission 4 and stamps the time; frameAt then redraws
 * every 50 ms until the given delay after that stamp and returns the last frame, so each check
 * sees the HUD at about that moment. Frames are drawn without server ticks, so the HUD must
 * advance on wall-clock time.
 */
package net.mcreator.xcz_target_directed.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.commands.CommandSourceStack;
import net.minecraftforge.standin.StandInGame;
import org.junit.jupiter.api.Test;

class HudCommandsTest {
	private final StandInGame game = StandInGame.load(Path.of("target", "run"));
	/**
	 * Reset after each command, so frameAt always measures from the latest one.
	 */
	private long typedAt;

	HudCommandsTest() throws Exception {
	}

	private void type(String command) {
		game.command(new CommandSourceStack(game.dev, 4), command);
		// Stamped after the command returns, so its own run time is not counted in the wait.
		typedAt = System.currentTimeMillis();
	}

	/** Draws a frame every 50 ms until ms after the last command, and returns the last one. */
	private List<String> frameAt(long ms) throws InterruptedException {
		List<String> drawn = game.frame();
		// At least one frame is drawn even when ms has already passed.
		while (System.currentTimeMillis() - typedAt < ms) {
			Thread.sleep(50);
			drawn = game.frame();
		}
		return drawn;
	}

	@Test
	void xcztaskShowsTheStageOneTextThenTheTaskWithItsDigitInOrangeUntilClosed() throws Exception {
		type("xcztask open Go to 3 towers");
		frameAt(200);
		assertEquals(1.0F, RenderSystem.getShaderColor()[3], "the overlay leaves the shader colour opaque");
		assertTrue(frameAt(1000).contains("text (8,91) a=1.00 \"获得任务\"#87CEFA"));
		// The digit 3 is drawn as its own colour segment, splitting the text around it.
		assertTrue(frameAt(3000).contains("text (8,91) a=1.00 \"Go to \"#FFFFFF \"3\"#FF8C00 \" towers\"#FFFFFF"));
		type("xcztask close");
		assertTrue(frameAt(1000).contains("text (8,91) a=1.00 \"任务完成\"#FFA500"));
		// An open within 2 s of the close starts over, and the close's pending steps leave it alone.
		type("xcztask open Next");
		assertTrue(frameAt(1300).contains("text (8,91) a=1.00 \"获得任务\"#87CEFA"));
		assertTrue(frameAt(3000).contains("text (8,91) a=1.00 \"Next\"#FFFFFF"));
		type("xcztask close");
		// Once closed and not reopened, nothing is left on the task line by 2.5 s.
		assertFalse(frameAt(2500).stream().anyMatch(drawn -> drawn.startsWith("text (8,91)")));
	}

	@Test
	void xcztxtShowsTheCaptionAfterItsDelayAndClearsItAfterTheFade() throws Exception {
		type("xcztxt 0.2 Hello world");
		// 0.2 is the delay in seconds, so at 100 ms nothing is drawn at the caption spot yet.
		assertFalse(frameAt(100).stream().anyMatch(drawn -> drawn.startsWith("text (20,170)")));
		List<String> shown = frameAt(1200);
		assertTrue(shown.contains("text (20,170) a=1.00 \"Hello world\"#00FFFF bold"), shown::toString);
		// A date and time line sits 10 pixels above the caption, in the same colour and weight.
		assertTrue(shown.stream().anyMatch(drawn -> drawn.matches("text \\(20,160\\) .*\"\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\"#00FFFF bold")));
		assertTrue(shown.stream().anyMatch(drawn -> drawn.startsWith("text (20,207)")));
		// With no fade number, every line at x 20 is gone by 6.8 s.
		assertFalse(frameAt(6800).stream().anyMatch(drawn -> drawn.startsWith("text (20,")));

		type("xcztxt 0.2 Hello world 1");
		assertTrue(frameAt(1200).contains("text (20,170) a=1.00 \"Hello world\"#00FFFF bold"), "a trailing number is the fade");
		// With a fade of 1, the lines at x 20 are gone by 2.5 s.
		assertFalse(frameAt(2500).stream().anyMatch(drawn -> drawn.startsWith("text (20,")));
	}
}

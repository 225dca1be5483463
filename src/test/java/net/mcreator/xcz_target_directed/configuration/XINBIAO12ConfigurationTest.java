/*
 * Checks XINBIAO12Configuration's message builders against the default templates, and that a
 * config file overrides those defaults while invalid values fall back to them. Each test gets a
 * freshly loaded StandInGame; the file test deletes its file and reloads, so later tests read
 * defaults again.
 */
package net.mcreator.xcz_target_directed.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraftforge.standin.StandInGame;
import org.junit.jupiter.api.Test;

class XINBIAO12ConfigurationTest {
	private static final Path GAME_DIR = Path.of("target", "run");
	private static final BlockPos POS = new BlockPos(10, 64, -5);
	private final StandInGame game = StandInGame.load(GAME_DIR);

	XINBIAO12ConfigurationTest() throws Exception {
	}

	@Test
	void messagesFillTheLoadedTemplates() {
		// The position prints as x, y, z joined by commas, and the second argument 1 shows up as
		// 3×3.
		assertEquals("§c[Beacon Control] 10, 64, -5: Removed 4 Zombie in 3×3 core chunks", XINBIAO12Configuration.getCoreClearForbiddenMsg(POS, 1, 4, "Zombie"));
		assertEquals("§6[Beacon Alert] 10, 64, -5: Villager increase by 2 in warning zone (Current: 5)",
				XINBIAO12Configuration.getWarnAllowedChangeMsg(POS, "Villager", "increase", 2, 5));
	}

	@Test
	void theFileOverridesDefaultsAndItsInvalidValuesFallBackToThem() throws Exception {
		Path file = GAME_DIR.resolve("config").resolve("xinbiao12.toml");
		Files.createDirectories(file.getParent());
		// Warn range 3 and the empty message are kept; core range 99 falls back to 1, and the list
		// is rejected whole, cow included, for the villager default.
		Files.writeString(file, """
				[Beacon_Control_Configuration]
				warn_chunk_range = 3
				core_chunk_range = 99
				allowed_entity_ids = ["minecraft:cow", "pig"]
				[Beacon_Control_Configuration.Message_Configuration]
				msg_beacon_new = ""
				""");
		try {
			game.loadConfigs();
			assertEquals(3, XINBIAO12Configuration.getWarnChunkRange());
			assertEquals("", XINBIAO12Configuration.getBeaconNewMsg(POS));
			assertEquals(1, XINBIAO12Configuration.getCoreChunkRange());
			assertEquals(List.of("minecraft:villager"), XINBIAO12Configuration.getAllowedEntityIds());
		} finally {
			Files.delete(file);
			game.loadConfigs();
		}
	}
}

/*
 * Loads StandInGame from target/run and checks every registered id in registration order, then
 * which items each of two creative tabs holds, also in order.
 */
package net.mcreator.xcz_target_directed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.standin.StandInGame;
import org.junit.jupiter.api.Test;

class XczTargetDirectedModTest {
	@Test
	void loadsRegistersEveryIdAndFillsBothTabsInOrder() throws Exception {
		StandInGame game = StandInGame.load(Path.of("target", "run"));
		// xcz_1 to xcz_20 inclusive: twenty ids, which the first tab must hold and nothing else.
		List<String> numbered = IntStream.rangeClosed(1, 20).mapToObj(i -> "xcz_target_directed:xcz_" + i).toList();
		List<String> ids = new ArrayList<>(List.of("xcz_target_directed:aaa_portal"));
		ids.addAll(numbered);
		ids.addAll(List.of("xcz_target_directed:aaa", "xcz_target_directed:a", "xcz_target_directed:doctor", "xcz_target_directed:doctor_1"));
		assertEquals(ids, game.registered.keySet().stream().map(String::valueOf).toList());
		assertEquals(numbered, game.tabs.get(CreativeModeTabs.f_256968_).stream().map(game::idOf).map(String::valueOf).toList());
		// Exact lists, so aaa_portal, doctor and doctor_1 appear in neither tab.
		assertEquals(List.of("xcz_target_directed:aaa", "xcz_target_directed:a"),
				game.tabs.get(CreativeModeTabs.f_256869_).stream().map(game::idOf).map(String::valueOf).toList());
	}
}

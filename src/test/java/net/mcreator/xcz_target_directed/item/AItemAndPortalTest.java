/*
 * Exercises the A item's sneaking use, which moves a player between the overworld and aaa, and the
 * AAA igniter with its portal. Each test instance loads its own server. useA calls the item's use
 * handler directly on the player's level, and assertAt compares dimension and exact coordinates as
 * one string, so a failure shows all four at once.
 */
package net.mcreator.xcz_target_directed.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.mcreator.xcz_target_directed.init.XczTargetDirectedModBlocks;
import net.mcreator.xcz_target_directed.init.XczTargetDirectedModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.standin.StandInGame;
import org.junit.jupiter.api.Test;

class AItemAndPortalTest {
	private final MinecraftServer server = StandInGame.load(Path.of("target", "run")).server;
	private final ServerLevel overworld = server.m_129880_(Level.f_46428_);
	private final ServerLevel aaa = server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, ResourceLocation.parse("xcz_target_directed:aaa")));

	AItemAndPortalTest() throws Exception {
	}

	private static void useA(ServerPlayer player) {
		XczTargetDirectedModItems.A.get().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
	}

	private static void assertAt(ServerPlayer player, Level level, double x, double y, double z) {
		assertEquals(level.m_46472_() + " " + x + " " + y + " " + z,
				player.m_9236_().m_46472_() + " " + player.m_20185_() + " " + player.m_20186_() + " " + player.m_20189_());
	}

	@Test
	void sneakingUseOfATakesThePlayerToAaaInAClearedSpaceAndBack() {
		// With a portal placed at (99,79,101), the player arrives at (100,80,100), not at the
		// portal's own position.
		aaa.m_7731_(new BlockPos(99, 79, 101), XczTargetDirectedModBlocks.AAA_PORTAL.get().m_49966_(), 3);
		ServerPlayer player = new ServerPlayer(server, overworld, "Walker", 30, 64, 30);
		player.crouching = true;
		useA(player);
		assertAt(player, aaa, 100, 80, 100);
		// Every block of the 3×3×3 cube around the arrival point must be air.
		for (int dx = -1; dx <= 1; dx++)
			for (int dy = -1; dy <= 1; dy++)
				for (int dz = -1; dz <= 1; dz++)
					assertTrue(aaa.m_46859_(new BlockPos(100 + dx, 80 + dy, 100 + dz)));
		// A second sneaking use from aaa returns the player to the exact overworld start.
		useA(player);
		assertAt(player, overworld, 30, 64, 30);
	}

	@Test
	void theIgniterMakesAPortalThatSendsAPlayerToAaaWithoutBouncingBack() {
		// Clicking the top of (40,63,40) places the portal at (40,64,40), the block the player
		// will stand in.
		assertEquals(InteractionResult.SUCCESS, XczTargetDirectedModItems.AAA.get().m_6225_(new UseOnContext(overworld, new BlockPos(40, 63, 40), Direction.UP)));
		// A portal at the same spot in aaa puts the arriving player inside a portal again, which
		// is what the bounce-back check needs.
		aaa.m_7731_(new BlockPos(40, 64, 40), XczTargetDirectedModBlocks.AAA_PORTAL.get().m_49966_(), 3);
		ServerPlayer player = new ServerPlayer(server, overworld, "Traveller", 40.5, 64, 40.5);
		// One tick of the block's entity-inside check is enough to send the player over, keeping
		// all coordinates.
		server.tick();
		assertAt(player, aaa, 40.5, 64, 40.5);
		// Twenty more ticks standing in the aaa portal must not send the player back.
		for (int i = 0; i < 20; i++)
			server.tick();
		assertAt(player, aaa, 40.5, 64, 40.5);
	}

	@Test
	void branches() {
		// Without sneaking, using A leaves the player where they are.
		ServerPlayer standing = new ServerPlayer(server, overworld, "Standing", 60, 64, 60);
		useA(standing);
		assertAt(standing, overworld, 60, 64, 60);

		ServerPlayer buried = new ServerPlayer(server, overworld, "Buried", 50, 64, 50);
		buried.crouching = true;
		useA(buried);
		// Filling the start block before the second use makes the return land one block higher, at
		// y 65.
		overworld.m_7731_(new BlockPos(50, 64, 50), new Block(BlockBehaviour.Properties.m_284310_()).m_49966_(), 3);
		useA(buried);
		assertAt(buried, overworld, 50, 65, 50);

		// A player created in aaa stays where they are after a sneaking use.
		ServerPlayer stranger = new ServerPlayer(server, aaa, "Stranger", 5, 80, 5);
		stranger.crouching = true;
		useA(stranger);
		assertAt(stranger, aaa, 5, 80, 5);

		BlockPos taken = new BlockPos(70, 64, 70);
		Block stone = new Block(BlockBehaviour.Properties.m_284310_());
		overworld.m_7731_(taken, stone.m_49966_(), 3);
		// With stone in the target space, the igniter fails and the stone stays.
		assertEquals(InteractionResult.FAIL, XczTargetDirectedModItems.AAA.get().m_6225_(new UseOnContext(overworld, new BlockPos(70, 63, 70), Direction.UP)));
		assertEquals(stone, overworld.m_8055_(taken).m_60734_());
	}
}

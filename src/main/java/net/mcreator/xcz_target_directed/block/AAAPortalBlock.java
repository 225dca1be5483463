package net.mcreator.xcz_target_directed.block;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Moves a player inside it to the same x y z in aaa, or from aaa to the overworld. The portal
 * cooldown is renewed while the player stays inside, so the player doesn't bounce straight back.
 */
public class AAAPortalBlock extends Block {
	private static final ResourceKey<Level> AAA = ResourceKey.m_135785_(Registries.f_256858_, ResourceLocation.parse("xcz_target_directed:aaa"));

	public AAAPortalBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		if (world.f_46443_ || !(entity instanceof ServerPlayer player))
			return;
		if (player.m_20092_()) {
			player.m_20091_();
			return;
		}
		ServerLevel destination = player.f_8924_.m_129880_(world.m_46472_() == AAA ? Level.f_46428_ : AAA);
		if (destination != null) {
			player.m_20091_();
			player.m_264318_(destination, player.m_20185_(), player.m_20186_(), player.m_20189_(), Set.of(), player.m_146908_(), player.m_146909_());
		}
	}
}

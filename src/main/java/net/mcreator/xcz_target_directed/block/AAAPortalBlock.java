package net.mcreator.xcz_target_directed.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AAAPortalBlock extends Block {
	public AAAPortalBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}

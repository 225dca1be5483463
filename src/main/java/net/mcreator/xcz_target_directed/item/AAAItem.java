/*
 * Item whose use-on-block handler works out the space beside the clicked face and writes the
 * portal's default state there, or refuses when that space is taken.
 */
package net.mcreator.xcz_target_directed.item;

import net.mcreator.xcz_target_directed.init.XczTargetDirectedModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * The igniter of dimension aaa: it puts a portal into the air block on the clicked face.
 */
public class AAAItem extends Item {
	public AAAItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level world = context.m_43725_();
		// Offset one block along the clicked face, so clicking the top of (40,63,40) targets
		// (40,64,40).
		BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
		// FAIL leaves the space as it is, and the stack is not shrunk on either path.
		if (!world.m_46859_(pos))
			return InteractionResult.FAIL;
		// Flag 3 both updates neighbours and sends the change to clients.
		world.m_7731_(pos, XczTargetDirectedModBlocks.AAA_PORTAL.get().m_49966_(), 3);
		return InteractionResult.SUCCESS;
	}
}

package net.mcreator.xcz_target_directed.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class AItem extends Item {
	public AItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}

/*
 * Plain item with no extra behavior, built from m_41487_(64) and common rarity.
 */
package net.mcreator.xcz_target_directed.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class XCZ18Item extends Item {
	public XCZ18Item() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}

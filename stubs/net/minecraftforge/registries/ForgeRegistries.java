// Stand-in for Forge's ForgeRegistries (see README): here each one is its registry's key.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
	/**
	 * Forge keeps keys like these in ForgeRegistries.Keys; the fields here stand in for both.
	 */
	public static final ResourceKey<Registry<Block>> BLOCKS = ResourceKey.registry("block");
	public static final ResourceKey<Registry<Item>> ITEMS = ResourceKey.registry("item");
	public static final ResourceKey<Registry<MobEffect>> MOB_EFFECTS = ResourceKey.registry("mob_effect");
	public static final ResourceKey<Registry<Potion>> POTIONS = ResourceKey.registry("potion");
}

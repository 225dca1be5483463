// Stand-in for Minecraft's Rarity (see README).
package net.minecraft.world.item;

public enum Rarity {
	COMMON
}

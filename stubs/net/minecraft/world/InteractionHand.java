// Stand-in for Minecraft's InteractionHand (see README): the hand the stand-in player uses.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND
}

// Stand-in for Minecraft's InteractionResult (see README): how a use went.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, PASS, FAIL
}

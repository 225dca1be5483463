// Stand-in for Minecraft's CreativeModeTab (see README): only the type that its registry names.
package net.minecraft.world.item;

public class CreativeModeTab {
}

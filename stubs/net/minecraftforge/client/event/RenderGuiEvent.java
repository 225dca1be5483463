// Stand-in for Forge's RenderGuiEvent (see README): Post is posted on the FORGE bus each frame.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;

public class RenderGuiEvent {
	private final GuiGraphics guiGraphics;

	RenderGuiEvent(GuiGraphics guiGraphics) {
		this.guiGraphics = guiGraphics;
	}

	public GuiGraphics getGuiGraphics() {
		return guiGraphics;
	}

	public static class Post extends RenderGuiEvent {
		public Post(GuiGraphics guiGraphics) {
			super(guiGraphics);
		}
	}
}

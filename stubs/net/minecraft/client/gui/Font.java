// Stand-in for Minecraft's Font (see README): 6 pixels for an ASCII character, 9 for any other,
// and a line height of 9.
package net.minecraft.client.gui;

public class Font {
	public final int f_92710_ = 9;

	public int m_92895_(String text) {
		return text.codePoints().map(c -> c < 128 ? 6 : 9).sum();
	}
}

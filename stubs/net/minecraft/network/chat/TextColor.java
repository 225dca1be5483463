// Stand-in for Minecraft's TextColor (see README): an RGB text colour.
package net.minecraft.network.chat;

public record TextColor(int rgb) {
	public static TextColor m_131266_(int rgb) {
		return new TextColor(rgb);
	}

	public int m_131265_() {
		return rgb;
	}
}

// Stand-in for Minecraft's Window (see README): a fixed gui-scaled size of 427×240.
package com.mojang.blaze3d.platform;

public class Window {
	private final int guiScaledHeight = 240;

	public int m_85446_() {
		return guiScaledHeight;
	}
}

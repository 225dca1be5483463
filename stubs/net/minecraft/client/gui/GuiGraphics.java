// Stand-in renderer for Minecraft's GuiGraphics (see README): it draws nothing, but records each
// text and rectangle it is asked to draw, at its screen position under the pose's scale and with
// the alpha last set through RenderSystem.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();
	private final PoseStack pose = new PoseStack();

	public PoseStack m_280168_() {
		return pose;
	}

	public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
		drawn.add(String.format("fill %s-%s #%08X%s", at(x1, y1), at(x2, y2), argb, alpha()));
	}

	public int m_280614_(Font font, Component text, int x, int y, int rgb, boolean shadow) {
		StringBuilder runs = new StringBuilder();
		String[] last = {""};
		text.visit(Style.f_131099_, (style, run) -> {
			String look = String.format("#%06X%s", style.color() != null ? style.color().m_131265_() : rgb & 0xFFFFFF, Boolean.TRUE.equals(style.bold()) ? " bold" : "");
			if (look.equals(last[0]))
				runs.insert(runs.lastIndexOf("\""), run);
			else
				runs.append(" \"").append(run).append('"').append(look);
			last[0] = look;
		});
		drawn.add("text " + at(x, y) + alpha() + runs);
		return x + font.m_92895_(text.getString());
	}

	private String at(int x, int y) {
		float[] scale = pose.scale();
		return "(" + Math.round(x * scale[0]) + "," + Math.round(y * scale[1]) + ")";
	}

	private String alpha() {
		return String.format(" a=%.2f", RenderSystem.getShaderColor()[3]);
	}
}

// Stand-in for Minecraft's PoseStack (see README): a stack of x and y scales.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<float[]> scales = new ArrayDeque<>();

	public PoseStack() {
		scales.push(new float[] {1, 1});
	}

	public void m_85836_() {
		scales.push(scales.peek().clone());
	}

	public void m_85841_(float x, float y, float z) {
		scales.peek()[0] *= x;
		scales.peek()[1] *= y;
	}

	public void m_85849_() {
		scales.pop();
	}

	public float[] scale() {
		return scales.peek();
	}
}

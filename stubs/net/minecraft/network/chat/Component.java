// Stand-in for Minecraft's Component (see README): chat text made of styled runs.
package net.minecraft.network.chat;

import java.util.function.BiConsumer;

public interface Component {
	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text);
	}

	static MutableComponent m_237119_() {
		return new MutableComponent("");
	}

	String getString();

	/** Hands each run of text to out with its style laid over parent's. */
	void visit(Style parent, BiConsumer<Style, String> out);
}

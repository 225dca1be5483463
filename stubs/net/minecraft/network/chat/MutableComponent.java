// Stand-in for Minecraft's MutableComponent (see README): a text, its style and appended siblings.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * Holds only literal text, whereas Minecraft's component can also hold translations, scores and
 * other contents.
 */
public class MutableComponent implements Component {
	private final String text;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.f_131099_;

	MutableComponent(String text) {
		this.text = text;
	}

	public MutableComponent m_7220_(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	public MutableComponent m_6270_(Style style) {
		this.style = style;
		return this;
	}

	@Override
	public String getString() {
		StringBuilder text = new StringBuilder();
		visit(Style.f_131099_, (style, run) -> text.append(run));
		return text.toString();
	}

	@Override
	public void visit(Style parent, BiConsumer<Style, String> out) {
		Style own = style.applyTo(parent);
		if (!text.isEmpty())
			out.accept(own, text);
		for (Component sibling : siblings)
			sibling.visit(own, out);
	}
}

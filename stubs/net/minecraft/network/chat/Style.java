// Stand-in for Minecraft's Style (see README): colour, bold and italic; null means inherited.
package net.minecraft.network.chat;

public record Style(TextColor color, Boolean bold, Boolean italic) {
	public static final Style f_131099_ = new Style(null, null, null);

	public Style m_131136_(Boolean bold) {
		return new Style(color, bold, italic);
	}

	public Style m_131155_(Boolean italic) {
		return new Style(color, bold, italic);
	}

	public Style m_131148_(TextColor color) {
		return new Style(color, bold, italic);
	}

	/** This style with what it leaves unset taken from parent. */
	public Style applyTo(Style parent) {
		return new Style(color != null ? color : parent.color, bold != null ? bold : parent.bold, italic != null ? italic : parent.italic);
	}
}

// Stand-in for Minecraft 1.20.1 (not served here): a one-line text box: typing goes in at the cursor while it is focused; the hint shows while it is set.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";
	private int cursor, maxLength = 32;
	private String suggestion;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	/** getValue */
	public String m_94155_() {
		return value;
	}

	/** setValue */
	public void m_94144_(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		m_94192_(value.length());
	}

	/** insertText: at the cursor */
	public void m_94164_(String text) {
		String v = value.substring(0, cursor) + text + value.substring(cursor);
		if (v.length() > maxLength)
			return;
		value = v;
		m_94192_(cursor + text.length());
	}

	/** moveCursorTo */
	public void m_94192_(int pos) {
		cursor = Math.max(0, Math.min(pos, value.length()));
	}

	/** setSuggestion: the hint, or null */
	public void m_94167_(String text) {
		suggestion = text;
	}

	/** setMaxLength */
	public void m_94199_(int n) {
		maxLength = n;
	}

	/** tick: the cursor blink */
	public void m_94120_() {
	}

	@Override
	public boolean m_5534_(char c, int modifiers) {
		if (!m_93696_())
			return false;
		m_94164_(String.valueOf(c));
		return true;
	}

	/** Backspace (259) deletes before the cursor. */
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (!m_93696_() || key != 259 || cursor == 0)
			return false;
		value = value.substring(0, cursor - 1) + value.substring(cursor);
		m_94192_(cursor - 1);
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTicks) {
		g.text("edit box at " + x + "," + y + ": \"" + value + "\"" + (suggestion != null ? " hint \"" + suggestion + "\"" : "") + (m_93696_() ? " (focused)" : ""));
	}
}

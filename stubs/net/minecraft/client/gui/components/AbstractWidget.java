// Stand-in for Minecraft 1.20.1 (not served here): a widget on a screen.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	protected int x, y, width, height;
	/**
	 * Final here, unlike Minecraft's widget, whose setMessage can replace the label.
	 */
	protected final Component message;
	private boolean focused;

	protected AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	/** isFocused */
	public boolean m_93696_() {
		return focused;
	}

	/** setFocused */
	public void m_93692_(boolean focused) {
		this.focused = focused;
	}

	/** render */
	public abstract void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTicks);

	/** keyPressed */
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		return false;
	}

	/** charTyped */
	public boolean m_5534_(char c, int modifiers) {
		return false;
	}
}

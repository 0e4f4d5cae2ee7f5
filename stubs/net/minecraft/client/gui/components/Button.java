// Stand-in for Minecraft 1.20.1 (not served here): a button that runs its action when pressed.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
	private final OnPress onPress;

	private Button(int x, int y, int w, int h, Component message, OnPress onPress) {
		super(x, y, w, h, message);
		this.onPress = onPress;
	}

	/** builder */
	public static Builder m_253074_(Component message, OnPress onPress) {
		return new Builder(message, onPress);
	}

	/** onPress */
	public void m_5691_() {
		onPress.onPress(this);
	}

	@Override
	public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTicks) {
		// Writes one text line instead of drawing the button texture and centred label, as
		// Minecraft does.
		g.text("button \"" + message.getString() + "\" at " + x + "," + y);
	}

	public interface OnPress {
		void onPress(Button button);
	}

	public static class Builder {
		private final Component message;
		private final OnPress onPress;
		private int x, y, w = 150, h = 20;

		Builder(Component message, OnPress onPress) {
			this.message = message;
			this.onPress = onPress;
		}

		/** bounds */
		public Builder m_252987_(int x, int y, int w, int h) {
			this.x = x;
			this.y = y;
			this.w = w;
			this.h = h;
			return this;
		}

		/** build */
		public Button m_253136_() {
			return new Button(x, y, w, h, message, onPress);
		}
	}
}

// Stand-in for Minecraft 1.20.1 (not served here): draws to the screen: the stand-in writes each draw as a line.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();

	/** blit */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int w, int h, int texW, int texH) {
		drawn.add("image " + texture + " at " + x + "," + y + " size " + w + "x" + h);
	}

	/** drawString */
	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		drawn.add("text \"" + text.getString() + "\" at " + x + "," + y);
		return x;
	}

	public void text(String line) {
		drawn.add(line);
	}
}

// Stand-in for Minecraft 1.20.1 (not served here): a screen: its widgets, the one in focus, and the keys and characters it passes on.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component title;
	/** minecraft */
	protected Minecraft f_96541_;
	/** font */
	protected Font f_96547_;
	/** width, height */
	public int f_96543_, f_96544_;
	public final List<AbstractWidget> children = new ArrayList<>();
	private final List<AbstractWidget> renderables = new ArrayList<>();

	protected Screen(Component title) {
		this.title = title;
	}

	/** init: sets the size and builds the widgets again */
	public final void m_6575_(Minecraft minecraft, int width, int height) {
		f_96541_ = minecraft;
		f_96547_ = minecraft.f_91062_;
		f_96543_ = width;
		f_96544_ = height;
		children.clear();
		renderables.clear();
		m_7856_();
	}

	/** init */
	protected void m_7856_() {
	}

	/** resize */
	public void m_6574_(Minecraft minecraft, int width, int height) {
		m_6575_(minecraft, width, height);
	}

	/** addWidget */
	protected <T extends AbstractWidget> T m_7787_(T widget) {
		children.add(widget);
		return widget;
	}

	/** addRenderableWidget */
	protected <T extends AbstractWidget> T m_142416_(T widget) {
		renderables.add(widget);
		return m_7787_(widget);
	}

	/** Focuses one widget, as a click on it would. */
	public void setFocused(AbstractWidget widget) {
		for (AbstractWidget w : children)
			w.m_93692_(w == widget);
	}

	/** render */
	public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTicks) {
		for (AbstractWidget w : renderables)
			w.m_88315_(g, mouseX, mouseY, partialTicks);
	}

	/** renderBackground */
	public void m_280273_(GuiGraphics g) {
	}

	/** keyPressed: to the focused widget */
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		for (AbstractWidget w : children)
			if (w.m_93696_())
				return w.m_7933_(key, scanCode, modifiers);
		return false;
	}

	/** charTyped: to the focused widget */
	public boolean m_5534_(char c, int modifiers) {
		for (AbstractWidget w : children)
			if (w.m_93696_())
				return w.m_5534_(c, modifiers);
		return false;
	}

	/** tick */
	public void m_86600_() {
	}
}

// Stand-in for Minecraft 1.20.1 (not served here): a screen over an open menu, centred on its image.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuScreens.MenuAccess<T> {
	/** menu */
	protected final T f_97732_;
	/** imageWidth, imageHeight */
	protected int f_97726_ = 176, f_97727_ = 166;
	/** leftPos, topPos */
	protected int f_97735_, f_97736_;

	protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.f_97732_ = menu;
	}

	@Override
	protected void m_7856_() {
		f_97735_ = (f_96543_ - f_97726_) / 2;
		f_97736_ = (f_96544_ - f_97727_) / 2;
	}

	@Override
	public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTicks) {
		// Only background, widgets and labels are drawn here; Minecraft's container screen also
		// draws the slots, their items and the carried stack.
		m_7286_(g, partialTicks, mouseX, mouseY);
		super.m_88315_(g, mouseX, mouseY, partialTicks);
		m_280003_(g, mouseX, mouseY);
	}

	/** renderBg */
	protected abstract void m_7286_(GuiGraphics g, float partialTicks, int mouseX, int mouseY);

	/** renderLabels */
	protected void m_280003_(GuiGraphics g, int mouseX, int mouseY) {
	}

	/** renderTooltip */
	protected void m_280072_(GuiGraphics g, int mouseX, int mouseY) {
	}

	/** containerTick */
	protected void m_181908_() {
	}

	@Override
	public void m_86600_() {
		m_181908_();
	}
}

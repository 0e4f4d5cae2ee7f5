/*
 * Draws a 176 by 166 console screen over a container menu, with one text box and an Enter button.
 * The constructor copies the world, block position and player from the menu. The init method
 * builds both widgets and puts them into the menu's shared guistate map, so the text box must
 * exist before rendering, key handling, ticking or resizing touch it. Enter sends button id 0 with
 * the stored position to the server and also runs the same handler directly on the client.
 */
package net.mcreator.ultra_player.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.ultra_player.UltraPlayerMod;
import net.mcreator.ultra_player.network.ConsoleButtonMessage;
import net.mcreator.ultra_player.world.inventory.ConsoleMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.lwjgl.glfw.GLFW;

public class ConsoleScreen extends AbstractContainerScreen<ConsoleMenu> {
	/**
	 * This is the menu's own map object, so widgets stored here can also be reached through
	 * ConsoleMenu.guistate.
	 */
	private final static HashMap<String, Object> guistate = ConsoleMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox display;
	Button button_enter;

	public ConsoleScreen(ConsoleMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These are the panel's width and height, and the background draw uses them as both its
		// drawn size and its texture size.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("ultra_player:textures/screens/a_console.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Draws in layers, with the background first, then the container, then the text box, and
		// tooltips last so they sit on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		display.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape is handled first and returns true, so a focused box never receives it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While the text box has focus it takes every other key, so typing never reaches the
		// container's own key handling.
		if (display.m_93696_())
			return display.m_7933_(key, scanCode, modifiers);
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Ticks the text box each frame tick, which drives its cursor blink.
		display.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// Resizing runs init again, which replaces the text box, so the typed text is saved first
		// and put back into the new box.
		String displayValue = display.m_94155_();
		super.m_6574_(minecraft, width, height);
		display.m_94144_(displayValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.ultra_player.a_console.label_console"), 69, 16, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Both overrides keep the hint in step with the content, showing it while the box is empty
		// and clearing it once the box holds text.
		display = new EditBox(this.f_96547_, this.f_97735_ + 25, this.f_97736_ + 44, 118, 18, Component.m_237115_("gui.ultra_player.a_console.display")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.ultra_player.a_console.display").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.ultra_player.a_console.display").getString());
				else
					m_94167_(null);
			}
		};
		// The box starts empty, so it starts with the hint, and its length cap is raised to 32767
		// characters.
		display.m_94167_(Component.m_237115_("gui.ultra_player.a_console.display").getString());
		display.m_94199_(32767);
		guistate.put("text:display", display);
		// The box is added for input only, not as a renderable, which is why the render method
		// draws it itself.
		this.m_7787_(display);
		button_enter = Button.m_253074_(Component.m_237115_("gui.ultra_player.a_console.button_enter"), e -> {
			// Both the server and the local handler get button id 0 and the menu's x, y and z.
			UltraPlayerMod.PACKET_HANDLER.sendToServer(new ConsoleButtonMessage(0, x, y, z));
			ConsoleButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 60, this.f_97736_ + 79, 51, 20).m_253136_();
		guistate.put("button:button_enter", button_enter);
		this.m_142416_(button_enter);
	}
}

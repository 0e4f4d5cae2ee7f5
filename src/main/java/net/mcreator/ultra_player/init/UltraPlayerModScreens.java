/*
 * Links the console menu type to ConsoleScreen during client setup, so opening that menu shows
 * that screen.
 */
package net.mcreator.ultra_player.init;

import net.mcreator.ultra_player.client.gui.ConsoleScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class UltraPlayerModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the call to the main thread, because setup event handlers can run in
		// parallel with other mods.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(UltraPlayerModMenus.A_CONSOLE.get(), ConsoleScreen::new);
		});
	}
}

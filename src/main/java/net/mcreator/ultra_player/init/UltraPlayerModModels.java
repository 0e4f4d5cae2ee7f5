/*
 * Registers the layer definition for Modelbraclet on the client mod bus so it can be looked up
 * later by LAYER_LOCATION.
 */
package net.mcreator.ultra_player.init;

import net.mcreator.ultra_player.client.model.Modelbraclet;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class UltraPlayerModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// createBodyLayer is passed as a supplier, so the event calls it, not this method.
		event.registerLayerDefinition(Modelbraclet.LAYER_LOCATION, Modelbraclet::createBodyLayer);
	}
}

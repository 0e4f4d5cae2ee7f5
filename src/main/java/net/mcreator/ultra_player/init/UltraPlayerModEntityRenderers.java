/*
 * On the client, during renderer registration on the mod bus, draws the BOOM entity type as a flat
 * item sprite with the vanilla thrown-item renderer.
 */
package net.mcreator.ultra_player.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class UltraPlayerModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(UltraPlayerModEntities.BOOM.get(), ThrownItemRenderer::new);
	}
}

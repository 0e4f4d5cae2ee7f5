/*
 * Binds each particle type to its sprite-set provider on the client mod bus, so FLESH and BLOOD
 * are drawn by their own particle classes.
 */
package net.mcreator.ultra_player.init;

import net.mcreator.ultra_player.client.particle.BloodParticle;
import net.mcreator.ultra_player.client.particle.FleshParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class UltraPlayerModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// get() is called here rather than at class load, because the particle types must already
		// be registered when this event fires.
		event.registerSpriteSet(UltraPlayerModParticleTypes.FLESH.get(), FleshParticle::provider);
		event.registerSpriteSet(UltraPlayerModParticleTypes.BLOOD.get(), BloodParticle::provider);
	}
}

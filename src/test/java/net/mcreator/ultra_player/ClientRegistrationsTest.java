/*
 * Checks the mod's client-side registrations: the flesh and blood particle providers, the braclet
 * model layer, the boom's renderer and the ultra shield's item property. It also follows one path
 * from server to client, where a finished lift sends flesh and blood particles that the client
 * builds with their sprites. Registrations are looked up in Host's maps (PARTICLE_PROVIDERS,
 * LAYER_DEFINITIONS, ENTITY_RENDERERS). Particles are stepped by calling m_5989_ directly rather
 * than through world ticks.
 */
package net.mcreator.ultra_player;

import static net.mcreator.ultra_player.Worlds.count;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import host.Host;
import net.mcreator.ultra_player.client.model.Modelbraclet;
import net.mcreator.ultra_player.client.particle.BloodParticle;
import net.mcreator.ultra_player.client.particle.FleshParticle;
import net.mcreator.ultra_player.entity.BoomEntity;
import net.mcreator.ultra_player.init.UltraPlayerModEntities;
import net.mcreator.ultra_player.init.UltraPlayerModItems;
import net.mcreator.ultra_player.init.UltraPlayerModParticleTypes;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClientRegistrationsTest {
	@BeforeEach
	void start() {
		Host.start();
	}

	@SuppressWarnings("unchecked")
	private static Particle make(SimpleParticleType type, double vx, double vy, double vz) {
		// The map is keyed by particle type, hence the unchecked cast. Asserting non-null first
		// makes a missing provider fail with its type named.
		ParticleProvider<SimpleParticleType> provider = (ParticleProvider<SimpleParticleType>) Host.PARTICLE_PROVIDERS.get(type);
		assertNotNull(provider, "no provider for " + type);
		// Every particle is made at (0.5, 5, 0.5) with the given velocity, so the blood test can
		// work out its y from 5.
		return provider.m_6966_(type, Host.clientLevel, 0.5, 5, 0.5, vx, vy, vz);
	}

	@Test
	void aFleshParticleStartsAtRestLives15TicksAndTurnsBy5Point55() {
		Particle flesh = make(UltraPlayerModParticleTypes.FLESH.get(), 0.3, 0.5, -0.2);
		assertInstanceOf(FleshParticle.class, flesh);
		// The velocity (0.3, 0.5, -0.2) is passed in, yet a flesh particle starts with speed 0.
		assertEquals(0, flesh.speed());
		for (int i = 0; i < 15; i++)
			flesh.m_5989_();
		// Alive after 15 steps and gone after the 16th, so it lives exactly 15. Its total turn by
		// then is 5.55.
		assertTrue(flesh.m_107276_());
		assertEquals(5.55f, flesh.roll(), 1e-4);
		flesh.m_5989_();
		assertFalse(flesh.m_107276_());
	}

	@Test
	void aBloodParticleKeepsItsSpeedFallsAndLives20Ticks() {
		Particle blood = make(UltraPlayerModParticleTypes.BLOOD.get(), 0.3, 0.4, 0);
		assertInstanceOf(BloodParticle.class, blood);
		// 0.5 is the length of (0.3, 0.4, 0): the square root of 0.09 + 0.16.
		assertEquals(0.5, blood.speed(), 1e-9);
		blood.m_5989_();
		// After one step y is 5 plus the vertical 0.4, less 0.04 for falling.
		assertEquals(5 + 0.4 - 0.04, blood.y(), 1e-9);
		// Counting from 1 accounts for the step already taken. It is alive after 20 steps in all
		// and gone after the 21st.
		for (int i = 1; i < 20; i++)
			blood.m_5989_();
		assertTrue(blood.m_107276_());
		blood.m_5989_();
		assertFalse(blood.m_107276_());
	}

	@Test
	void theBracletLayerHasItsDefinition() {
		LayerDefinition layer = Host.LAYER_DEFINITIONS.get(Modelbraclet.LAYER_LOCATION).get();
		// The braclet layer's texture is 16 by 16.
		assertEquals(List.of(16, 16), List.of(layer.textureWidth, layer.textureHeight));
	}

	@Test
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void theBoomIsDrawnAsTheUltraDestructor() {
		EntityRendererProvider<?> provider = Host.ENTITY_RENDERERS.get(UltraPlayerModEntities.BOOM.get());
		// The provider must build a ThrownItemRenderer; shown gives the stack it draws for the
		// boom, which is the ultra destructor.
		ThrownItemRenderer renderer = assertInstanceOf(ThrownItemRenderer.class, provider.create(new EntityRendererProvider.Context()));
		BoomEntity boom = UltraPlayerModEntities.BOOM.get().m_20615_(Host.clientLevel);
		assertSame(UltraPlayerModItems.ULTRA_DESTRUCTOR.get(), renderer.shown((Entity) boom).m_41720_());
	}

	@Test
	void theUltraShieldHasTheShieldsBlockingProperty() {
		ResourceLocation blocking = new ResourceLocation("blocking");
		ItemPropertyFunction property = ItemProperties.m_117829_(UltraPlayerModItems.ULTRA_SHIELD.get(), blocking);
		// The shield's blocking property is the very same function object registered for
		// Items.f_42740_.
		assertSame(ItemProperties.m_117829_(Items.f_42740_, blocking), property);
		Host.give("ultra_shield", InteractionHand.MAIN_HAND);
		// It reads 0 while the shield is only held, and 1 once it is used.
		assertEquals(0, property.m_141951_(Host.serverPlayer.m_21205_(), null, Host.serverPlayer, 0));
		Host.use();
		assertEquals(1, property.m_141951_(Host.serverPlayer.m_21205_(), null, Host.serverPlayer, 0));
	}

	@Test
	void fleshAndBloodAreSentWhenALiftEndsAndMadeWithASpriteFromTheirDefinitions() {
		Entity zombie = Host.summon("zombie", 3.5, 0, 3.5);
		// A LiftTimer of 1 makes the lift end on the next tick.
		zombie.getPersistentData().m_128405_("LiftTimer", 1);
		Host.tick();
		// The server sends 3 flesh and 8 blood particles at the zombie's x and z, 0.5 above its
		// feet.
		assertTrue(Host.serverLevel.particles.containsAll(List.of("ultra_player:flesh x3 at (3.5, 0.5, 3.5)", "ultra_player:blood x8 at (3.5, 0.5, 3.5)")),
				Host.serverLevel.particles.toString());
		// The client makes each one separately, once per count, with a sprite named after its
		// type.
		assertEquals(List.of(3L, 8L), List.of(count(Host.clientLevel.particles, "ultra_player:flesh (sprite ultra_player:flesh) x1"),
				count(Host.clientLevel.particles, "ultra_player:blood (sprite ultra_player:blood) x1")), Host.clientLevel.particles.toString());
	}
}

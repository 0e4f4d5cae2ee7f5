/*
 * Listens for LivingFallEvent and turns a hard landing by a super_x holder into a shockwave. A
 * landing counts when f_19789_ exceeds 8 or vertical motion is below -0.9. It then plays the
 * "fall" animation, spawns particles and a sound, gives shake to every living entity within 10
 * blocks (the faller included), and damages and knocks back every other living entity within a
 * radius that grows with f_19789_. All strengths come from f_19789_; the distance argument is only
 * tested for being a number. f_19789_ is reset to zero at the end.
 */
package net.mcreator.ultra_player.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.ultra_player.UltraPlayerMod;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class FallProcedure {
	@SubscribeEvent
	public static void onEntityFall(LivingFallEvent event) {
		if (event != null && event.getEntity() != null) {
			// The event's own entity supplies the level and the position, and event.getDistance()
			// becomes distance.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(),
					event.getDistance());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double distance) {
		execute(null, world, x, y, z, entity, distance);
	}

	/**
	 * event is null when this is reached through the public overload.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, double distance) {
		if (entity == null)
			return;
		if (entity.m_6084_()
				&& distance == distance && entity instanceof LivingEntity _livingEntity) {
			// Effects are looked up by id on each landing. A null super_x lookup skips the whole
			// ability; a null shake lookup skips only the shake step.
			MobEffect superXEffect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("ultra_player:super_x"));
			MobEffect shakeEffect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("ultra_player:shake"));
			boolean veryFastFall = _livingEntity.m_20184_().f_82480_ < -0.9;

			if (superXEffect != null && _livingEntity.m_21023_(superXEffect) && (_livingEntity.f_19789_ > 8.0f || veryFastFall)) {
				if (_livingEntity.m_9236_().m_5776_()) {
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "fall", false);
				}
				if (!_livingEntity.m_9236_().m_5776_() && _livingEntity.m_9236_() instanceof ServerLevel serverLevel) {
					List<Connection> connections = serverLevel.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection conn : connections) {
							if (!conn.m_129537_() && conn.m_129536_() && conn.m_129538_() instanceof ServerGamePacketListenerImpl) {
								UltraPlayerMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.UltraPlayerModAnimationMessage(Component.m_237113_("fall"),
										_livingEntity.m_19879_(), false), conn, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				// For f_19789_ = 24: fallFactor is 3, radius is min(6+6, 13) = 12, damage is 27
				// and knockback is 0.5·√3 ≈ 0.87. Below 8 the factor stays 1, so a fast but short
				// fall still deals 9.
				float fallFactor = Math.max(1.0f, _livingEntity.f_19789_ / 8.0f);
				float radius = Math.min(6.0f + _livingEntity.f_19789_ / 4.0f, 13.0f);
				float damage = 9.0f * fallFactor;
				float knockbackStrength = 0.5f * (float) Math.sqrt(fallFactor);

				if (_livingEntity.m_9236_() instanceof ServerLevel serverLevel) {
					// Particle spread is 0.5 + f_19789_/10, capped at 13; a value of 24 gives 2.9.
					float dynamicRadius = Math.min(0.5f + _livingEntity.f_19789_ / 10.0f, 13.0f);
					serverLevel.m_8767_(ParticleTypes.f_123812_, _livingEntity.m_20185_(), _livingEntity.m_20186_(),
							_livingEntity.m_20189_(), 5, dynamicRadius, dynamicRadius, dynamicRadius, 0.1);

					serverLevel.m_6263_(null, _livingEntity.m_20185_(), _livingEntity.m_20186_(), _livingEntity.m_20189_(),
							SoundEvents.f_11913_, SoundSource.NEUTRAL, 1.0f, 1.0f);
				}

				if (shakeEffect != null) {
					// This box includes the faller itself; shake lasts 20 ticks at amplifier 0.
					List<LivingEntity> shakeTargets = _livingEntity.m_9236_().m_45976_(LivingEntity.class,
							_livingEntity.m_20191_().m_82400_(10.0D));
					for (LivingEntity target : shakeTargets) {
						target.m_7292_(new MobEffectInstance(shakeEffect, 20, 0));
					}
				}

				// The box is the faller's bounding box grown by radius on each side, so reach is
				// measured from its edges as a cube, not a sphere.
				List<LivingEntity> nearbyMobs = _livingEntity.m_9236_().m_45976_(LivingEntity.class,
						_livingEntity.m_20191_().m_82400_(radius));
				for (LivingEntity target : nearbyMobs) {
					if (target != _livingEntity) {
						// The damage source uses the faller as both the direct and the causing
						// entity.
						target.m_6469_(_livingEntity.m_269291_().m_269036_(_livingEntity, _livingEntity), damage);
						// The (x, z) pair is faller minus target, which knockback treats as the
						// direction to push away from, so targets move outward. An upward velocity
						// equal to knockbackStrength is then added.
						target.m_147240_(knockbackStrength, _livingEntity.m_20185_() - target.m_20185_(), _livingEntity.m_20189_() - target.m_20189_());
						target.m_20256_(target.m_20184_().m_82520_(0, knockbackStrength, 0));
					}
				}

				_livingEntity.f_19789_ = 0;
			}
		}
	}
}

/*
 * Handles the roar key for a living super_x player on a 20-second wall-clock cooldown. It plays
 * the "roar" animation on both sides and two sounds. It gives 30 ticks of shake to all living
 * entities within 8 blocks, the player included, and deals 4 damage to every other entity within 3
 * blocks. Afterwards it sets RoarActiveTimer to 300 and stamps RoarCooldown in milliseconds.
 */
package net.mcreator.ultra_player.procedures;

import java.util.List;

import net.mcreator.ultra_player.UltraPlayerMod;
import net.mcreator.ultra_player.init.UltraPlayerModMobEffects;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class FearPriNazhatiiKlavishiProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {

		if (entity == null)
			return;
		if (entity.m_6084_()
				&& entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(UltraPlayerModMobEffects.SUPER_X.get()) && entity instanceof Player player) {

			// A missing key reads as 0, so the first roar passes. A press 15000 ms after the last
			// roar does nothing, while one at 20000 ms fires.
			if (System.currentTimeMillis() - player.getPersistentData().m_128454_("RoarCooldown") >= 20000) {
				{
					if (world.m_5776_()) {
						SetupAnimationsProcedure.setAnimationClientside(player, "roar", false);
					}
					if (!world.m_5776_() && world instanceof ServerLevel serverLevel) {
						List<Connection> connections = serverLevel.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection conn : connections) {
								if (!conn.m_129537_() && conn.m_129536_() && conn.m_129538_() instanceof ServerGamePacketListenerImpl) {
									UltraPlayerMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.UltraPlayerModAnimationMessage(Component.m_237113_("roar"),
											entity.m_19879_(), false), conn, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				if (world instanceof Level _level) {
					// Two layered sounds play at the player's block position with a null player
					// argument.
					_level.m_5594_(null, player.m_20183_(), SoundEvents.f_215769_, SoundSource.PLAYERS, 1.0f, 0.8f);
					_level.m_5594_(null, player.m_20183_(), SoundEvents.f_12363_, SoundSource.PLAYERS, 1.0f, 0.9f);
				}
				MobEffect shakeEffect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("ultra_player", "shake"));
				// The box is the player's bounding box grown by 8 on each side. The player is
				// inside it, so they receive shake as well.
				List<LivingEntity> nearbyEntities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(8.0D));

				if (shakeEffect != null) {
					for (LivingEntity target : nearbyEntities) {
						target.m_7292_(new MobEffectInstance(shakeEffect, 30, 0));
					}
				}

				// This second, smaller box hits only entities within 3 blocks of the player's
				// edges, and the loop skips the player.
				List<LivingEntity> closeEntities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(3.0D));
				for (LivingEntity target : closeEntities) {
					if (target != player) {
						// The damage source comes from the player's damage-source factory and
						// takes no attacker argument.
						target.m_6469_(player.m_269291_().m_269425_(), 4.0f);
					}
				}
				// Both values are written only after the effects have run, and on whichever side
				// runs this method.
				player.getPersistentData().m_128405_("RoarActiveTimer", 300);
				player.getPersistentData().m_128356_("RoarCooldown", System.currentTimeMillis());
			}
		}
	}
}

/*
 * Starts a timed aura for a living player who has the SUPER_X effect, with a wall-clock cooldown
 * kept in the player's persistent data. The client side plays the "aura" animation locally. A
 * server sends the same animation message to connected game clients. Either side then records the
 * end time and the start time.
 */
package net.mcreator.ultra_player.procedures;

import java.util.List;

import net.mcreator.ultra_player.UltraPlayerMod;
import net.mcreator.ultra_player.init.UltraPlayerModMobEffects;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class SoulAuraPriNazhatiiKlavishiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6084_()) {
			if (entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(UltraPlayerModMobEffects.SUPER_X.get()) && entity instanceof Player _player) {
				long currentTime = System.currentTimeMillis();
				// The value is in epoch milliseconds, and a player who has never used the aura
				// reads 0, so their first use passes the 25000 ms check.
				long lastUsed = _player.getPersistentData().m_128454_("AuraCooldown");

				// 25000ms = 25 секунд (15 секунд активности + 10 секунд реального кулдауна)
				if (currentTime - lastUsed < 25000)
					return;

				if (world.m_5776_()) {
					SetupAnimationsProcedure.setAnimationClientside(_player, "aura", false);
				}
				if (!world.m_5776_() && world instanceof ServerLevel _level) {
					List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection connection : connections) {
							// Only connections that are open, not in-memory, and already past
							// login into the game listener get the message.
							if (!connection.m_129537_() && connection.m_129536_() && connection.m_129538_() instanceof ServerGamePacketListenerImpl)
								UltraPlayerMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.UltraPlayerModAnimationMessage(Component.m_237113_("aura"), entity.m_19879_(), false), connection,
										NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				// AuraEndTime is set 15000 ms after the start, and AuraCooldown holds the start
				// itself: a use at t=0 blocks the next one until t=25000.
				_player.getPersistentData().m_128356_("AuraEndTime", currentTime + 15000);
				_player.getPersistentData().m_128356_("AuraCooldown", currentTime);
			}
		}
	}
}

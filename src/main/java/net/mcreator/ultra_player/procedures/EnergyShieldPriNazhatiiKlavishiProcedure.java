/*
 * Handles the shield key for a player who passes the m_6084_ and SUPER_X checks and has no
 * ShieldCooldown left. It plays the "shield" animation, sets two persistent-data counters and
 * plays a sound. The animation runs locally when m_5776_ is true; otherwise an animation message
 * goes to each client connection in the play phase. ShieldActive (360) and ShieldCooldown (600)
 * are only written here, so the key stays blocked until ShieldCooldown reads zero or less.
 */
package net.mcreator.ultra_player.procedures;

import java.util.List;

import net.mcreator.ultra_player.UltraPlayerMod;
import net.mcreator.ultra_player.init.UltraPlayerModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class EnergyShieldPriNazhatiiKlavishiProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6084_()
				&& entity instanceof LivingEntity _entity && _entity.m_21023_(UltraPlayerModMobEffects.SUPER_X.get())
				&& entity instanceof Player player) {
			// A missing key reads as 0, so the first press passes. Any positive count blocks the
			// press; unlike the other keys, this is a counter and not a clock comparison.
			boolean alreadyActive = player.getPersistentData().m_128451_("ShieldCooldown") > 0;
			if (alreadyActive) {
				return;
			}
			{
				if (world.m_5776_()) {
					SetupAnimationsProcedure.setAnimationClientside(player, "shield", false);
				}
				if (!world.m_5776_() && world instanceof ServerLevel serverLevel) {
					// The loop holds the list's own monitor, so other code that locks the same
					// list cannot change it while the message is being sent.
					List<Connection> connections = serverLevel.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection conn : connections) {
							// Only connections whose listener is the play-phase game listener, and
							// that pass both m_ checks, get the message.
							if (!conn.m_129537_() && conn.m_129536_() && conn.m_129538_() instanceof ServerGamePacketListenerImpl) {
								UltraPlayerMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.UltraPlayerModAnimationMessage(Component.m_237113_("shield"),
										entity.m_19879_(), false), conn, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
			// These writes sit outside both m_5776_ branches, so they run on whichever side calls
			// this method.
			player.getPersistentData().m_128405_("ShieldActive", 360);
			player.getPersistentData().m_128405_("ShieldCooldown", 600);
			BlockPos posForSound = player.m_20183_();
			world.m_5594_(null, posForSound, SoundEvents.f_11736_, SoundSource.PLAYERS, 1, 1.5f);
		}
	}
}

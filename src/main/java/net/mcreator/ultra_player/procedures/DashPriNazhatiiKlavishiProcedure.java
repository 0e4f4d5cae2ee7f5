/*
 * Dashes a living player forward when they have ultra_player:super_x and the cooldown in the
 * player's persistent data has run out. A dash first starts the "sprint" animation. When m_5776_
 * is true it is set directly; otherwise a message with the entity id goes to each game connection
 * that passes the checks. It then pushes the player along their look direction and, on a
 * ServerLevel, plays a sound and spawns particles. Last, it stores the current time under
 * DashCooldown.
 */
package net.mcreator.ultra_player.procedures;

import java.util.List;

import net.mcreator.ultra_player.UltraPlayerMod;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class DashPriNazhatiiKlavishiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6084_() && entity instanceof Player player) {
			MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("ultra_player:super_x"));
			// A missing effect registration turns the whole dash off instead of failing.
			if (effect != null && player.m_21023_(effect)) {
				CompoundTag entityData = player.getPersistentData();
				long lastUsed = entityData.m_128454_("DashCooldown");
				long currentTime = System.currentTimeMillis();
				// The cooldown uses wall-clock milliseconds: a dash stored at 10000 blocks another
				// until 15000.
				if (currentTime - lastUsed >= 5000) {
					// Анимация
					if (world.m_5776_()) {
						SetupAnimationsProcedure.setAnimationClientside(player, "sprint", false);
					}
					if (!world.m_5776_()) {
						if (world instanceof ServerLevel _level) {
							// The list's lock is held during iteration. Every connection passing
							// all three checks gets the message, not only players near this one.
							List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection _connection : connections) {
									if (!_connection.m_129537_() && _connection.m_129536_() && _connection.m_129538_() instanceof ServerGamePacketListenerImpl)
										UltraPlayerMod.PACKET_HANDLER.sendTo(
												new SetupAnimationsProcedure.UltraPlayerModAnimationMessage(Component.m_237113_("sprint"), entity.m_19879_(), false), _connection,
												NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					// Даш
					Vec3 lookVec = player.m_20252_(1.0F);
					// 2.5 times the look vector's x and z goes in with a fixed 0.2 for y. The
					// look's own y is dropped, so looking straight up or down gives little
					// horizontal push.
					player.m_5997_(lookVec.f_82479_ * 2.5, 0.2, lookVec.f_82481_ * 2.5);
					player.f_19812_ = true;
					// Звук и частицы
					if (world instanceof ServerLevel _level) {
						_level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12317_, SoundSource.PLAYERS, 1.0F, 1.5F);
						_level.m_8767_(ParticleTypes.f_123796_, player.m_20185_(), player.m_20186_(), player.m_20189_(), 10, 0.5, 0.5, 0.5, 0.05);
					}
					// Обновляем время
					entityData.m_128356_("DashCooldown", currentTime);
				}
			}
		}
	}
}

/*
 * Teleports a player who has the SUPER_X effect along their line of sight, with a 3000 ms cooldown
 * kept in the player's persistent data. When the cooldown has passed, the "tp" animation is
 * started: directly on a client-side world, or on the server by sending an animation message over
 * the qualifying connections. A 32-block ray from the eyes then picks the landing spot. The player
 * is moved there with particles and sound at both ends, living entities around the landing spot
 * take 8 damage, and the cooldown is stamped.
 */
package net.mcreator.ultra_player.procedures;

import java.util.Iterator;
import java.util.List;

import net.mcreator.ultra_player.UltraPlayerMod;
import net.mcreator.ultra_player.init.UltraPlayerModMobEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class TeleportPriNazhatiiKlavishiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// All four checks must pass; the pattern variables livingEntity and player both refer to
		// the entity passed in.
		if (entity.m_6084_() && entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(UltraPlayerModMobEffects.SUPER_X.get())
				&& entity instanceof Player player) {
			// Read here and written under the same key at the end from System.currentTimeMillis(),
			// so the 3000 ms window is wall-clock time, not game ticks.
			long lastUsed = player.getPersistentData().m_128454_("TeleportCooldown");
			// 3 second cooldown between teleports
			if (System.currentTimeMillis() - lastUsed >= 3000L) {
				if (world.m_5776_()) {
					SetupAnimationsProcedure.setAnimationClientside(player, "tp", false);
				}
				if (!world.m_5776_()) {
					if (world instanceof ServerLevel _server) {
						List<Connection> connections = _server.m_7654_().m_129919_().m_184193_();
						// The lock on the connection list is held for the whole loop, so every
						// message is sent while the iterator walks that list.
						synchronized (connections) {
							Iterator<Connection> iterator = connections.iterator();
							while (iterator.hasNext()) {
								Connection connection = iterator.next();
								if (!connection.m_129537_() && connection.m_129536_() && connection.m_129538_() instanceof ServerGamePacketListenerImpl) {
									// The message carries the animation name, the entity's id so
									// receivers know whose animation to play, and the same false
									// flag as the client-side call.
									UltraPlayerMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.UltraPlayerModAnimationMessage(Component.m_237113_("tp"), entity.m_19879_(), false),
											connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				Vec3 eyePos = player.m_20299_(1.0F);
				Vec3 look = player.m_20252_(1.0F);
				// The end point is the eye position plus 32 times the look vector; looking along
				// (1,0,0) from (0, 65.6, 0) gives (32, 65.6, 0).
				Vec3 endPos = eyePos.m_82549_(look.m_82490_(32.0));
				// The ray stops at block collision shapes and passes through fluids (Fluid.NONE).
				BlockHitResult hitResult = player.m_9236_().m_45547_(new ClipContext(eyePos, endPos, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
				// Land in front of the hit block face, otherwise at the end of the ray
				Vec3 targetPos = hitResult.m_6662_() == HitResult.Type.BLOCK ? hitResult.m_82425_().m_121945_(hitResult.m_82434_()).m_252807_() : endPos;
				// These effects are emitted before the move, so they mark the departure point; the
				// matching pair after the move marks the arrival.
				if (world instanceof ServerLevel serverWorld) {
					serverWorld.m_8767_(ParticleTypes.f_123760_, player.m_20185_(), player.m_20186_(), player.m_20189_(), 20, 0.5, 1.0, 0.5, 0.1);
					serverWorld.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11852_, SoundSource.PLAYERS, 1.5F, 1.0F);
				}
				player.m_6021_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_);
				if (world instanceof ServerLevel serverWorld) {
					serverWorld.m_8767_(ParticleTypes.f_123755_, targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_, 10, 0.5, 0.5, 0.5, 0.1);
					serverWorld.m_6263_(null, targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_, SoundEvents.f_11852_, SoundSource.PLAYERS, 1.0F, 1.0F);
				}
				// Damage everything around the arrival point
				List<LivingEntity> nearbyMobs = player.m_9236_().m_45976_(LivingEntity.class,
						new AABB(targetPos.f_82479_ - 3.0, targetPos.f_82480_ - 3.0, targetPos.f_82481_ - 3.0, targetPos.f_82479_ + 3.0, targetPos.f_82480_ + 3.0, targetPos.f_82481_ + 3.0));
				for (LivingEntity target : nearbyMobs) {
					// The player stands inside this 6-block cube after landing, so this check
					// keeps the caster from damaging itself.
					if (target != player) {
						target.m_6469_(player.m_269291_().m_269425_(), 8.0F);
					}
				}
				// The stamp is written only after a teleport, so calls made during the cooldown
				// change nothing.
				player.getPersistentData().m_128356_("TeleportCooldown", System.currentTimeMillis());
			}
		}
	}
}

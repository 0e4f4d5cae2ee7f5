/*
 * Handles the explosive-gaze key on a 10-second wall-clock cooldown. It plays the "strike"
 * animation, traces a 50-block sight line from the player's eyes to the first block outline, draws
 * particles along it and sets off a power-4 explosion at the hit point. The cooldown is a
 * millisecond timestamp in persistent data under ExplosionCooldown, written after the blast.
 * Particles need a ServerLevel and the explosion is skipped when m_5776_ is true, so on that side
 * only the animation and the timestamp take effect.
 */
package net.mcreator.ultra_player.procedures;

import java.util.List;

import net.mcreator.ultra_player.UltraPlayerMod;
import net.mcreator.ultra_player.init.UltraPlayerModMobEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class ExplosiveGazePriNazhatiiKlavishiProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6084_()
				&& entity instanceof LivingEntity _entity && _entity.m_21023_(UltraPlayerModMobEffects.SUPER_X.get())
				&& entity instanceof Player player) {
			// A missing key reads as 0, so the first press passes. After that, a press 12000 ms
			// after the stamp fires, while one at 9000 ms does nothing.
			if (System.currentTimeMillis() - player.getPersistentData().m_128454_("ExplosionCooldown") >= 10000) {
				{
					if (world.m_5776_()) {
						SetupAnimationsProcedure.setAnimationClientside(player, "strike", false);
					}
					if (!world.m_5776_() && world instanceof ServerLevel serverLevel) {
						List<Connection> connections = serverLevel.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection conn : connections) {
								if (!conn.m_129537_() && conn.m_129536_() && conn.m_129538_() instanceof ServerGamePacketListenerImpl) {
									UltraPlayerMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.UltraPlayerModAnimationMessage(Component.m_237113_("strike"),
											entity.m_19879_(), false), conn, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				Vec3 start = player.m_20299_(1.0F);
				Vec3 direction = player.m_20252_(1.0F);
				double reach = 50.0;
				// The end point is start plus the look vector scaled by 50. For example, from
				// (0,64,0) looking along (0,0,1), the ray ends at (0,64,50).
				Vec3 end = start.m_82549_(direction.m_82490_(reach));
				ClipContext context = new ClipContext(start, end, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player);
				// Fluids are ignored, so the ray passes through water. When no block is hit, the
				// result's location is the ray end, so the blast lands at full reach.
				BlockHitResult result = player.m_9236_().m_45547_(context);
				double explosionX = result.m_82450_().f_82479_;
				double explosionY = result.m_82450_().f_82480_;
				double explosionZ = result.m_82450_().f_82481_;
				if (world instanceof ServerLevel _level) {
					// Particles are placed every 1.5 blocks from the eye up to the hit point. A
					// hit 6 blocks away gives points at 0, 1.5, 3 and 4.5.
					double distance = start.m_82554_(result.m_82450_());
					double step = 1.5;
					for (double i = 0; i < distance; i += step) {
						Vec3 particlePosition = start.m_82549_(direction.m_82490_(i));
						_level.m_8767_(ParticleTypes.f_123813_, (particlePosition.f_82479_), (particlePosition.f_82480_), (particlePosition.f_82481_), 1, 0.1, 0.1, 0.1, 0);
					}
				}
				if (world instanceof Level _level) {
					// The explosion has a null source entity, uses ExplosionInteraction.BLOCK and
					// has strength 4.
					if (!_level.m_5776_())
						_level.m_254849_(null, (explosionX), (explosionY), (explosionZ), 4, Level.ExplosionInteraction.BLOCK);
				}
				// The stamp is written only when the ability fired, so a press during cooldown
				// leaves the old stamp in place.
				player.getPersistentData().m_128356_("ExplosionCooldown", System.currentTimeMillis());
			}
		}
	}
}

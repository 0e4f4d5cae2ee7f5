/*
 * Calls lightning for a player under the super_x effect, with the mode chosen by m_6144_. In the
 * first mode, with a 500 ms cooldown in LightningShiftCooldown, one bolt strikes the player's own
 * position. In the other, with a 2000 ms cooldown in LightningCooldown, a bolt strikes each living
 * entity within 10 blocks, or one random spot if there are none. Both modes play the strike
 * animation on the client, broadcast it from the server, and store the current wall-clock time
 * once the action has run. The two cooldowns are separate, so one mode's timer never blocks the
 * other.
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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkDirection;

public class LightingStrikePriNazhatiiKlavishiProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null) return;
        if (!entity.m_6084_()) return;
        if (entity instanceof LivingEntity livingEntity) {
            if (livingEntity.m_21023_(UltraPlayerModMobEffects.SUPER_X.get())) {
                if (entity instanceof Player player) {
                    boolean isSneaking = player.m_6144_();
                    // The time is read once and used both for the cooldown test and for the stored
                    // value, so the two always match.
                    long currentTime = System.currentTimeMillis();

                    if (isSneaking) {
                        long lastUsedShift = player.getPersistentData().m_128454_("LightningShiftCooldown");
                        // For example, a last use at 20000 lets a new strike run from 20500
                        // onward.
                        if (currentTime - lastUsedShift >= 500) {

                            // The client plays the animation for its own view, and the server
                            // sends the same message to every ready connection.
                            if (world.m_5776_()) {
                                SetupAnimationsProcedure.setAnimationClientside(player, "strike", false);
                            }

                            if (!world.m_5776_() && world instanceof ServerLevel server) {
                                List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
                                synchronized (connections) {
                                    for (Connection connection : connections) {
                                        if (!connection.m_129537_() && connection.m_129536_() && connection.m_129538_() instanceof ServerGamePacketListenerImpl) {
                                            UltraPlayerMod.PACKET_HANDLER.sendTo(
                                                    new SetupAnimationsProcedure.UltraPlayerModAnimationMessage(
                                                            Component.m_237113_("strike"),
                                                            entity.m_19879_(),
                                                            false
                                                    ),
                                                    connection,
                                                    NetworkDirection.PLAY_TO_CLIENT
                                            );
                                        }
                                    }
                                }
                            }
                            if (world instanceof ServerLevel serverLevel) {
                                EntityType<?> lightningType = EntityType.f_20465_;

                                // The created entity is cast to LightningBolt; a null result skips
                                // the bolt and the particles, but the cooldown below is still
                                // stored.
                                var bolt = (LightningBolt) lightningType.m_20615_(serverLevel);
                                if (bolt != null) {
                                    bolt.m_6027_(player.m_20185_(), player.m_20186_(), player.m_20189_());
                                    // Only the bolt on the player's own position gets m_20874_
                                    // with true; bolts in the other mode do not get this call.
                                    bolt.m_20874_(true);
                                    serverLevel.m_7967_(bolt);

                                    serverLevel.m_8767_(ParticleTypes.f_175830_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 20, 1.0, 1.0, 1.0, 0.1);
                                }
                            }
                            // The time is written on both sides, even when no bolt was made, so a
                            // failed spawn still starts the 500 ms wait.
                            player.getPersistentData().m_128356_("LightningShiftCooldown", currentTime);
                        }
                    } else {
                        long lastUsed = player.getPersistentData().m_128454_("LightningCooldown");
                        // For example, a last use at 20000 allows the next one from 22000.
                        if (currentTime - lastUsed >= 2000) {
                            if (world.m_5776_()) {
                                SetupAnimationsProcedure.setAnimationClientside(player, "strike", false);
                            }

                            if (!world.m_5776_() && world instanceof ServerLevel server) {
                                List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
                                synchronized (connections) {
                                    for (Connection connection : connections) {
                                        if (!connection.m_129537_() && connection.m_129536_() && connection.m_129538_() instanceof ServerGamePacketListenerImpl) {
                                            UltraPlayerMod.PACKET_HANDLER.sendTo(
                                                    new SetupAnimationsProcedure.UltraPlayerModAnimationMessage(
                                                            Component.m_237113_("strike"),
                                                            entity.m_19879_(),
                                                            false
                                                    ),
                                                    connection,
                                                    NetworkDirection.PLAY_TO_CLIENT
                                            );
                                        }
                                    }
                                }
                            }
                            // Entities are gathered on either side, but only a ServerLevel uses
                            // them. The box grows by 10 on every side, so its corners lie about
                            // 17.3 blocks from its centre.
                            List<LivingEntity> nearbyMobs = player.m_9236_().m_6443_(LivingEntity.class,
                                    player.m_20191_().m_82400_(10.0),
                                    e -> e != player && e.m_6084_());
                            if (world instanceof ServerLevel serverLevel) {
                                var lightningType = EntityType.f_20465_;
                                // There is one bolt per target with no cap, so 5 entities in range
                                // bring 5 bolts.
                                if (!nearbyMobs.isEmpty()) {
                                    for (LivingEntity target : nearbyMobs) {
                                        var bolt = (LightningBolt) lightningType.m_20615_(serverLevel);
                                        if (bolt != null) {
                                            // Each bolt is placed at the target's own coordinates,
                                            // not at a ground height.
                                            bolt.m_6027_(target.m_20185_(), target.m_20186_(), target.m_20189_());
                                            serverLevel.m_7967_(bolt);
                                        }
                                    }
                                } else {
                                    // no targets nearby: strike a random spot within 10 blocks
                                    double randomX = player.m_20185_() + (Math.random() * 20 - 10);
                                    // Math.random() * 20 - 10 lies in [-10, 10); for example, 0.25
                                    // gives an offset of -5.
                                    double randomZ = player.m_20189_() + (Math.random() * 20 - 10);

                                    // The heightmap is read in the column that holds the point, so
                                    // the bolt lands on top of it.
                                    double targetY = player.m_9236_().m_6924_(Heightmap.Types.MOTION_BLOCKING, Mth.m_14107_(randomX), Mth.m_14107_(randomZ));
                                    // If no bolt can be created, nothing strikes, but the cooldown
                                    // below is still stored.
                                    var bolt = (LightningBolt) lightningType.m_20615_(serverLevel);
                                    if (bolt != null) {
                                        bolt.m_6027_(randomX, targetY, randomZ);
                                        serverLevel.m_7967_(bolt);
                                    }
                                }
                            }
                            // The time is stored even when the level is not a ServerLevel, so a
                            // client-side call also starts its 2000 ms wait.
                            player.getPersistentData().m_128356_("LightningCooldown", currentTime);
                        }
                    }
                }
            }
        }
    }
}

/*
 * Gives a player under the super_x effect one extra jump in mid-air. The CanDoubleJump flag in
 * persistent data is re-armed whenever m_20096_ is true and consumed by the jump, while
 * DoubleJumpCooldown holds the millisecond time of the last jump so that the next one needs 8000
 * ms. On success the client plays the jump animation itself, the server sends an animation message
 * over each ready connection, and the player's vertical motion becomes 0.90, with sound and
 * particles on the server.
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
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class JumpPriNazhatiiKlavishiProcedure {

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null) return;
        if (!entity.m_6084_()) return;

        if (entity instanceof Player player) {
            MobEffect superXEffect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("ultra_player:super_x"));
            if (superXEffect != null && player.m_21023_(superXEffect)) {

                CompoundTag playerNbt = player.getPersistentData();

                // Re-arming and jumping cannot happen in the same call: while m_20096_ is true the
                // flag is set, but the next test fails, so the jump needs a later call.
                if (player.m_20096_()) {
                    playerNbt.m_128379_("CanDoubleJump", true);
                }

                if (!player.m_20096_() && playerNbt.m_128471_("CanDoubleJump")) {
                    // For example, a last jump at 100000 and a current time of 107999 give 7999,
                    // which is too soon; at 108000 the jump runs.
                    long lastJumpTime = playerNbt.m_128454_("DoubleJumpCooldown");
                    long currentTime = System.currentTimeMillis();

                    // cooldown in milliseconds
                    if (currentTime - lastJumpTime >= 8000) {

                        // The same call may run on either side: the client animates its own view,
                        // and the server informs every client.
                        if (world.m_5776_()) {
                            SetupAnimationsProcedure.setAnimationClientside(player, "jump", false);
                        }

                        if (!world.m_5776_() && world instanceof ServerLevel server) {
                            List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
                            // The connection list is locked while it is iterated, so the loop
                            // works over a stable set of connections.
                            synchronized (connections) {
                                for (Connection connection : connections) {
                                    // No connection is skipped for being the jumping player's, so
                                    // each connection passing these three tests gets the message
                                    // for this entity id.
                                    if (!connection.m_129537_() && connection.m_129536_() && connection.m_129538_() instanceof ServerGamePacketListenerImpl) {
                                        UltraPlayerMod.PACKET_HANDLER.sendTo(
                                                new SetupAnimationsProcedure.UltraPlayerModAnimationMessage(
                                                        Component.m_237113_("jump"),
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

                        // Only the vertical part is replaced, with 0.90; both horizontal parts of
                        // the current motion are kept.
                        player.m_20334_(player.m_20184_().f_82479_, 0.90, player.m_20184_().f_82481_);
                        player.f_19812_ = true;

                        // Clearing the flag blocks further jumps until m_20096_ is true again, and
                        // the stored time restarts the 8000 ms wait.
                        playerNbt.m_128379_("CanDoubleJump", false);
                        playerNbt.m_128356_("DoubleJumpCooldown", currentTime);

                        if (world instanceof ServerLevel serverWorld) {
                            serverWorld.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                                    SoundEvents.f_11932_, SoundSource.PLAYERS, 1.0F, 1.2F);

                            serverWorld.m_8767_(ParticleTypes.f_123796_, player.m_20185_(), player.m_20186_(), player.m_20189_(), 10, 0.2, 0.2, 0.2, 0.1);
                        }
                    }
                }
            }
        }
    }
}

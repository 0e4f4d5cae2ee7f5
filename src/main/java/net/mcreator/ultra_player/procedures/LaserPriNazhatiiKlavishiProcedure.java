/*
 * Fires a 20-block laser for a living entity under the super_x effect. It plays a fire-charge
 * sound, places a fire block where the player's view ray meets a block, and draws a red dust line
 * along the aim. It then hurts and ignites living entities near the aim line. Block placement uses
 * a ray, while entity hits use a box swept along the view and then filtered by angle. The sound
 * runs for any living entity with the effect; everything else needs a player and a second registry
 * lookup of the same effect.
 */
package net.mcreator.ultra_player.procedures;

import java.util.List;

import net.mcreator.ultra_player.init.UltraPlayerModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;

public class LaserPriNazhatiiKlavishiProcedure {

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null) return;

        if (!entity.m_6084_()) return;
        if (entity instanceof LivingEntity livingEntity) {
            if (livingEntity.m_21023_(UltraPlayerModMobEffects.SUPER_X.get())) {

                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        // The x, y and z parameters place only this sound; the ray, the particles
                        // and the targets all use the player's eye position.
                        _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")),
                                SoundSource.AMBIENT, 1, 1);
                    } else {
                        _level.m_7785_(x, y, z,
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")),
                                SoundSource.AMBIENT, 1, 1, false);
                    }
                }
                if (entity instanceof Player player) {
                    MobEffect superXEffect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("ultra_player:super_x"));
                    if (superXEffect != null && player.m_21023_(superXEffect)) {
                        double range = 20.0;

                        Vec3 eyePos = player.m_20299_(1.0F);
                        Vec3 viewVec = player.m_20252_(1.0F);

                        // The ray reaches 20 blocks, and its result is cast to BlockHitResult; the
                        // type is checked before any block is changed.
                        BlockHitResult hitResult = (BlockHitResult) player.m_19907_(range, 1.0F, false);

                        if (hitResult.m_6662_() == HitResult.Type.BLOCK) {
                            BlockPos targetPos = hitResult.m_82425_();
                            // The fire type depends on the block under the hit block: if it is one
                            // of the two listed blocks, the alternative fire block is used.
                            BlockPos blockBelow = targetPos.m_7495_();
                            Block blockBelowBlock = world.m_8055_(blockBelow).m_60734_();

                            boolean isSoulBlock = blockBelowBlock == Blocks.f_50135_ || blockBelowBlock == Blocks.f_50136_;
                            Block fireBlock = isSoulBlock ? Blocks.f_50084_ : Blocks.f_50083_;

                            // The hit block itself is replaced only when m_247087_ is true for its
                            // state and no fluid is there; 3 is the flag value passed to m_7731_.
                            if (world.m_8055_(targetPos).m_247087_()
                                    && world.m_6425_(targetPos).m_76178_()) {
                                world.m_7731_(targetPos, fireBlock.m_49966_(), 3);

                            } else if (hitResult.m_82434_() == Direction.UP) {
                                // Otherwise fire goes in the block above, and only when the top
                                // face was hit. faceBelow is the hit block again, so here the fire
                                // type depends on the hit block itself, not the block under it.
                                BlockPos facePos = targetPos.m_7494_();
                                BlockPos faceBelow = facePos.m_7495_();
                                Block faceBelowBlock = world.m_8055_(faceBelow).m_60734_();

                                boolean isSoulBlockFace = faceBelowBlock == Blocks.f_50135_ || faceBelowBlock == Blocks.f_50136_;
                                Block faceFireBlock = isSoulBlockFace ? Blocks.f_50084_ : Blocks.f_50083_;

                                // The block above must pass m_46859_ and hold no fluid; hits on
                                // side or bottom faces place nothing.
                                if (world.m_46859_(facePos) && world.m_6425_(facePos).m_76178_()) {
                                    world.m_7731_(facePos, faceFireBlock.m_49966_(), 3);
                                }
                            }
                        }
                        // Dust is placed every 0.5 blocks from 0 to 19.5, 40 particles in all,
                        // straight along the view, whether or not the ray stopped at a block
                        // sooner.
                        if (world instanceof ServerLevel serverWorld) {
                            DustParticleOptions redstoneDust = new DustParticleOptions(new Vector3f(1.0F, 0.0F, 0.0F), 1.0F);

                            for (double i = 0; i < range; i += 0.5) {
                                Vec3 particlePos = eyePos.m_82549_(viewVec.m_82490_(i));
                                serverWorld.m_8767_(redstoneDust, particlePos.f_82479_, particlePos.f_82480_, particlePos.f_82481_, 1, 0, 0, 0, 0);
                            }
                        }
                        // The candidate box is the player's bounds stretched 20 blocks along the
                        // view and then grown by 1; the angle test below narrows it down.
                        List<LivingEntity> targets = player.m_9236_().m_6443_(LivingEntity.class,
                                player.m_20191_().m_82369_(viewVec.m_82490_(range)).m_82400_(1.0),
                                e -> e != player && e.m_6084_());

                        for (LivingEntity target : targets) {
                            // The vector runs from the player's eye to the target's eye; a target
                            // straight ahead gives a dot near 1, and one at a right angle gives 0.
                            Vec3 toTarget = target.m_20299_(1.0F).m_82546_(eyePos);
                            // With a unit-length view vector, a dot product above 0.95 keeps
                            // targets within about 18 degrees of the aim.
                            double dot = toTarget.m_82541_().m_82526_(viewVec);

                            if (dot > 0.95) {
                                // If the first damage call returns false, a second source built
                                // with the player in both places is tried with the same 5 points.
                                boolean damaged = target.m_6469_(player.m_269291_().m_269075_(player), 5.0F);

                                if (!damaged) {
                                    target.m_6469_(player.m_269291_().m_269104_(player, player), 5.0F);
                                }

                                // The fire call runs whether or not either damage call succeeded.
                                target.m_20254_(3);
                            }
                        }
                    }
                }
            }
        }
    }
}

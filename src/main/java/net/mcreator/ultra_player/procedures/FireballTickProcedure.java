/*
 * Applies several timed player abilities once per player per tick, at the END phase of each player
 * tick event, using values kept in the player's persistent data. The aura runs while wall-clock
 * time is before AuraEndTime and hurts living entities within 4 blocks. The super_x branch writes
 * 0.15 or 0.05 to the m_150110_ object and pulses 1 damage every 20 game ticks. The shield branch
 * counts ShieldCooldown and ShieldActive down by one per tick, pushing mobs away and turning back
 * projectiles. SuperXTickTimer triggers an effect burst every 301 ticks. The branches run in this
 * order, each re-checking the entity's type.
 */
package net.mcreator.ultra_player.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;

@Mod.EventBusSubscriber
public class FireballTickProcedure {
    /**
     * Only the END phase is handled, so each player goes through execute once per tick rather than
     * once per phase.
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
        }
    }

    /**
     * Entry point for callers that have no event; it forwards to the private overload with a null
     * event.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        execute(null, world, x, y, z, entity);
    }

    /**
     * Nothing runs for a null entity or when m_6084_ is false, so no branch below needs its own
     * null check.
     */
    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null) return;

        if (entity.m_6084_()) {
            if (entity instanceof Player player) {
                // AuraEndTime is a System.currentTimeMillis timestamp, so the aura lasts a span of
                // real time, not a number of game ticks.
                long auraEndTime = player.getPersistentData().m_128454_("AuraEndTime");
                // Both the particles and the damage sit inside the ServerLevel test, so a
                // client-side tick skips the whole aura.
                if (System.currentTimeMillis() < auraEndTime && world instanceof ServerLevel serverLevel) {
                    serverLevel.m_8767_(ParticleTypes.f_123746_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 5, 1.0, 1.0, 1.0, 0.05);
                    serverLevel.m_8767_(ParticleTypes.f_235898_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 5, 1.0, 1.0, 1.0, 0.05);

                    // There is one roll per tick, with a 10% chance, shared by the extra particles
                    // and by every target in the loop below: in a given tick either all targets
                    // get the fire call or none do.
                    boolean spawnFire = Math.random() < 0.1;
                    if (spawnFire) {
                        serverLevel.m_8767_(ParticleTypes.f_123745_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 10, 1.0, 1.0, 1.0, 0.1);
                    }

                    // The box is the player's bounds grown by 4 on every side; the filter drops
                    // the player itself and any entity for which m_6084_ is false.
                    List<LivingEntity> targets = player.m_9236_().m_6443_(LivingEntity.class,
                            player.m_20191_().m_82400_(4.0), e -> e != player && e.m_6084_());

                    for (LivingEntity target : targets) {
                        float damage = 8;
                        // Targets whose m_21233_ exceeds 150 take 20 instead of 8 and get
                        // m_147240_ with strength 1 and the player-minus-target offsets; for
                        // example, a player at x 10 and a target at x 14 pass -4 for x.
                        if (target.m_21233_() > 150.0F) {
                            damage = 20.0F;
                            target.m_147240_(1.0, player.m_20185_() - target.m_20185_(), player.m_20189_() - target.m_20189_());
                        }
                        // Damage is attempted on every tick while the aura lasts, so each target
                        // faces 20 attempts a second at 20 ticks a second.
                        target.m_6469_(player.m_269291_().m_269075_(player), damage);

                        if (spawnFire) {
                            target.m_20254_(4);
                        }
                    }
                }
            }
            if (entity instanceof Player player) {
                // The effect is looked up by id on each tick; if no ultra_player:super_x entry
                // exists the condition fails and the else branch runs.
                MobEffect superXEffect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("ultra_player", "super_x"));
                if (superXEffect != null && player.m_21023_(superXEffect) && player.m_150110_().f_35935_) {
                    // The value 0.15 is written on every tick while all three conditions hold;
                    // once any of them fails, the else branch writes 0.05, but only when the value
                    // differs.
                    player.m_150110_().m_35943_(0.15F);

                    // Game time modulo 20 is zero once every 20 ticks, for example at 1000, 1020
                    // and 1040; it is a world clock, so every player in that world pulses on the
                    // same ticks.
                    if (player.m_9236_().m_46467_() % 20 == 0) {
                        // This query has no filter, so the player and entities failing m_6084_ are
                        // excluded inside the loop instead.
                        List<LivingEntity> nearbyMobs = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(2.0));
                        for (LivingEntity target : nearbyMobs) {
                            if (target != player && target.m_6084_()) {
                                target.m_6469_(player.m_269291_().m_269233_(), 1.0F);
                                // The damage call runs on either side, but the particles are sent
                                // only when the level is a ServerLevel.
                                if (player.m_9236_() instanceof ServerLevel serverLevel) {
                                    serverLevel.m_8767_(ParticleTypes.f_123756_, target.m_20185_(), target.m_20186_() + 0.5, target.m_20189_(), 5, 0.2, 0.2, 0.2, 0.05);
                                }
                            }
                        }
                    }
                } else if (player.m_150110_().m_35942_() != 0.05F) {
                    player.m_150110_().m_35943_(0.05F);
                }
            }
            if (entity instanceof Player player) {
                // ShieldCooldown drops by one per tick and stops at 0; this method only decrements
                // it.
                int cooldown = player.getPersistentData().m_128451_("ShieldCooldown");
                if (cooldown > 0) player.getPersistentData().m_128405_("ShieldCooldown", cooldown - 1);

                // ShieldActive holds the remaining shield ticks and is decremented before the
                // effects, so a value of 1 still gives one tick of effects before it reaches 0.
                int activeTimer = player.getPersistentData().m_128451_("ShieldActive");
                if (activeTimer > 0) {
                    player.getPersistentData().m_128405_("ShieldActive", activeTimer - 1);

                    if (world instanceof ServerLevel _level) {
                        // On each tick there are 30 pairs of particles, cyan dust plus a second
                        // type, at random angles on a circle of radius 2.5 around the player and
                        // at random heights from 0 to 2.5 above its y.
                        for (int i = 0; i < 30; i++) {
                            double angle = Math.random() * Math.PI * 2;
                            double verticalOffset = Math.random() * 2.5;
                            double particleX = player.m_20185_() + Math.cos(angle) * 2.5;
                            double particleZ = player.m_20189_() + Math.sin(angle) * 2.5;

                            _level.m_8767_(new DustParticleOptions(new Vector3f(0.0F, 1.0F, 1.0F), 1.0F),
                                    particleX, player.m_20186_() + verticalOffset, particleZ, 1, 0, 0, 0, 0);

                            _level.m_8767_(ParticleTypes.f_175830_, particleX, player.m_20186_() + verticalOffset, particleZ, 1, 0, 0, 0, 0);
                        }
                    }

                    // The growth of 2.5 matches the ring radius, but the box is square, so its
                    // corners reach past the ring.
                    AABB area = player.m_20191_().m_82400_(2.5);

                    for (LivingEntity mob : world.m_45976_(LivingEntity.class, area)) {
                        // Only entities lower than 2.5 above the player's y are pushed, and there
                        // is no lower bound inside the box.
                        if (mob != player && mob.m_20186_() < player.m_20186_() + 2.5) {
                            // The offset from the player to the mob is scaled to a push of 0.5;
                            // for a mob 3 blocks east this gives x 0.5. The vertical part is then
                            // replaced by 0.2.
                            Vec3 pushVec = mob.m_20182_().m_82546_(player.m_20182_()).m_82541_().m_82490_(0.5);
                            mob.m_20334_(pushVec.f_82479_, 0.2, pushVec.f_82481_);
                            mob.f_19864_ = true;

                            // Each mob rolls separately on each tick with a 20% chance, so a mob
                            // that stays in range for 20 ticks gets about 4 fire calls.
                            if (Math.random() < 0.2) mob.m_20254_(3);
                        }
                    }

                    // Snowballs are destroyed, other projectiles are sent back and taken over
                    for (Projectile projectile : world.m_45976_(Projectile.class, area)) {
                        // This uses the same height limit as the mob push.
                        if (projectile.m_20186_() < player.m_20186_() + 2.5) {
                            if (projectile instanceof Snowball) {
                                projectile.m_146870_();
                            } else if (projectile.m_19749_() != player) {
                                Vec3 vec = projectile.m_20184_();
                                // The velocity is reversed and scaled by 1.2, once: a projectile
                                // the player already owns is left alone. For example (0, 0, 1)
                                // becomes (0, 0, -1.2).
                                projectile.m_20256_(vec.m_82490_(-1.2));
                                projectile.m_5602_(player);
                            }
                        }
                    }
                }
            }
            if (entity instanceof LivingEntity livingEntity) {
                // This check runs for any living entity; onPlayerTick passes only players, but
                // callers of the public execute may pass others.
                MobEffect superXEffect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("ultra_player", "super_x"));
                if (superXEffect != null && livingEntity.m_21023_(superXEffect)) {
                    // The counter rises by one per call while below 300, and the call that sees
                    // 300 resets it to 0. That gives 300 increments plus 1 reset, so the burst
                    // chance comes every 301 ticks.
                    int timer = entity.getPersistentData().m_128451_("SuperXTickTimer");
                    if (timer >= 300) {
                        entity.getPersistentData().m_128405_("SuperXTickTimer", 0);

                        // With only a 10% chance at each reset, a burst comes on average once per
                        // 3010 ticks, about 150 seconds at 20 ticks a second.
                        if (Math.random() < 0.1) {
                            // The box grows by 8 on every side; only the caster is excluded, and
                            // entities failing m_6084_ are not filtered out.
                            AABB area = entity.m_20191_().m_82400_(8.0);
                            List<LivingEntity> nearbyMobs = world.m_45976_(LivingEntity.class, area);
                            for (LivingEntity target : nearbyMobs) {
                                if (target != entity) {
                                    // Both effects last 60 ticks, 3 seconds at 20 ticks a second,
                                    // at amplifier 0, with false passed for the two remaining
                                    // flags.
                                    target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 0, false, false));
                                    target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 0, false, false));
                                }
                            }
                        }
                    } else {
                        entity.getPersistentData().m_128405_("SuperXTickTimer", timer + 1);
                    }
                }
            }
        }
    }
}

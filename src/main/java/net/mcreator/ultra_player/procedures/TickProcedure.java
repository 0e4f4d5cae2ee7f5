/*
 * Runs on every living-entity tick and drives several timed effects from persistent-data tags.
 * While LiftTimer is positive, the entity rises to at most 6 blocks above its start or until a
 * block blocks its head, then hovers. When the timer runs out it bursts into particles and takes
 * 100 damage. For players, RoarActiveTimer applies fear and shake to nearby entities each tick. On
 * the server, an entity with railgun_active breaks soft blocks it moves through. Ram handling then
 * runs only for such an entity: every RamFlying entity in the level pushes what it hits and passes
 * the flying state on.
 */
package net.mcreator.ultra_player.procedures;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;

@Mod.EventBusSubscriber
public class TickProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Overload for direct callers; it runs the same logic with no event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!entity.m_6084_())
			return;
		// LiftTimer drops by one each tick. With a start value of 10, ticks at 10 down to 3 push
		// upward (about 3.2 blocks if unobstructed), tick 2 hovers and tick 1 finishes the lift.
		if (entity.getPersistentData().m_128451_("LiftTimer") > 0) {
			// LiftStartY is recorded once per lift and removed when the lift ends, so the next lift
			// starts from its own height.
			if (!entity.getPersistentData().m_128441_("LiftStartY")) {
				entity.getPersistentData().m_128347_("LiftStartY", entity.m_20186_());
			}
			double startY = entity.getPersistentData().m_128459_("LiftStartY");

			double currentY = entity.m_20186_();
			BlockPos headPos = entity.m_20183_().m_6630_(2);

			// Only the block two above the entity's block position is tested; any non-empty
			// collision shape there stops the rise.
			boolean ceilingBreak = !world.m_8055_(headPos).m_60812_(world, headPos).m_83281_();

			boolean heightLimitReach = (currentY - startY) >= 6.0;

			// Rise until blocked or 6 blocks up, then hover until the timer runs out
			if (!ceilingBreak && !heightLimitReach && (entity.getPersistentData().m_128451_("LiftTimer")) > 2) {
				// The velocity is overwritten each tick with zero horizontal parts, so the entity
				// rises straight up.
				entity.m_20334_(0.0, 0.4, 0.0);
			} else {
				entity.m_20334_(0.0, 0.0, 0.0);
				// This flag stays true while the entity hovers and is set back to false on the
				// final tick.
				entity.m_20242_(true);
			}

			entity.f_19789_ = 0;
			entity.f_19864_ = true;

			if (world instanceof ServerLevel serverLevel) {
				double dx = entity.m_20185_();
				double dz = entity.m_20189_();

				// One red dust particle is placed every 0.5 blocks from the start height to half a
				// block above the current height; starting at 64 with the entity at 66 gives py =
				// 64, 64.5, ..., 66.5, six particles.
				for (double py = startY; py <= currentY + 0.5; py += 0.5) {
					serverLevel.m_8767_(new DustParticleOptions(new Vector3f(1.0f, 0.0f, 0.0f), 0.8f), dx, py, dz, 1, 0.1, 0.1, 0.1, 0.0);
				}
			}

			// The final tick removes LiftStartY, emits the bursts, deals 100 damage and zeroes the
			// timer, so the lift branch is skipped on later ticks.
			if ((entity.getPersistentData().m_128451_("LiftTimer")) <= 1) {
				entity.m_20242_(false);
				entity.getPersistentData().m_128473_("LiftStartY");

				if (world instanceof ServerLevel serverLevel) {
					serverLevel.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5, 0.1);
					serverLevel.m_8767_(new DustParticleOptions(new Vector3f(1.0f, 0.0f, 0.0f), 1.0f), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5, 0.1);
				}

				// Matching is by substring of the entity type's description id, so any id
				// containing one of these words counts.
				String typeName = entity.m_6095_().m_20675_();
				boolean bloodless = false;

				// Constructs and spirits leave no flesh or blood
				if (typeName.contains("golem") || typeName.contains("warden") || typeName.contains("allay") || typeName.contains("vex") || typeName.contains("snow_golem")) {
					bloodless = true;
				}

				if (!bloodless && world instanceof ServerLevel serverLevel) {
					ParticleType<?> fleshType = ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("ultra_player", "flesh"));

					ParticleType<?> bloodType = ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("ultra_player", "blood"));

					// Each burst is emitted only when its registry lookup gave a non-null type.
					if (fleshType != null) {
						serverLevel.m_8767_((ParticleOptions) fleshType, entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 3, 0.2, 0.2, 0.2, 0.02);
					}

					if (bloodType != null) {
						serverLevel.m_8767_((ParticleOptions) bloodType, entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 8, 0.3, 0.3, 0.3, 0.05);
					}
				}

				entity.m_6469_(entity.m_269291_().m_269425_(), 100);

				entity.getPersistentData().m_128405_("LiftTimer", 0);
			} else {
				entity.getPersistentData().m_128405_("LiftTimer", (entity.getPersistentData().m_128451_("LiftTimer") - 1));
			}
		}
		if (entity instanceof Player _player) {
			int roarTimer = _player.getPersistentData().m_128451_("RoarActiveTimer");
			// Each roar tick reapplies fear for 100 ticks and shake for 20 ticks, so fear lasts up
			// to 100 ticks after the timer reaches zero.
			if (roarTimer > 0) {
				_player.getPersistentData().m_128405_("RoarActiveTimer", roarTimer - 1);

				MobEffect fearEffect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("ultra_player:fear_effect"));
				MobEffect shakeEffect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("ultra_player:shake"));

				// Without the fear effect nothing in the radius is touched, not even the shake or
				// the mob call; the shake alone is optional.
				if (fearEffect != null) {
					// The search box is the player's bounding box grown by 20 blocks in every
					// direction.
					AABB roarBox = _player.m_20191_().m_82400_(20.0);
					List<LivingEntity> affected = _player.m_9236_().m_45976_(LivingEntity.class, roarBox);
					for (LivingEntity _e : affected) {
						if (_e != _player) {
							_e.m_7292_(new MobEffectInstance(fearEffect, 100, 0));

							if (shakeEffect != null) {
								_e.m_7292_(new MobEffectInstance(shakeEffect, 20, 0));
							}

							if (_e instanceof Mob _mob) {
								_mob.m_6710_(null);
							}
						}
					}
				}
			}
		}

		// Everything below needs a living entity on a server-side level.
		if (!(entity instanceof LivingEntity target))
			return;
		Level level = entity.m_9236_();
		if (level.m_5776_())
			return;

		// Railgun dash: break soft blocks the entity moves through
		CompoundTag data = target.getPersistentData();
		if (data.m_128451_("railgun_active") != 1) {
			return;
		}

		int ticks = data.m_128451_("railgun_ticks");
		// With railgun_ticks at 5, blocks are broken on five ticks and the flag is cleared on the
		// sixth.
		if (ticks <= 0) {
			data.m_128405_("railgun_active", 0);
			return;
		}
		data.m_128405_("railgun_ticks", ticks - 1);

		Vec3 motion = target.m_20184_();
		double horizontalSpeed = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);

		// Only horizontal speed counts; falling straight down ends the dash.
		if (horizontalSpeed < 0.15) {
			data.m_128405_("railgun_active", 0);
			return;
		}

		// The box grows by 0.3 horizontally and 0.1 vertically, and flooring both corners gives an
		// inclusive block range: a box from x 10.2 to 10.8 grows to 9.9 to 11.1 and covers blocks
		// 9 to 11.
		AABB area = target.m_20191_().m_82377_(0.3, 0.1, 0.3);

		int minX = Mth.m_14107_(area.f_82288_);
		int minY = Mth.m_14107_(area.f_82289_);
		int minZ = Mth.m_14107_(area.f_82290_);

		int maxX = Mth.m_14107_(area.f_82291_);
		int maxY = Mth.m_14107_(area.f_82292_);
		int maxZ = Mth.m_14107_(area.f_82293_);

		Random random = new Random();

		for (int bx = minX; bx <= maxX; bx++) {
			for (int by = minY; by <= maxY; by++) {
				for (int bz = minZ; bz <= maxZ; bz++) {
					BlockPos pos = new BlockPos(bx, by, bz);
					BlockState state = level.m_8055_(pos);

					if (state.m_60795_())
						continue;
					if (state.m_60812_(level, pos).m_83281_())
						continue;

					float hardness = state.m_60800_(level, pos);

					// Only hardness from 0 to 3 is broken; negative hardness, which marks
					// unbreakable blocks, is skipped here too.
					if (hardness < 0 || hardness > 3)
						continue;

					if (!state.m_60819_().m_76178_())
						continue;

					level.m_46961_(pos, false);

					// The particle is built from the state read before removal, so the debris
					// looks like the broken block.
					BlockParticleOption particle = new BlockParticleOption(ParticleTypes.f_123794_, state);

					for (int i = 0; i < 6; i++) {
						// Each debris particle starts within half a block of the block's center on
						// each axis.
						double px = pos.m_123341_() + 0.5 + (random.nextDouble() - 0.5);
						double py = pos.m_123342_() + 0.5 + (random.nextDouble() - 0.5);
						double pz = pos.m_123343_() + 0.5 + (random.nextDouble() - 0.5);

						double vx = (random.nextDouble() - 0.5) * 0.3;
						double vy = random.nextDouble() * 0.3;
						double vz = (random.nextDouble() - 0.5) * 0.3;

						// A count of 0 sends the one particle with (vx, vy, vz) as its motion.
						if (level instanceof ServerLevel _srv)
							_srv.m_8767_(particle, px, py, pz, 0, vx, vy, vz, 1.0);
					}
				}
			}
		}

		// nextInt(3) == 0 plays the sound on about one dash tick in three.
		if (random.nextInt(3) == 0) {
			level.m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(), SoundEvents.f_12442_, SoundSource.BLOCKS, 0.7f, 1.0f);
		}

		for (int i = 0; i < 4; i++) {
			double px = target.m_20185_() + (random.nextDouble() - 0.5);
			double py = target.m_20186_() + random.nextDouble();
			double pz = target.m_20189_() + (random.nextDouble() - 0.5);

			if (level instanceof ServerLevel _srv)
				_srv.m_8767_(ParticleTypes.f_123797_, px, py, pz, 0, -motion.f_82479_ * 0.2, 0.0, -motion.f_82481_ * 0.2, 1.0);
		}
		if (!(world instanceof ServerLevel serverLevel))
			return;

		// Entities sent flying by a ram hit knock back whatever they collide with
		AABB searchBox = new AABB(-30_000_000, -64.0, -30_000_000, 30_000_000, 320.0, 30_000_000);

		// The box spans the whole world horizontally and heights -64 to 320; the filter keeps
		// entities tagged RamFlying.
		List<LivingEntity> flyingEntities = serverLevel.m_6443_(LivingEntity.class, searchBox, e -> e.getPersistentData().m_128471_("RamFlying"));

		for (LivingEntity flyer : flyingEntities) {
			long startTime = flyer.getPersistentData().m_128454_("RamStartTime");
			long nowTime = serverLevel.m_46467_();

			// RamStartTime is in game ticks, so a flight lasts at most 40 ticks or until
			// horizontal speed drops below 0.1.
			if (nowTime - startTime > 40) {
				flyer.getPersistentData().m_128379_("RamFlying", false);
				continue;
			}

			double vx = flyer.m_20184_().f_82479_;
			double vz = flyer.m_20184_().f_82481_;

			double speed = Math.sqrt(vx * vx + vz * vz);
			if (speed < 0.1) {
				flyer.getPersistentData().m_128379_("RamFlying", false);
				continue;
			}

			// The unit direction puts the hit center 1.2 blocks ahead: a flyer at x = 0 moving +x
			// gives hitPos x = 1.2 and a box from 0.2 to 2.2, spanning the flyer's height plus 0.5
			// above and below.
			double dirX = vx / speed;
			double dirZ = vz / speed;

			Vec3 hitPos = flyer.m_20182_().m_82520_(dirX * 1.2, 0, dirZ * 1.2);

			AABB hitBox = new AABB(hitPos.f_82479_ - 1, flyer.m_20186_() - 0.5, hitPos.f_82481_ - 1, hitPos.f_82479_ + 1, flyer.m_20186_() + flyer.m_20206_() + 0.5, hitPos.f_82481_ + 1);

			// Skipping entities already flying stops a chain from hitting its own members.
			List<LivingEntity> targets = serverLevel.m_6443_(LivingEntity.class, hitBox, t -> t != flyer && !t.getPersistentData().m_128471_("RamFlying"));

			for (LivingEntity victim : targets) {
				// 6 damage; the attacker passed to the damage source is the flyer only when it is
				// a Mob, otherwise null.
				victim.m_6469_(serverLevel.m_269111_().m_269333_(flyer instanceof Mob _m ? _m : null), 6.0f);

				// m_147240_ pushes against the direction it is given, so the victim goes on along
				// the flyer's path.
				victim.m_147240_(2.0, -dirX, -dirZ);
				victim.m_20256_(victim.m_20184_().m_82520_(0, 0.3, 0));

				// The victim becomes a flyer itself with the current game time, so on later ticks
				// it rams what lies in its own path.
				victim.getPersistentData().m_128379_("RamFlying", true);
				victim.getPersistentData().m_128356_("RamStartTime", nowTime);
				victim.getPersistentData().m_128362_("RamAttacker", flyer.m_20148_());

				serverLevel.m_8767_(ParticleTypes.f_123813_, victim.m_20185_(), victim.m_20186_() + victim.m_20206_() / 2.0, victim.m_20189_(), 5, 0.3, 0.3, 0.3, 0.05);

				serverLevel.m_6263_(null, victim.m_20185_(), victim.m_20186_(), victim.m_20189_(), SoundEvents.f_12313_, SoundSource.PLAYERS, 1.0F, 0.8F);
			}
		}
	}
}

/*
 * Keeps a living entity's food at 19 and re-applies short effects on every call, so they lapse
 * soon after the calls stop. For a player on a server, it adds speed that builds with sprinting
 * and a ram that hurts mobs and breaks blocks ahead. It also adds a rare random blast and a
 * periodic fire trail. Two counters in the player's persistent data carry state between calls:
 * SprintRamTimer, which counts sprint ticks up to 100, and FireTrailTimer, which counts down a
 * trail's lifetime.
 */
package net.mcreator.ultra_player.procedures;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

public class SuperXKazhdyiTikVoVriemiaEffiektaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6084_()) {
			if (entity instanceof Player _plr && _plr.m_36324_().m_38702_() != 19) {
				_plr.m_36324_().m_38705_(19);
			}
		// Effects last 20 ticks at amplifier 2 and are hidden; re-adding them on each call keeps
		// them running, and only the server adds them.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, 2, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 20, 2, false, false));
		// Outside the dimension compared here, a brightness of 7 or less at the entity's block
		// grants a 30-tick effect, which stays as long as the spot stays dark.
		if (entity.m_9236_().m_46472_() != Level.f_46430_) {
			if (entity instanceof LivingEntity _entity) {
				int light = world.m_46803_(_entity.m_20183_());
				if (light <= 7)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 30, 0, false, false));
			}
		}
		if (entity instanceof Player _player) {
			// In lava and not flying, horizontal speed is multiplied by 1.8 on each call and
			// slowness is removed, which happens before hasSlowness is read below.
			if (_player.m_20077_() && !_player.m_150110_().f_35935_) {
				_player.m_20334_(_player.m_20184_().f_82479_ * 1.8, _player.m_20184_().f_82480_, _player.m_20184_().f_82481_ * 1.8);
				if (_player.m_21023_(MobEffects.f_19597_))
					_player.m_21195_(MobEffects.f_19597_);
			}
		}
		// --- ЛОГИКА ПОЛНОГО УСКОРЕНИЯ ---
		if (entity instanceof Player player && world instanceof ServerLevel serverWorld) {
			CompoundTag playerNbt = player.getPersistentData();
			// A missing key reads 0, so a player starts with no run-up.
			int runTicks = playerNbt.m_128451_("SprintRamTimer");
			boolean hasSlowness = player.m_21023_(MobEffects.f_19597_);

			// Проверка жидкостей (у ног и у глаз)
			BlockPos playerPos = BlockPos.m_274561_(player.m_20185_(), player.m_20186_(), player.m_20189_());
			BlockPos playerEyePos = BlockPos.m_274561_(player.m_20185_(), player.m_20188_(), player.m_20189_());

			boolean isInLava = world.m_6425_(playerPos).m_192917_(Fluids.f_76195_) || world.m_6425_(playerEyePos).m_192917_(Fluids.f_76195_);
			boolean isInWater = world.m_6425_(playerPos).m_192917_(Fluids.f_76193_) || world.m_6425_(playerEyePos).m_192917_(Fluids.f_76193_);
			boolean isNormalSwimming = isInWater && player.m_6069_() && !player.m_20142_();
			boolean isFlying = player.m_150110_().f_35935_;

			// Обновление таймера разгона
			if (player.m_20142_() && !player.m_6144_()) {
				// The counter stops at 100, and any call without sprinting, or while crouching,
				// resets it to 0.
				if (runTicks < 100)
					playerNbt.m_128405_("SprintRamTimer", ++runTicks);
			} else {
				runTicks = 0;
				playerNbt.m_128405_("SprintRamTimer", 0);
			}

			// ПАССИВЫ: скорость от 7-го уровня, растет с разгоном
			int speedAmplifier = 7 + (runTicks / 6);
			// The amplifier grows by one per 6 sprint ticks: runTicks 0 gives 7, 50 gives 7 + 8 =
			// 15, and the cap of 100 gives 23. The 2-tick duration ends it right after calls stop.
			// The ambient flag follows nanoTime parity, and particles and icon are hidden.
			player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 2, speedAmplifier, System.nanoTime() % 2 == 0, false, false));

			// При приседании эффект слабее
			if (player.m_6144_()) {
				player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 2, 2, System.nanoTime() % 2 == 0, false, false));
			} else {
				player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 2, 5, System.nanoTime() % 2 == 0, false, false));
			}

			double lookX = player.m_20154_().f_82479_;
			double lookZ = player.m_20154_().f_82481_;

			// 1. НАКОПИТЕЛЬ: разгон при беге
			if (player.m_20142_() && !player.m_6144_()) {
				// Ускорение ПОД ВЗГЛЯД
				double boostFactor = 0.08 + (runTicks / 100.0 * 0.12);
				// boostFactor rises from 0.08 at runTicks 0 to 0.08 + 0.12 = 0.20 at 100, with
				// 0.14 at 50. It is added along the horizontal look on each call, so speed
				// accumulates.
				player.m_20334_(
					player.m_20184_().f_82479_ + (lookX * boostFactor),
					player.m_20184_().f_82480_,
					player.m_20184_().f_82481_ + (lookZ * boostFactor)
				);
			}

			double velX = player.m_20184_().f_82479_;
			double velZ = player.m_20184_().f_82481_;
			// Speed is measured after the boost, so the boost can lift it past the 0.15 ram
			// threshold on the same tick.
			double currentSpeed = Math.sqrt(velX * velX + velZ * velZ);

			// --- ФИЗИКА: ОБНОВЛЕННЫЙ ПОДЪЕМ ---
			BlockPos feetPos = BlockPos.m_274561_(player.m_20185_(), player.m_20186_(), player.m_20189_());
			BlockPos subFeetPos = BlockPos.m_274561_(player.m_20185_(), player.m_20186_() - 0.2, player.m_20189_());

			// Если под ногами вода, выталкиваем вверх
			if (world.m_6425_(feetPos).m_192917_(Fluids.f_76193_) || world.m_6425_(subFeetPos).m_192917_(Fluids.f_76193_)) {
				// With water at the feet or 0.2 below them, vertical speed is fixed at 0.1, and
				// the player is marked grounded with no fall distance.
				player.m_20334_(player.m_20184_().f_82479_, 0.1, player.m_20184_().f_82481_);
				player.m_6853_(true); // Считаем, что игрок на земле
				player.f_19789_ = 0.0f; // Обнуляем падение
			}

			// 2. ЛОГИКА ТАРАНА: не в лаве и не при обычном плавании (кроме полета)
			boolean canRam = player.m_20142_() && !player.m_6144_() && !hasSlowness && (isFlying || !isInLava) && (isFlying || !isNormalSwimming);

			// Ramming also needs horizontal speed above 0.15; flying waives the lava and swimming
			// limits.
			if (canRam && currentSpeed > 0.15) {
				// ТАРАН: СУЩНОСТИ
				List<LivingEntity> bammedMobs = serverWorld.m_6443_(LivingEntity.class, player.m_20191_().m_82377_(1.5, 0.5, 1.5), e -> e != player && e.m_6084_());
				for (LivingEntity mob : bammedMobs) {
					mob.m_6469_(serverWorld.m_269111_().m_269036_(player, player), 10.0f);
					// Отброс по взгляду
					double pushX = lookX * 1.5;
					double pushZ = lookZ * 1.5;
					mob.m_20334_(pushX,0.45, pushZ);
					mob.f_19864_ = true;
					serverWorld.m_6263_(null, mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), SoundEvents.f_12313_, SoundSource.PLAYERS, 1.3f, 0.8f);
					serverWorld.m_8767_(ParticleTypes.f_123813_, mob.m_20185_(), mob.m_20186_() + mob.m_20206_() / 2.0, mob.m_20189_(), 3, 0.2, 0.2, 0.2, 0.0);
				}
				// ТАРАН: БЛОКИ (В ПОЛЕ ЭНТИТИ ИГРОКА)
				// Проходимся вперед по лучу
				for (double step = 0.1; step <= 2.2; step += 0.3) {
					// Находим точку на луче впереди
					double frontX = player.m_20185_() + (lookX * step);
					double frontZ = player.m_20189_() + (lookZ * step);

					// Проверяем уровни тела (ноги, пояс, голова)
					for (int dy = 0; dy <= 2; dy++) {
						// Проверяем ширину тела (центр +- 0.42)
						for (int dx = -1; dx <= 1; dx++) {
							for (int dz = -1; dz <= 1; dz++) {
								// Each step probes 3 heights times a 3 by 3 grid of 0.42 offsets,
								// 27 positions, which covers the body's width up to about 2.2
								// blocks along the look.
								BlockPos blockPos = BlockPos.m_274561_(
									frontX + (dx * 0.42),
									player.m_20186_() + dy,
									frontZ + (dz * 0.42)
								);

								// Проверка "не жрем ноги"
								if (blockPos.m_123342_() < Math.floor(player.m_20186_())) continue;

								BlockState blockState = serverWorld.m_8055_(blockPos);

								// Если блок можно ломать — ломаем
								if (!blockState.m_60795_() && blockState.m_60819_().m_76178_() && !blockState.m_60812_(serverWorld, blockPos).m_83281_()) {
									// Only blocks that are not air, hold no fluid and have a
									// collision shape reach here. A negative destroy speed, as
									// unbreakable blocks report, leaves the block in place;
									// otherwise the block is destroyed with drops, credited to the
									// player.
									float destroySpeed = blockState.m_60800_(serverWorld, blockPos);
									if (destroySpeed >= 0) {
										serverWorld.m_46953_(blockPos, true, player);
										serverWorld.m_8767_(ParticleTypes.f_123813_, blockPos.m_123341_() + 0.5, blockPos.m_123342_() + 0.5, blockPos.m_123343_() + 0.5, 1, 0.0, 0.0, 0.0, 0.0);
									}
								}
							}
						}
					}
				}
			}
			// Случайный взрыв с шансом 0.3% за тик
			if (Math.random() < 0.003) {
				// At a chance of 0.003 per call, the blast comes about once per 333 calls. It
				// deals 15 damage to living entities within 3 blocks, sets them burning for 5
				// seconds, and adds 0.8 upward speed.
				serverWorld.m_8767_(ParticleTypes.f_123744_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 50, 1.0, 1.0, 1.0, 0.1);
				serverWorld.m_8767_(ParticleTypes.f_123756_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 20, 1.0, 1.0, 1.0, 0.05);
				serverWorld.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11705_, SoundSource.PLAYERS, 1.0f, 0.5f);
				List<LivingEntity> splashTargets = serverWorld.m_6443_(LivingEntity.class, player.m_20191_().m_82400_(3.0), e -> e != player && e.m_6084_());
				for (LivingEntity target : splashTargets) {
					target.m_6469_(serverWorld.m_269111_().m_269425_(), 15.0f);
					target.m_20254_(5);
					target.m_20256_(target.m_20184_().m_82520_(0, 0.8, 0));
				}
			}
			BlockPos feetCheckPos = BlockPos.m_274561_(player.m_20185_(), player.m_20186_(), player.m_20189_());
			boolean isInWaterCheck = world.m_6425_(feetCheckPos).m_192917_(Fluids.f_76193_);

			// Проверяем: в воде ли игрок? Если в воде — сбрасываем огненный след.
			if (!isInWaterCheck) {
				int fireTimer = playerNbt.m_128451_("FireTrailTimer");

				// Если таймер спит, активируем след раз в 400 тиков
				if (fireTimer <= 0) {
					// A trail starts only when the game time is a multiple of 400 on a call where
					// the timer is idle; the 160 is stored only after the first decrement below.
					if (serverWorld.m_46467_() % 400 == 0) {
						fireTimer = 160; // Устанавливаем время жизни следа огня
					}
				}

				// Если огненный след активен:
				if (fireTimer > 0) {
					// 1. Частицы (спавним каждый тик для красоты)
					serverWorld.m_8767_(ParticleTypes.f_123744_,
						player.m_20185_(), player.m_20186_() + 0.1, player.m_20189_(),
						5, 0.2, 0.0, 0.2, 0.02);

					// 2. Урон каждые 30 тиков
					if (fireTimer % 30 == 0) {
						// This check runs before the decrement, so a 160-tick trail deals 4 damage
						// at timer values 150, 120, 90, 60 and 30, five hits in all.
						List<LivingEntity> targets = serverWorld.m_6443_(LivingEntity.class,
							player.m_20191_().m_82400_(1.5),
							e -> e != player && e.m_6084_());

						for (LivingEntity target : targets) {
							target.m_6469_(serverWorld.m_269111_().m_269387_(), 4.0f);
						}
					}

					// 3. Уменьшаем счетчик
					fireTimer--;
					// The value is stored back so the countdown carries across calls. It reaches 0
					// after 160 calls and then waits for the next multiple of 400.
					playerNbt.m_128405_("FireTrailTimer", fireTimer);
				}
			} else {
				// Игрок зашел в воду — принудительно сбросили таймер
				playerNbt.m_128405_("FireTrailTimer", 0);
			}
		}
		}
	}
}

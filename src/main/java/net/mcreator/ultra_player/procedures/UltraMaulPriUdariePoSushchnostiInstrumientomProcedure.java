/*
 * Runs when the maul hits an entity. It clears status effects from two specific entity types, lets
 * a player attacker splash 3 damage onto other living entities near the target, and sets the
 * target on fire. For a player whose held item is already cooling down, it stops there. Otherwise
 * it plays the punch sound and knocks the target back. On the server only, it also pushes and
 * afflicts bystanders 1 to 2 blocks from the target, tags them and the target with RamFlying,
 * RamStartTime and RamAttacker, and starts a 45-tick cooldown.
 */
package net.mcreator.ultra_player.procedures;

import java.util.List;

import net.mcreator.ultra_player.init.UltraPlayerModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class UltraMaulPriUdariePoSushchnostiInstrumientomProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, ItemStack itemstack) {
		if (entity == null || sourceentity == null)
			return;

		// ---------- [СНЯТИЕ ЭФФЕКТОВ С DEEPBORN] —
		if (entity instanceof LivingEntity target) {
			// The registry id string of the target's type is compared. A type with no key gives
			// null and skips the check.
			ResourceLocation typeKey = ForgeRegistries.ENTITY_TYPES.getKey(target.m_6095_());
			if (typeKey != null) {
				String id = typeKey.toString();
				if (id.equals("legend_of_the_dwerden:deepborn") || id.equals("legend_of_the_dwerden:deepborn_brute")) {
					target.m_21219_();
				}
			}
		}

		// This splash runs before the cooldown check, so it lands even while the maul is cooling
		// down.
		if (sourceentity instanceof Player attacker) {
			if (entity.m_9236_() instanceof ServerLevel level) {
				level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_12313_, SoundSource.PLAYERS, 1, 1);
				level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 20, 0.3, 0.5, 0.3, 0.1);
				level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 15, 0.4, 0.5, 0.4, 0.1);
			}

			// The box is the target's bounding box grown by 4 on every side, so its corners reach
			// further than 4 blocks in straight-line distance.
			List<LivingEntity> nearby = entity.m_9236_().m_45976_(LivingEntity.class, entity.m_20191_().m_82400_(4));
			for (LivingEntity mob : nearby) {
				if (mob != attacker && mob != entity) {
					mob.m_6469_(entity.m_269291_().m_269075_(attacker), 3);
					if (entity.m_9236_() instanceof ServerLevel sl) {
						sl.m_8767_(ParticleTypes.f_123756_, mob.m_20185_(), mob.m_20186_() + 0.5, mob.m_20189_(), 5, 0.2, 0.2, 0.2, 0.05);
					}
				}
			}
		}

		// Fire is set on every hit, also before the cooldown check.
		entity.m_20254_(5);

		if (sourceentity instanceof Player player) {
			// Returning here skips the sound, knockback and ram tags, but the splash and fire
			// above have already happened.
			if (player.m_36335_().m_41519_(itemstack.m_41720_())) {
				return;
			}
		}

		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ultra_player:maul_punch")), SoundSource.AMBIENT, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ultra_player:maul_punch")), SoundSource.AMBIENT,
						1, 1, false);
			}
		}

		if (sourceentity instanceof LivingEntity) {
			// Проверка наличия цели
			if (sourceentity instanceof LivingEntity attacker && entity instanceof LivingEntity target) {
				// === 1. РАСЧЁТ НАПРАВЛЕНИЯ ОТ АТАКУЮЩЕГО К ЦЕЛИ ===
				double dx = attacker.m_20185_() - target.m_20185_();
				// The vector points from the target to the attacker, and knockback pushes against
				// it. Example: attacker at x=0 and target at x=3 give dx=-3, which normalizes to
				// -1, so the target is pushed toward +x.
				double dz = attacker.m_20189_() - target.m_20189_();
				double dist = Math.sqrt(dx * dx + dz * dz);
				// When both stand at the same x/z, the division is skipped and dx/dz stay near
				// zero.
				if (dist > 0.0001) {
					dx /= dist;
					dz /= dist;
				}

				// === 3. ПРИМЕНЯЕМ РЕАЛЬНОЕ ОТБРАСЫВАНИЕ ЦЕЛИ С РАВНОМЕРНОЙ СКОРОСТЬЮ ===
				double startSpeed = 3.5; // всегда одинаковая скорость
				target.m_147240_(startSpeed, dx, dz);
				// === 5. РАДИУС + МАССОВЫЙ ТАРАН ===
				Level level = target.m_9236_();
				// The client returns here, so the bystander loops, the tags and the cooldown at
				// the end run only on the server.
				if (level.m_5776_())
					return;

				// Эффект и дистанции
				final MobEffect STUN_EFFECT = MobEffects.f_19613_;
				final double SECONDARY_PUSH_SPEED = 1.3; // скорость отшвыривания напарников
				final double RADIUS = 2.0; // радиус
				final double MIN_DISTANCE = 1.0; // минимальное расстояние от основной цели

				// Squared limits (4 and 1) are compared with the squared distance, so no square
				// root is needed.
				double radiusSq = RADIUS * RADIUS;
				double minRadiusSq = MIN_DISTANCE * MIN_DISTANCE;

				// === 1. ХАРАКТЕРИСТИЧНЫЙ ЭФФЕКТ ДЛЯ ВСЕХ В РАДИУСЕ ===
				List<LivingEntity> nearby = level.m_45976_(LivingEntity.class, target.m_20191_().m_82400_(RADIUS));

				for (LivingEntity victim : nearby) {
					// Не трогаем основную цель, агрессора и самого атакующего
					if (victim == target || victim == attacker || victim == sourceentity)
						continue;
					if (!victim.m_6084_())
						continue;

					// The distance is measured in 3D from the target's position, so height counts
					// here, unlike in hx/hz below.
					double distSq = victim.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());

					// Слишком близко к основной цели — не трогаем
					if (distSq < minRadiusSq)
						continue;
					// Слишком далеко — тоже не трогаем
					if (distSq > radiusSq)
						continue;

					// === РАССЧИТЫВАЕМ НАПРАВЛЕНИЕ ОТ ЦЕНТРА (основной цели) ===
					double hx = victim.m_20185_() - target.m_20185_();
					double hz = victim.m_20189_() - target.m_20189_();
					double len = Math.sqrt(hx * hx + hz * hz);

					// A bystander directly above or below the target has zero horizontal offset,
					// so the attacker's look direction is used instead.
					if (len > 0.0001) {
						// Нормализуем — ТОЛЬКО по X и Z, Y полностью игнорируем
						hx /= len;
						hz /= len;
					} else {
						// Если стоит прямо в центре — отталкиваем от взгляда атакующего
						Vec3 look = attacker.m_20154_();
						hx = look.f_82479_;
						hz = look.f_82481_;
					}

					// === ПРИМЕНЯЕМ ОТТАЛКИВАНИЕ ===
					// Knockback pushes against the direction it is given, so away from the target.
					victim.m_147240_(SECONDARY_PUSH_SPEED, -hx, -hz);

					// Lasts 20 ticks at amplifier 0.
					victim.m_7292_(new MobEffectInstance(STUN_EFFECT, 20, 0, false, true, true));
				}

				// === 2. ОБЫЧНЫЙ ЭФФЕКТ ДЛЯ ОСНОВНОЙ ЦЕЛИ ===
				target.getPersistentData().m_128379_("RamFlying", true);
				// The start time is in game ticks.
				target.getPersistentData().m_128356_("RamStartTime", level.m_46467_());
				target.getPersistentData().m_128362_("RamAttacker", attacker.m_20148_());

				// Помечаем задетых соседей
				for (LivingEntity victim : nearby) {
					if (victim == target || victim == attacker || victim == sourceentity)
						continue;
					if (!victim.m_6084_())
						continue;

					// These are the same filters as the first loop, so exactly the pushed
					// bystanders get tagged.
					double distSq = victim.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());

					if (distSq < minRadiusSq)
						continue;
					if (distSq > radiusSq)
						continue;

					victim.getPersistentData().m_128379_("RamFlying", true);
					victim.getPersistentData().m_128356_("RamStartTime", level.m_46467_());
					victim.getPersistentData().m_128362_("RamAttacker", attacker.m_20148_());
				}
			}

			// The 45-tick cooldown is put on the ULTRA_MAUL item itself.
			if (sourceentity instanceof Player _player)
				_player.m_36335_().m_41524_((UltraPlayerModItems.ULTRA_MAUL.get()), 45);
		}
	}
}

package net.mcreator.ultra_player.procedures;

import java.util.UUID;

import net.mcreator.ultra_player.ShakeState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Camera shake for players carrying ultra_player:shake. The per-player base angles live in
 * ShakeState, keyed by UUID.
 */
public class ShakeKazhdyiTikVoVriemiaEffiektaProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity) {

			// Проверяем, является ли хозяин плеером
			if (entity instanceof Player player) {
				MobEffect shakeEffect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("ultra_player:shake"));
				UUID id = player.m_20148_();

				if (shakeEffect != null && player.m_21023_(shakeEffect)) {
					// Тряска применяется только на клиенте
					if (player.m_9236_().f_46443_) {
						// --- БЛОК ИНИЦИАЛИЗАЦИИ ---
						boolean started = ShakeState.baseYaw.containsKey(id);
						if (!started) {
							// baseYaw and basePitch are always written and removed together.
							ShakeState.baseYaw.put(id, player.m_146908_());
							ShakeState.basePitch.put(id, player.m_146909_());
						}

						// Берем текущее вращение "По факту"
						float currentYaw = player.m_146908_();
						float currentPitch = player.m_146909_();

						// --- ЛОГИКА НЕЗАВИСИМОГО ПРИМЕНЕНИЯ ---
						long ticks = player.f_19797_;
						double intensity = 0.12;
						// The effect's last tick adds no new offset and ends the state.
						boolean lastTick = player.m_21124_(shakeEffect).m_19557_() <= 1;

						// 1. Восстанавливаем "чистый" угол игрока (убираем старые смещения)
						// Чтобы не было углового дрейфа
						float lastYawOffset = started ? (float) (Math.sin((ticks - 1) * 0.8) * intensity * 15) : 0;
						// Recompute the offset that the previous tick's formula added and remove
						// it, so the offsets don't pile up; the first tick has none to remove. The
						// amplitudes are 0.12 * 15 = 1.8 degrees of yaw and 0.12 * 10 = 1.2 degrees
						// of pitch.
						float lastPitchOffset = started ? (float) (Math.cos((ticks - 1) * 0.7) * intensity * 10) : 0;

						float cleanYaw = currentYaw - lastYawOffset;
						float cleanPitch = currentPitch - lastPitchOffset;

						// Обновляем базу, чтобы она всегда была "чистой"
						ShakeState.baseYaw.put(id, cleanYaw);
						ShakeState.basePitch.put(id, cleanPitch);

						// 2. Накладываем новое ОТНОСИТЕЛЬНОЕ смещение
						float yawOffset = lastTick ? 0 : (float) (Math.sin(ticks * 0.8) * intensity * 15);
						float pitchOffset = lastTick ? 0 : (float) (Math.cos(ticks * 0.7) * intensity * 10);

						// Пишем напрямую
						player.m_146922_(cleanYaw + yawOffset);
						player.m_146926_(cleanPitch + pitchOffset);
						if (lastTick) {
							ShakeState.baseYaw.remove(id);
							ShakeState.basePitch.remove(id);
						}
					}
				} else {
					// Чистка при завершении эффекта
					if (player.m_9236_().f_46443_ && ShakeState.baseYaw.containsKey(id)) {
						ShakeState.baseYaw.remove(id);
						ShakeState.basePitch.remove(id);
					}
				}
			}
		}
	}
}

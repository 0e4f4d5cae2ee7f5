/*
 * Carves a solid sphere of radius 6 around the given point and deals 10 damage to living entities
 * inside it. It plays one explosion sound if anything changed. Nothing happens unless the entity
 * passes m_6084_ and the world is a Level with m_5776_ false. Blocks in the bounding cube are kept
 * only when their integer offset lies within the radius. Entities come from a matching box and are
 * then filtered by distance from the middle of the centre block. The entity passed in is never
 * damaged.
 */
package net.mcreator.ultra_player.procedures;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class BoomKazhdyiTikPriPoliotieSnariadaProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null) {
            return;
        }

        // Главное условие
        if (entity.m_6084_()) {

            // Работаем только с Level на серверной стороне
            if (!(world instanceof Level level) || level.m_5776_()) {
                // Both a non-Level accessor and a level with m_5776_ true end here.
                return;
            }

            // Центр сферы (отбрасываем дробную часть, чтобы работать с блоками)
            final int centerX = (int) Math.floor(x);
            final int centerY = (int) Math.floor(y);
            final int centerZ = (int) Math.floor(z);

            // Радиус сферы (6 блоков)
            final int radius = 6;

            // Флаги, чтобы проверить, были ли изменения
            boolean anyBlockBroken = false;
            boolean anyEntityDamaged = false;

            // Перебираем все блоки в кубе, где лежит сфера
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dy = -radius; dy <= radius; dy++) {
                    for (int dz = -radius; dz <= radius; dz++) {
                        // Проверяем, находится ли точка в сфере
                        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
                        if (distance <= radius) {
                            // Блок внутри сферы
                            int blockX = centerX + dx;
                            int blockY = centerY + dy;
                            int blockZ = centerZ + dz;

                            BlockPos blockPos = BlockPos.m_274561_(blockX, blockY, blockZ);
                            BlockState blockState = world.m_8055_(blockPos);
                            Block block = blockState.m_60734_();

                            // Пропускаем исключённый блок и воздух
                            if (block != Blocks.f_50375_ && !blockState.m_60795_()) {
                                // Заменяем блок на воздух
                                world.m_7731_(blockPos, Blocks.f_50016_.m_49966_(), 3);
                                anyBlockBroken = true;

                                // Спавним частицы, но только на сервере
                                if (Math.random() < 0.1 && world instanceof ServerLevel _level) {
                                    _level.m_8767_(ParticleTypes.f_123796_, blockX + 0.5, blockY + 0.5, blockZ + 0.5, 1, 0, 0, 0, 0.02);
                                }
                            }
                        }
                    }
                }
            }

            // Обработка урона для сущностей в пределах AABB
            AABB damageArea = new AABB(
                centerX - radius, centerY - radius, centerZ - radius,
                centerX + radius + 1, centerY + radius + 1, centerZ + radius + 1);

            // The box runs from centre - 6 to centre + 7 on each axis, so it covers the same
            // 13-block cube as the loop.
            List<LivingEntity> entities = level.m_45976_(LivingEntity.class, damageArea);

            for (LivingEntity target : entities) {
                // Only the entity passed in is skipped, compared by reference.
                if (target != entity) { // Пропускаем сам снаряд
                    // Проверяем, находится ли сущность в сфере
                    double distToCenter = Math.sqrt(
                        Math.pow(target.m_20185_() - centerX - 0.5, 2) +
                        Math.pow(target.m_20186_() - centerY - 0.5, 2) +
                        Math.pow(target.m_20189_() - centerZ - 0.5, 2));

                    // Measured from the centre block's middle: with centre (0,64,0), a target at
                    // (6.5,64.5,0.5) is exactly 6 away and still hit.
                    if (distToCenter <= radius) {
                        // The flag is set whatever m_6469_ returns.
                        target.m_6469_(target.m_269291_().m_269264_(), 10);
                        anyEntityDamaged = true;
                        // Спавним частицы, но только на сервере
                        if (world instanceof ServerLevel _level) {
                            _level.m_8767_(ParticleTypes.f_123798_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5, target.m_20189_(), 3, 0.2, 0.2, 0.2, 0.1);
                        }
                    }
                }
            }

            // Проигрываем звук взрыва, если были изменения
            if (anyBlockBroken || anyEntityDamaged) {
                // One sound at the centre covers both blocks and entities. It stays silent if the
                // sphere held only skipped blocks and no one was hit.
                level.m_5594_(null, BlockPos.m_274561_(centerX, centerY, centerZ),
                        SoundEvent.m_262824_(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS, 1, 1);
            }
        }
    }
}

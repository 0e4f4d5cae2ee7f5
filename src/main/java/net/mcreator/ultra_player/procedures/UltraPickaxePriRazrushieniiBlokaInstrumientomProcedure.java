/*
 * Spawns cosmetic particles when the pickaxe breaks a block, on the server and for a living entity
 * only. About half of calls burst red dust and a second particle at the block, and about one in
 * ten add particles a block above the entity. The two rolls are independent.
 */
package net.mcreator.ultra_player.procedures;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import org.joml.Vector3f;

public class UltraPickaxePriRazrushieniiBlokaInstrumientomProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6084_()) {
			if (world instanceof ServerLevel _level) {
				if (Math.random() < 0.5) {
					_level.m_8767_(new DustParticleOptions(new Vector3f(1.0f, 0.0f, 0.0f), 1.0f), x, y, z,
							3, // количество
							0.5, 0.5, 0.5, // разброс
							0); // скорость

					_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 2, 0.3, 0.3, 0.3, 0.01);
				}

				// Дополнительные эффекты

				// Изредка — частицы над сущностью
				if (Math.random() < 0.1) {
					_level.m_8767_(ParticleTypes.f_123783_, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 5, 0.5, 0.5, 0.5, 0.02);
				}
			}
		}
	}
}

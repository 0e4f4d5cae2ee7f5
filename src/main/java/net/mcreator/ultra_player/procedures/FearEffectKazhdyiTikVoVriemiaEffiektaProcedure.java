/*
 * Makes a living Mob flee from the nearest player within 16 blocks who carries super_x. The mob
 * turns to look away, paths to a point twice as far on the opposite side at speed 1.25, and drops
 * that player as its target.
 */
package net.mcreator.ultra_player.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class FearEffectKazhdyiTikVoVriemiaEffiektaProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6084_()) {
			MobEffect superX = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("ultra_player:super_x"));
			if (entity instanceof Mob mob) {
				Player target = entity.m_9236_().m_45930_(entity, 16);
				if (target != null && target.m_21023_(superX)) {
					// For example, a mob at x=10 and a player at x=6 give dx=4, so the mob looks
					// toward x=14 and walks to x=18. Its own y is kept throughout.
					double dx = entity.m_20185_() - target.m_20185_();
					double dz = entity.m_20189_() - target.m_20189_();
					mob.m_21563_().m_24946_(entity.m_20185_() + dx, entity.m_20186_(), entity.m_20189_() + dz);
					mob.m_21573_().m_26519_(entity.m_20185_() + 2 * dx, entity.m_20186_(), entity.m_20189_() + 2 * dz, 1.25);
					if (mob.m_5448_() == target) {
						mob.m_6710_(null);
					}
				}
			}
		}
	}
}

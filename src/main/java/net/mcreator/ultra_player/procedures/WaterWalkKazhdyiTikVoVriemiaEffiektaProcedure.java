/*
 * Keeps a living player from sinking in fluid: when the fluid at the player's block or the block
 * below is not empty, vertical speed is set to 0, the player is marked on the ground and fall
 * distance is reset.
 */
package net.mcreator.ultra_player.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class WaterWalkKazhdyiTikVoVriemiaEffiektaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!entity.m_6084_() || !(entity instanceof Player))
			return;
		if (entity instanceof Player player) {
			BlockPos playerPos = player.m_20183_();
			// Any non-empty fluid passes this test, not only water.
			boolean inWater = !world.m_6425_(playerPos).m_76178_() || !world.m_6425_(playerPos.m_7495_()).m_76178_();
			if (inWater) {
				player.m_20334_(player.m_20184_().f_82479_, 0.0D, player.m_20184_().f_82481_);
				player.m_6853_(true);
				player.f_19789_ = 0.0F;
			}
		}
	}
}

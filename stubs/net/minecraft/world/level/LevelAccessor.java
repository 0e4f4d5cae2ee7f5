// Stand-in for Minecraft 1.20.1 (not served here): what the mod may do with a level through its accessor type.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends BlockGetter {
	/** setBlock */
	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	/** getEntitiesOfClass */
	<T extends Entity> List<T> m_45976_(Class<T> type, AABB box);

	/** getEntitiesOfClass, filtered */
	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);

	/** playSound */
	void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

	/** isClientSide */
	boolean m_5776_();

	/** getFluidState */
	FluidState m_6425_(BlockPos pos);

	/** isEmptyBlock */
	boolean m_46859_(BlockPos pos);

	/** addFreshEntity */
	boolean m_7967_(Entity entity);

	/** getLevelData */
	LevelData m_6106_();

	/** dayTime */
	long m_8044_();

	/** getMaxLocalRawBrightness: the light at a block, 0 to 15 */
	int m_46803_(BlockPos pos);

	/** scheduleTick */
	void m_186460_(BlockPos pos, Block block, int delay);
}

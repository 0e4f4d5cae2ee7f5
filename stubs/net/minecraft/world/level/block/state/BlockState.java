// Stand-in for Minecraft 1.20.1 (not served here): a block in the world; the stand-in's blocks have one state each.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	/** getBlock */
	public Block m_60734_() {
		return block;
	}

	/** is */
	public boolean m_60713_(Block b) {
		return block == b;
	}

	/** isAir */
	public boolean m_60795_() {
		return block.properties.air;
	}

	/** canBeReplaced */
	public boolean m_247087_() {
		return block.properties.replaceable;
	}

	/** getFluidState */
	public FluidState m_60819_() {
		return new FluidState(block.properties.fluid);
	}

	/** getCollisionShape */
	public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
		return block.properties.collision ? VoxelShape.BLOCK : VoxelShape.EMPTY;
	}

	/** getDestroySpeed: the hardness, negative for unbreakable */
	public float m_60800_(BlockGetter level, BlockPos pos) {
		return block.properties.hardness;
	}

	@Override
	public String toString() {
		return block.toString();
	}
}

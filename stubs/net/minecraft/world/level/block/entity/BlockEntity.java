// Stand-in for Minecraft 1.20.1 (not served here): data kept with a block.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class BlockEntity {
	public final BlockPos pos;
	private final CompoundTag persistentData = new CompoundTag();

	public BlockEntity(BlockPos pos) {
		this.pos = pos;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}
}

// Stand-in for Minecraft 1.20.1 (not served here): a jukebox's one disc slot.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;

public class JukeboxBlockEntity extends BlockEntity {
	private ItemStack disc = ItemStack.f_41583_;

	public JukeboxBlockEntity(BlockPos pos) {
		super(pos);
	}

	/** getItem */
	public ItemStack m_8020_(int slot) {
		return disc;
	}

	/** setItem */
	public void m_6836_(int slot, ItemStack stack) {
		disc = stack;
	}
}

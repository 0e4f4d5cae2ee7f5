// Stand-in for Minecraft 1.20.1 (not served here): a player's 36 slots and off hand; the selected slot is the main hand.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	/** player */
	public final Player f_35978_;
	private final ItemStack[] items = new ItemStack[37];
	/** selected */
	public int f_35977_;

	public Inventory(Player player) {
		this.f_35978_ = player;
		java.util.Arrays.fill(items, ItemStack.f_41583_);
	}

	/** getContainerSize: slot 36 is the off hand */
	public int m_6643_() {
		return items.length;
	}

	/** getItem */
	public ItemStack m_8020_(int slot) {
		return items[slot];
	}

	/** setItem */
	public void m_6836_(int slot, ItemStack stack) {
		items[slot] = stack;
	}

	/** setChanged */
	public void m_6596_() {
	}
}

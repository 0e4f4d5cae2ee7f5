// Stand-in for Minecraft 1.20.1 (not served here): an item lying in the world.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private final ItemStack stack;
	public int pickUpDelay;

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		super(EntityType.ITEM, level);
		m_6034_(x, y, z);
		this.stack = stack;
	}

	/** setPickUpDelay */
	public void m_32010_(int ticks) {
		pickUpDelay = ticks;
	}

	@Override
	public String name() {
		return "item#" + id + "[" + stack + "]";
	}
}

/*
 * Declares a shield that passes 128000 to m_41503_ and is repaired only with the X item.
 */
package net.mcreator.ultra_player.item;

import net.mcreator.ultra_player.init.UltraPlayerModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.crafting.Ingredient;

public class UltraShieldItem extends ShieldItem {
	public UltraShieldItem() {
		super(new Item.Properties().m_41503_(128000).m_41486_());
	}

	/**
	 * A one-item ingredient is built on each call. Unlike the ultra tier, an X fragment does not
	 * pass this test.
	 */
	public boolean m_6832_(ItemStack itemstack, ItemStack repairitem) {
		return Ingredient.m_43927_(new ItemStack(UltraPlayerModItems.X.get())).test(repairitem);
	}
}

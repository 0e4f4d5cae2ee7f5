/*
 * An item that runs UltraAmuletKazhdyiTikVInvientarieProcedure on whoever holds it, once per
 * inventory tick.
 */
package net.mcreator.ultra_player.item;

import net.mcreator.ultra_player.procedures.UltraAmuletKazhdyiTikVInvientarieProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class UltraAmuletItem extends Item {
	public UltraAmuletItem() {
		// One per stack, fire resistant, epic.
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		// Runs UltraAmuletKazhdyiTikVInvientarieProcedure on the holder every inventory tick.
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Only the holder is passed, not the world, slot or stack, so the effect is the same
		// whichever slot holds the amulet and whether or not it is selected.
		UltraAmuletKazhdyiTikVInvientarieProcedure.execute(entity);
	}
}

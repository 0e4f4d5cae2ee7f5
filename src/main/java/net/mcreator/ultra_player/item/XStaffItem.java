/*
 * A single-stack item whose swing hook runs XStaffPriVzmakhieSushchnostiPriedmietomProcedure at
 * the swinger's position, with the swinger and the stack, after the parent hook.
 */
package net.mcreator.ultra_player.item;

import net.mcreator.ultra_player.procedures.XStaffPriVzmakhieSushchnostiPriedmietomProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class XStaffItem extends Item {
	public XStaffItem() {
		// One per stack, fire resistant, epic.
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
		// Runs XStaffPriVzmakhieSushchnostiPriedmietomProcedure at the swinger, with the stack.
		boolean retval = super.onEntitySwing(itemstack, entity);
		XStaffPriVzmakhieSushchnostiPriedmietomProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
		// The parent's result is returned, so the procedure has no say in whether the swing is
		// cancelled.
		return retval;
	}
}

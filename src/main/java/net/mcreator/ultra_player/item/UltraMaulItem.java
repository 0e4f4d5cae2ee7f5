/*
 * A sword on UltraHoeItem.TIER that runs UltraMaulPriUdariePoSushchnostiInstrumientomProcedure at
 * the struck entity after the parent's hit handling.
 */
package net.mcreator.ultra_player.item;

import net.mcreator.ultra_player.procedures.UltraMaulPriUdariePoSushchnostiInstrumientomProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;

public class UltraMaulItem extends SwordItem {
	public UltraMaulItem() {
		// The ultra hoe's tier.
		super(UltraHoeItem.TIER, 35, -3.4f, new Item.Properties().m_41486_());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// Runs UltraMaulPriUdariePoSushchnostiInstrumientomProcedure at the target, with the attacker and
		// the stack.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// The world and coordinates come from the target (entity), not from the attacker
		// (sourceentity).
		UltraMaulPriUdariePoSushchnostiInstrumientomProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, sourceentity, itemstack);
		// The parent's return value is passed back unchanged, so the procedure cannot change it.
		return retval;
	}
}

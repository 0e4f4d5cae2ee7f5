/*
 * A pickaxe on UltraHoeItem.TIER with two hooks. After the parent handles a mined block, it runs a
 * procedure at that block with the miner. After the parent handles a hit, it runs another
 * procedure on the target alone. Both hooks return the parent's result unchanged.
 */
package net.mcreator.ultra_player.item;

import net.mcreator.ultra_player.procedures.UltraPickaxePriRazrushieniiBlokaInstrumientomProcedure;
import net.mcreator.ultra_player.procedures.UltraPickaxePriUdariePoSushchnostiInstrumientomProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class UltraPickaxeItem extends PickaxeItem {
	public UltraPickaxeItem() {
		// The ultra hoe's tier.
		super(UltraHoeItem.TIER, 2, -2.8f, new Item.Properties().m_41486_());
	}

	@Override
	public boolean m_6813_(ItemStack itemstack, Level world, BlockState blockstate, BlockPos pos, LivingEntity entity) {
		// Runs UltraPickaxePriRazrushieniiBlokaInstrumientomProcedure at the mined block.
		boolean retval = super.m_6813_(itemstack, world, blockstate, pos, entity);
		// The coordinates come from the mined block, not the miner, and the broken block's state
		// is not passed to the procedure.
		UltraPickaxePriRazrushieniiBlokaInstrumientomProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
		return retval;
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// Runs UltraPickaxePriUdariePoSushchnostiInstrumientomProcedure on the target.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// Only the target is passed: the attacker and the stack are not handed to this procedure.
		UltraPickaxePriUdariePoSushchnostiInstrumientomProcedure.execute(entity);
		return retval;
	}
}

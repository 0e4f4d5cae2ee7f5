/*
 * A sword on UltraHoeItem.TIER with three hooks: use, hit and swing. Each calls the parent first,
 * then runs its own procedure, then returns the parent's result, so the procedures add effects but
 * never change what the hook returns. The use and swing procedures get the holder's position, and
 * the hit procedure gets the target's.
 */
package net.mcreator.ultra_player.item;

import net.mcreator.ultra_player.procedures.UltraSwordPriShchielchkiePKMProcedure;
import net.mcreator.ultra_player.procedures.UltraSwordPriUdariePoSushchnostiInstrumientomProcedure;
import net.mcreator.ultra_player.procedures.UltraSwordPriVzmakhieSushchnostiPriedmietomProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;

public class UltraSwordItem extends SwordItem {
	public UltraSwordItem() {
		// The ultra hoe's tier.
		super(UltraHoeItem.TIER, 20, -2.4f, new Item.Properties().m_41486_());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Runs UltraSwordPriShchielchkiePKMProcedure with the player's position and the held stack.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Nothing checks the side first, so the procedure runs on whichever side calls this method
		// and must handle a client world itself.
		UltraSwordPriShchielchkiePKMProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, ar.m_19095_());
		return ar;
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// Runs UltraSwordPriUdariePoSushchnostiInstrumientomProcedure at the target, with the attacker.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// Unlike the scythe and maul hit hooks, this one does not pass the stack to its procedure.
		UltraSwordPriUdariePoSushchnostiInstrumientomProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, sourceentity);
		return retval;
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
		// Runs UltraSwordPriVzmakhieSushchnostiPriedmietomProcedure at the swinger.
		boolean retval = super.onEntitySwing(itemstack, entity);
		// onEntitySwing is a Forge hook that fires on a swing whether or not anything is hit, so
		// this procedure also runs on swings that miss.
		UltraSwordPriVzmakhieSushchnostiPriedmietomProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		return retval;
	}
}

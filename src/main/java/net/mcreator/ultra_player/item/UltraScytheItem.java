/*
 * A sword on UltraHoeItem.TIER with a use hook and a hit hook. Each runs its own procedure after
 * the parent's handling and returns the parent's result unchanged.
 */
package net.mcreator.ultra_player.item;

import net.mcreator.ultra_player.procedures.UltraScythePriShchielchkiePKMProcedure;
import net.mcreator.ultra_player.procedures.UltraScythePriUdariePoSushchnostiInstrumientomProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;

public class UltraScytheItem extends SwordItem {
	public UltraScytheItem() {
		// The ultra hoe's tier.
		super(UltraHoeItem.TIER, 25, -3f, new Item.Properties().m_41486_());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Runs UltraScythePriShchielchkiePKMProcedure with the player's position and the held stack.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The stack comes from the parent result ar rather than from the hand again. No side check
		// wraps the call, so the procedure runs on whichever side calls this method.
		UltraScythePriShchielchkiePKMProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, ar.m_19095_());
		return ar;
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// Runs UltraScythePriUdariePoSushchnostiInstrumientomProcedure at the target, with the attacker and
		// the stack.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// The position comes from the target, and the target, the attacker and the stack are all
		// passed to the procedure.
		UltraScythePriUdariePoSushchnostiInstrumientomProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, sourceentity, itemstack);
		return retval;
	}
}

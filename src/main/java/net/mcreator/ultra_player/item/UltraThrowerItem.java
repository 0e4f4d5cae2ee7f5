/*
 * A single-stack item whose use runs UltraThrowerPriShchielchkiePKMProcedure at the player's
 * position with the stack from the parent's result, then returns that result unchanged.
 */
package net.mcreator.ultra_player.item;

import net.mcreator.ultra_player.procedures.UltraThrowerPriShchielchkiePKMProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class UltraThrowerItem extends Item {
	public UltraThrowerItem() {
		// One per stack, fire resistant, epic.
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Runs UltraThrowerPriShchielchkiePKMProcedure with the player's position and the held stack.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Nothing checks the side first, so the procedure runs on whichever side calls this method
		// and gets the world of that side.
		UltraThrowerPriShchielchkiePKMProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, ar.m_19095_());
		return ar;
	}
}

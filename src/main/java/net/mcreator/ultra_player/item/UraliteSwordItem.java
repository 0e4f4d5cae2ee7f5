/*
 * A sword with its own anonymous tier, repaired with uralite. When used, it runs
 * UraliteSwordPriShchielchkiePKMProcedure at the player with the held stack and returns the
 * parent's result unchanged.
 */
package net.mcreator.ultra_player.item;

import net.mcreator.ultra_player.init.UltraPlayerModItems;
import net.mcreator.ultra_player.procedures.UraliteSwordPriShchielchkiePKMProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class UraliteSwordItem extends SwordItem {
	public UraliteSwordItem() {
		// 2000 uses, so the 30 damage each use costs wears it out; uralite repairs it.
		super(new Tier() {
			public int m_6609_() {
				return 2000;
			}

			public float m_6624_() {
				return 9f;
			}

			public float m_6631_() {
				return 4f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 15;
			}

			public Ingredient m_6282_() {
				// This reads URALITE.get() on each call, so it can only run after item
				// registration has filled that RegistryObject.
				return Ingredient.m_43927_(new ItemStack(UltraPlayerModItems.URALITE.get()));
			}
		}, 3, -2.4f, new Item.Properties().m_41486_());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Runs UraliteSwordPriShchielchkiePKMProcedure with the player's position and the held stack.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The procedure gets the stack taken from the parent result ar, along with the player's
		// coordinates.
		UraliteSwordPriShchielchkiePKMProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, ar.m_19095_());
		return ar;
	}
}

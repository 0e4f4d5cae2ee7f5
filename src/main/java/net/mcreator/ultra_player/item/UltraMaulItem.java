package net.mcreator.ultra_player.item;

import net.mcreator.ultra_player.init.UltraPlayerModItems;
import net.mcreator.ultra_player.procedures.UltraMaulPriUdariePoSushchnostiInstrumientomProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class UltraMaulItem extends SwordItem {
	public UltraMaulItem() {
		// Same tier as the ultra hoe: 128000 uses, 128000 speed, +2 attack, level 4; X or its
		// fragment repairs it.
		super(new Tier() {
			public int m_6609_() {
				return 128000;
			}

			public float m_6624_() {
				return 128000f;
			}

			public float m_6631_() {
				return 2f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 128000;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(UltraPlayerModItems.X.get()), new ItemStack(UltraPlayerModItems.X_FRAGMENT.get()));
			}
		}, 35, -3.4f, new Item.Properties().m_41486_());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// Runs UltraMaulPriUdariePoSushchnostiInstrumientomProcedure at the target, with the attacker and
		// the stack.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		UltraMaulPriUdariePoSushchnostiInstrumientomProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, sourceentity, itemstack);
		return retval;
	}
}

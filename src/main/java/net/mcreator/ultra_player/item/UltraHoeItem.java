/*
 * Defines a hoe on a custom tier. The tier can be repaired with either the X item or the X
 * fragment. When m_6813_ is called for this hoe, it keeps the superclass result and also hands the
 * block position and the user to the pickaxe block-break procedure, so the hoe shares that extra
 * effect.
 */
package net.mcreator.ultra_player.item;

import net.mcreator.ultra_player.init.UltraPlayerModItems;
import net.mcreator.ultra_player.procedures.UltraPickaxePriRazrushieniiBlokaInstrumientomProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class UltraHoeItem extends HoeItem {
	// Tier values are 128000 uses, 128000 mining speed, +2 attack bonus, level 4 and 128000
	// enchantability. The other ultra tools share this tier.
	static final Tier TIER = new Tier() {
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
			// The item suppliers are read each time this method is called, not when TIER is built,
			// and either stack matches.
			return Ingredient.m_43927_(new ItemStack(UltraPlayerModItems.X.get()), new ItemStack(UltraPlayerModItems.X_FRAGMENT.get()));
		}
	};

	public UltraHoeItem() {
		// The 0 and 0f fill HoeItem's attack damage and attack speed arguments, so the hoe adds
		// nothing beyond the tier.
		super(TIER, 0, 0f, new Item.Properties().m_41486_());
	}

	@Override
	public boolean m_6813_(ItemStack itemstack, Level world, BlockState blockstate, BlockPos pos, LivingEntity entity) {
		// The superclass runs first, and its return value is what the caller gets, whatever the
		// procedure does afterwards.
		boolean retval = super.m_6813_(itemstack, world, blockstate, pos, entity);
		UltraPickaxePriRazrushieniiBlokaInstrumientomProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
		return retval;
	}
}

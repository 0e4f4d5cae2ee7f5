package net.mcreator.ultra_player.item;

import net.mcreator.ultra_player.init.UltraPlayerModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class UltraDaggerItem extends SwordItem {
	public UltraDaggerItem() {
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
		}, 10, -1f, new Item.Properties().m_41486_());
	}
}

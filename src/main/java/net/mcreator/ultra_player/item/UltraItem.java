/*
 * Armor items that share one anonymous material, built anew by each piece's constructor. The four
 * nested classes differ only in armor type. The material's methods return fixed values, except
 * m_7366_, which picks a value by type, and m_6230_, which builds an ingredient from X.get() on
 * each call.
 */
package net.mcreator.ultra_player.item;

import net.mcreator.ultra_player.init.UltraPlayerModItems;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public abstract class UltraItem extends ArmorItem {
	public UltraItem(ArmorItem.Type type, Item.Properties properties) {
		// One material for all four pieces: 128000 durability, high defense, X repairs it.
		super(new ArmorMaterial() {
			public int m_266425_(ArmorItem.Type type) {
				return 128000;
			}

			public int m_7366_(ArmorItem.Type type) {
				// Returns 16 for a chestplate, 12 for leggings and 8 for any other type, so the
				// helmet and boots share 8.
				return type == ArmorItem.Type.CHESTPLATE ? 16 : type == ArmorItem.Type.LEGGINGS ? 12 : 8;
			}

			public int m_6646_() {
				return 128000;
			}

			public SoundEvent m_7344_() {
				return SoundEvents.f_11673_;
			}

			public Ingredient m_6230_() {
				// This reads X.get() on each call, so it can only run after item registration has
				// filled that RegistryObject.
				return Ingredient.m_43927_(new ItemStack(UltraPlayerModItems.X.get()));
			}

			public String m_6082_() {
				return "ultra";
			}

			public float m_6651_() {
				return 10f;
			}

			public float m_6649_() {
				return 1f;
			}
		}, type, properties);
	}

	/**
	 * Each nested class fixes its type and the m_41486_ property, so it can be registered with no
	 * arguments.
	 */
	public static class Helmet extends UltraItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties().m_41486_());
		}
	}

	public static class Chestplate extends UltraItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_());
		}
	}

	public static class Leggings extends UltraItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_());
		}
	}

	public static class Boots extends UltraItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties().m_41486_());
		}
	}
}

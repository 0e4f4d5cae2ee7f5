// Stand-in for Minecraft 1.20.1 (not served here): an item: its properties and the hooks the game calls; each base hook does the plain thing.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	public final int maxStackSize, maxDamage;
	public final boolean fireResistant;
	public final Rarity rarity;

	public Item(Properties properties) {
		this.maxStackSize = properties.maxDamage > 0 ? 1 : properties.stacksTo;
		this.maxDamage = properties.maxDamage;
		this.fireResistant = properties.fireResistant;
		this.rarity = properties.rarity;
	}

	@Override
	public Item m_5456_() {
		return this;
	}

	/** The damage a hit with this item in hand deals. */
	public float attackDamage() {
		return 1;
	}

	/** use */
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		return InteractionResultHolder.m_19098_(entity.m_21120_(hand));
	}

	/** useOn: using the item on a block */
	public InteractionResult m_6225_(UseOnContext context) {
		return InteractionResult.PASS;
	}

	/** hurtEnemy */
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		return false;
	}

	/** mineBlock */
	public boolean m_6813_(ItemStack itemstack, Level world, BlockState blockstate, BlockPos pos, LivingEntity entity) {
		return false;
	}

	/** inventoryTick */
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
	}

	/** isValidRepairItem */
	public boolean m_6832_(ItemStack itemstack, ItemStack repairitem) {
		return false;
	}

	/** Forge: swinging the item; true cancels the swing */
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
		return false;
	}

	/** Forge: dropping the item; false keeps it in hand */
	public boolean onDroppedByPlayer(ItemStack itemstack, Player entity) {
		return true;
	}

	@Override
	public String toString() {
		return String.valueOf(ForgeRegistries.ITEMS.getKey(this));
	}

	public static class Properties {
		int stacksTo = 64, maxDamage;
		boolean fireResistant;
		Rarity rarity = Rarity.COMMON;

		/** stacksTo */
		public Properties m_41487_(int n) {
			stacksTo = n;
			return this;
		}

		/** fireResistant */
		public Properties m_41486_() {
			fireResistant = true;
			return this;
		}

		/** rarity */
		public Properties m_41497_(Rarity r) {
			rarity = r;
			return this;
		}

		/** durability */
		public Properties m_41503_(int durability) {
			maxDamage = durability;
			return this;
		}
	}
}

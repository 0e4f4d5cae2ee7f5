// Stand-in for Minecraft 1.20.1 (not served here): a stack of an item, with its count and wear.
package net.minecraft.world.item;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
	/** EMPTY */
	public static final ItemStack f_41583_ = new ItemStack((Item) null);
	private final Item item;
	private int count, damage;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = item == null ? 0 : count;
	}

	/** getItem */
	public Item m_41720_() {
		return item;
	}

	/** isEmpty */
	public boolean m_41619_() {
		return item == null || count <= 0;
	}

	/** copy */
	public ItemStack m_41777_() {
		ItemStack c = new ItemStack(item, count);
		c.damage = damage;
		return c;
	}

	/** shrink */
	public void m_41774_(int n) {
		count -= n;
	}

	/** getDamageValue */
	public int m_41773_() {
		return damage;
	}

	/** setDamageValue */
	public void m_41721_(int damage) {
		this.damage = damage;
	}

	/** hurt: wears the stack; true once it breaks */
	public boolean m_220157_(int amount, RandomSource random, ServerPlayer player) {
		if (item == null || item.maxDamage <= 0)
			return false;
		damage += amount;
		return damage >= item.maxDamage;
	}

	@Override
	public String toString() {
		return m_41619_() ? "empty" : count + " " + item + (damage > 0 ? " (damage " + damage + "/" + item.maxDamage + ")" : "");
	}
}

/*
 * Declares an EPIC item with m_41487_(1) and m_41486_; it is one of the ultra tier's two repair
 * items.
 */
package net.mcreator.ultra_player.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class XFragmentItem extends Item {
	public XFragmentItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}
}

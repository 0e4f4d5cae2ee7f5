/*
 * Declares an EPIC item with m_41487_(64); it repairs both the ultra tier and the shield.
 */
package net.mcreator.ultra_player.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class XItem extends Item {
	public XItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC));
	}
}

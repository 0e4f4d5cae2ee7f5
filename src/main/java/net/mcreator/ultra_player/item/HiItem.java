/*
 * Declares an EPIC-rarity item, passing 64 to m_41487_ on its properties.
 */
package net.mcreator.ultra_player.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class HiItem extends Item {
	public HiItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC));
	}
}

/*
 * Declares a COMMON-rarity item, setting m_41487_(64) and m_41486_ on its properties.
 */
package net.mcreator.ultra_player.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class UraliteItem extends Item {
	public UraliteItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.COMMON));
	}
}

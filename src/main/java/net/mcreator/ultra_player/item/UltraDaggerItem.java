/*
 * A sword on UltraHoeItem.TIER with damage argument 10 and speed argument -1, and no behaviour of
 * its own.
 */
package net.mcreator.ultra_player.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public class UltraDaggerItem extends SwordItem {
	public UltraDaggerItem() {
		// The ultra hoe's tier.
		super(UltraHoeItem.TIER, 10, -1f, new Item.Properties().m_41486_());
	}
}

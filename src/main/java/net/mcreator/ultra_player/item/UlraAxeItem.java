/*
 * An axe on UltraHoeItem.TIER with damage argument 30 and speed argument -3, and no behaviour of
 * its own.
 */
package net.mcreator.ultra_player.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;

public class UlraAxeItem extends AxeItem {
	public UlraAxeItem() {
		// The ultra hoe's tier.
		super(UltraHoeItem.TIER, 30f, -3f, new Item.Properties().m_41486_());
	}
}

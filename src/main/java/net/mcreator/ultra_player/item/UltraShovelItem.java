/*
 * A shovel on UltraHoeItem.TIER with damage argument 1.5 and speed argument -3, and no behaviour
 * of its own.
 */
package net.mcreator.ultra_player.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;

public class UltraShovelItem extends ShovelItem {
	public UltraShovelItem() {
		// The ultra hoe's tier.
		super(UltraHoeItem.TIER, 1.5f, -3f, new Item.Properties().m_41486_());
	}
}

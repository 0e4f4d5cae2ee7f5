package net.mcreator.ultra_player.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class UltraMaskItem extends Item {
	public UltraMaskItem() {
		// Stacks to 64 with epic rarity, like X.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC));
	}
}

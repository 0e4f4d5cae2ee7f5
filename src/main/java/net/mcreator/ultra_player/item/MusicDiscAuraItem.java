/*
 * Defines a record item with EPIC rarity that plays ultra_player:larpdisc. The sound comes from
 * the Forge registry through a supplier, so the lookup happens when the supplier is called rather
 * than at construction.
 */
package net.mcreator.ultra_player.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.registries.ForgeRegistries;

public class MusicDiscAuraItem extends RecordItem {
	public MusicDiscAuraItem() {
		super(13,
				() -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ultra_player:larpdisc")),
				new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC), 2600);
	}
}

package net.mcreator.ultra_player.item;

import net.mcreator.ultra_player.procedures.XCapsuleKoghdaPriedmietVybroshienIghrokomProcedure;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class XCapsuleItem extends Item {
	public XCapsuleItem() {
		// Stacks to 64 with epic rarity, like X.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC));
	}

	@Override
	public boolean onDroppedByPlayer(ItemStack itemstack, Player entity) {
		// Runs XCapsuleKoghdaPriedmietVybroshienIghrokomProcedure, which is empty; the drop always
		// goes ahead.
		XCapsuleKoghdaPriedmietVybroshienIghrokomProcedure.execute();
		return true;
	}
}

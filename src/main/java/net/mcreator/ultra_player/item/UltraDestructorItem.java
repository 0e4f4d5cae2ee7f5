/*
 * An item that, when used, spawns a BoomEntity on the server aimed from the player's rotation. It
 * returns the parent's use result unchanged.
 */
package net.mcreator.ultra_player.item;

import net.mcreator.ultra_player.entity.BoomEntity;
import net.mcreator.ultra_player.init.UltraPlayerModEntities;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class UltraDestructorItem extends Item {
	public UltraDestructorItem() {
		// One per stack, fire resistant, epic.
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Shoots a BoomEntity from the player along its look, on the server only.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// On the client, the method does nothing beyond the parent's call. Spawning only on the
		// server avoids a second, client-only copy of the projectile.
		if (!world.m_5776_()) {
			BoomEntity boom = new BoomEntity(UltraPlayerModEntities.BOOM.get(), entity, world);
			// The projectile's direction comes from the player's two rotation values, with 0, 1.5f
			// and 1.0f as the remaining arguments.
			boom.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0, 1.5f, 1.0f);
			world.m_7967_(boom);
		}
		// The result of the parent call goes back as it is, so spawning the projectile does not
		// change it.
		return ar;
	}
}

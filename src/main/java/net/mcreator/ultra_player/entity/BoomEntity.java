/*
 * A thrown projectile that shows the ultra destructor item and runs
 * BoomKazhdyiTikPriPoliotieSnariadaProcedure at its own position on every tick, after the parent's
 * tick update.
 */
package net.mcreator.ultra_player.entity;

import net.mcreator.ultra_player.init.UltraPlayerModItems;
import net.mcreator.ultra_player.procedures.BoomKazhdyiTikPriPoliotieSnariadaProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class BoomEntity extends ThrowableItemProjectile {
	/**
	 * The entity type factory in UltraPlayerModEntities calls this constructor through
	 * BoomEntity::new.
	 */
	public BoomEntity(EntityType<? extends BoomEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * UltraDestructorItem calls this constructor, passing the player as the throwing entity.
	 */
	public BoomEntity(EntityType<? extends BoomEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	/**
	 * Renders as the ultra destructor while in flight.
	 */
	@Override
	protected Item m_7881_() {
		return UltraPlayerModItems.ULTRA_DESTRUCTOR.get();
	}

	@Override
	public void m_8119_() {
		// Runs BoomKazhdyiTikPriPoliotieSnariadaProcedure at its own position every tick in flight.
		super.m_8119_();
		// The super call runs first, so the procedure sees the position after this tick's update.
		BoomKazhdyiTikPriPoliotieSnariadaProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}
}

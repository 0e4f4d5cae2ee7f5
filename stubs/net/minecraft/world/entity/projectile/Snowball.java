// Stand-in for Minecraft 1.20.1 (not served here): a snowball: its first hit removes it.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Snowball extends ThrowableProjectile {
	public Snowball(EntityType<? extends Snowball> type, Level level) {
		super(type, level);
	}

	/** onHit: removes the snowball */
	@Override
	protected void onHit(Entity entity) {
		m_146870_();
	}
}

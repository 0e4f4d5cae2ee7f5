// Stand-in for Minecraft 1.20.1 (not served here): a dragon fireball: it leaves a breath particle cloud where it hits.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class DragonFireball extends Projectile {
	public DragonFireball(EntityType<? extends DragonFireball> type, Level level) {
		super(type, level);
	}

	@Override
	protected void onHit(Entity entity) {
		level.record(level.particles, "dragon_breath x1 at " + m_20182_());
		m_146870_();
	}
}

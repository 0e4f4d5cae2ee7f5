// Stand-in for Minecraft 1.20.1 (not served here): a ghast fireball: it hurts an entity it strikes by 6, then explodes with power 1 on what it hits.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class LargeFireball extends Projectile {
	public LargeFireball(EntityType<? extends LargeFireball> type, Level level) {
		super(type, level);
	}

	@Override
	protected void onHit(Entity entity) {
		if (entity != null && !level.m_5776_())
			entity.m_6469_(new DamageSource("fireball", this, m_19749_()), 6);
		if (!level.m_5776_())
			level.m_254849_(this, x, y, z, 1, Level.ExplosionInteraction.MOB);
		m_146870_();
	}
}

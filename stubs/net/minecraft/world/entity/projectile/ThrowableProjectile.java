// Stand-in for Minecraft 1.20.1 (not served here): a thrown projectile that falls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class ThrowableProjectile extends Projectile {
	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
		super(type, level);
	}

	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
		this(type, level);
		m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
		m_5602_(shooter);
	}

	/**
	 * Only the fall is applied here, whereas in Minecraft the flight also slows by 0.99 air drag
	 * each tick.
	 */
	@Override
	protected double gravity() {
		return 0.03;
	}

	/** shootFromRotation */
	public void m_37251_(net.minecraft.world.entity.Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
		double p = Math.toRadians(xRot), yw = Math.toRadians(yRot);
		m_6686_(-Math.sin(yw) * Math.cos(p), -Math.sin(Math.toRadians(xRot + zRot)), Math.cos(yw) * Math.cos(p), velocity, inaccuracy);
		motion = motion.m_82520_(shooter.m_20184_().f_82479_, shooter.m_20096_() ? 0 : shooter.m_20184_().f_82480_, shooter.m_20184_().f_82481_);
	}
}

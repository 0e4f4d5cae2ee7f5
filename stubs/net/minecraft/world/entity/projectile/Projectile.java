// Stand-in for Minecraft 1.20.1 (not served here): a projectile: an owner, a launch, and a flight that hits the first block or living entity in its path each tick and flies on unless the hit removed it.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	/** setOwner */
	public void m_5602_(Entity owner) {
		this.owner = owner;
	}

	/** getOwner */
	public Entity m_19749_() {
		return owner;
	}

	/** shoot: along (x, y, z) at that speed; inaccuracy adds a small random spread */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		java.util.Random r = new java.util.Random();
		Vec3 d = new Vec3(x, y, z).m_82541_().m_82520_(r.nextGaussian() * 0.0075 * inaccuracy, r.nextGaussian() * 0.0075 * inaccuracy,
				r.nextGaussian() * 0.0075 * inaccuracy);
		motion = d.m_82490_(velocity);
	}

	/** The gravity this projectile falls with. */
	protected double gravity() {
		return 0;
	}

	@Override
	public void m_8119_() {
		f_19797_++;
		Vec3 from = m_20182_(), step = motion.m_82490_(0.1);
		path: for (int i = 0; i < 10 && m_6084_(); i++) {
			Vec3 p = from.m_82549_(step.m_82490_(i + 1));
			if (level.solid(BlockPos.m_274561_(p.f_82479_, p.f_82480_, p.f_82481_))) {
				onHit(null);
				break;
			}
			for (LivingEntity e : level.m_45976_(LivingEntity.class, m_20191_().m_82369_(step.m_82490_(i + 1))))
				if (e != owner && e.m_6084_()) {
					onHit(e);
					break path;
				}
		}
		if (!m_6084_())
			return;
		m_6034_(x + motion.f_82479_, y + motion.f_82480_, z + motion.f_82481_);
		if (!noGravity)
			motion = motion.m_82520_(0, -gravity(), 0);
		if (y < -128 || f_19797_ > 1200)
			m_146870_();
	}

	/** onHit: a block when entity is null; the base does nothing */
	protected void onHit(Entity entity) {
	}
}

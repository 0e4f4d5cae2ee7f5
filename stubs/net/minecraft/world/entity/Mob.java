// Stand-in for Minecraft 1.20.1 (not served here): a mob: a target, a look control and a navigation that walks it toward its goal.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Mob extends LivingEntity {
	private final LookControl lookControl = new LookControl(this);
	private final PathNavigation navigation = new PathNavigation();
	private LivingEntity target;

	public Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
	}

	/** getLookControl */
	public LookControl m_21563_() {
		return lookControl;
	}

	/** getNavigation */
	public PathNavigation m_21573_() {
		return navigation;
	}

	/** getTarget */
	public LivingEntity m_5448_() {
		return target;
	}

	/** setTarget */
	public void m_6710_(LivingEntity target) {
		this.target = target;
	}

	@Override
	public void m_8119_() {
		Vec3 goal = navigation.goal;
		if (goal != null) {
			Vec3 d = new Vec3(goal.f_82479_ - x, 0, goal.f_82481_ - z);
			if (d.m_82553_() < 0.5)
				navigation.goal = null;
			else {
				Vec3 step = d.m_82541_().m_82490_(0.1 * navigation.speed);
				motion = new Vec3(step.f_82479_, motion.f_82480_, step.f_82481_);
			}
		}
		super.m_8119_();
	}
}

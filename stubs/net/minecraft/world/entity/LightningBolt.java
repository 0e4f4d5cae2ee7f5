// Stand-in for Minecraft 1.20.1 (not served here): a lightning bolt: on its first tick it hurts and burns what stands within 3 blocks, unless it is only visual.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	private boolean visualOnly;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	/** setVisualOnly */
	public void m_20874_(boolean visualOnly) {
		this.visualOnly = visualOnly;
	}

	@Override
	public void m_8119_() {
		if (f_19797_++ == 0 && !visualOnly)
			for (LivingEntity e : level.m_45976_(LivingEntity.class, m_20191_().m_82377_(3, 3, 3))) {
				e.m_6469_(m_269291_().lightning(), 5);
				e.m_20254_(8);
			}
		if (f_19797_ > 2)
			m_146870_();
	}
}

// Stand-in for Minecraft 1.20.1 (not served here): a mob's walking goal; the mob walks straight toward it.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	public Vec3 goal;
	public double speed;

	/** moveTo */
	public boolean m_26519_(double x, double y, double z, double speed) {
		this.goal = new Vec3(x, y, z);
		this.speed = speed;
		return true;
	}
}

// Stand-in for Minecraft 1.20.1 (not served here): a ray from one point to another, and what it stops at.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
	public final Vec3 from, to;
	public final Block block;

	public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
		this.from = from;
		this.to = to;
		this.block = block;
	}

	/** COLLIDER stops at solid blocks; OUTLINE at any block that is not air or fluid. */
	public enum Block {
		COLLIDER, OUTLINE
	}

	public enum Fluid {
		NONE
	}
}

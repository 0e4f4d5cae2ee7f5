// Stand-in for Minecraft 1.20.1 (not served here): the fluids.
package net.minecraft.world.level.material;

public class Fluids {
	public static final Fluid EMPTY = new Fluid("empty");
	/** WATER */
	public static final Fluid f_76193_ = new Fluid("water");
	/** LAVA */
	public static final Fluid f_76195_ = new Fluid("lava");
}

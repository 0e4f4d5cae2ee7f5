// Stand-in for Minecraft 1.20.1 (not served here): a fluid.
package net.minecraft.world.level.material;

public class Fluid {
	public final String name;

	public Fluid(String name) {
		this.name = name;
	}
}

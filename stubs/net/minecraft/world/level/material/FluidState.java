// Stand-in for Minecraft 1.20.1 (not served here): the fluid in a block.
package net.minecraft.world.level.material;

public class FluidState {
	public final Fluid fluid;

	public FluidState(Fluid fluid) {
		this.fluid = fluid;
	}

	/** isEmpty */
	public boolean m_76178_() {
		return fluid == Fluids.EMPTY;
	}

	/** is */
	public boolean m_192917_(Fluid f) {
		return fluid == f;
	}
}

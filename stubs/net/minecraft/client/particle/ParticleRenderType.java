// Stand-in for Minecraft 1.20.1 (not served here): how particles are drawn.
package net.minecraft.client.particle;

public class ParticleRenderType {
	/** PARTICLE_SHEET_OPAQUE */
	public static final ParticleRenderType f_107430_ = new ParticleRenderType();
}

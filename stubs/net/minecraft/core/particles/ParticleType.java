// Stand-in for Minecraft 1.20.1 (not served here): a particle type; its name is its registry key.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
	/** overrideLimiter: whether it ignores the client's particle limit, which the stand-in does not have */
	protected ParticleType(boolean overrideLimiter) {
	}
}

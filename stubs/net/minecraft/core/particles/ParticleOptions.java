// Stand-in for Minecraft 1.20.1 (not served here): what a particle is made from.
package net.minecraft.core.particles;

public interface ParticleOptions {
	/** getType */
	ParticleType<?> m_6012_();
}

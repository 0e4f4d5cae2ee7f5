// Stand-in for Minecraft 1.20.1 (not served here): coloured dust.
package net.minecraft.core.particles;

import org.joml.Vector3f;

public class DustParticleOptions implements ParticleOptions {
	public static final SimpleParticleType TYPE = new SimpleParticleType(false);
	public final Vector3f color;
	public final float scale;

	public DustParticleOptions(Vector3f color, float scale) {
		this.color = color;
		// Kept unclamped here; the game clamps the scale to between 0.01 and 4.
		this.scale = scale;
	}

	@Override
	public ParticleType<?> m_6012_() {
		return TYPE;
	}
}

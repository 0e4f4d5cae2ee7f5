/*
 * A client-only particle whose provider gives each new particle the one sprite set it was built
 * with. The particle takes its spawn speed as its velocity and hands the sprite set to m_108335_
 * once in its constructor. It draws with the render type returned by m_7556_.
 */
package net.mcreator.ultra_player.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BloodParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	/**
	 * Every particle built by this provider shares the one sprite set.
	 */
	public static BloodParticleProvider provider(SpriteSet spriteSet) {
		return new BloodParticleProvider(spriteSet);
	}

	/**
	 * Holds one sprite set and builds a new BloodParticle on each call. The particle type argument
	 * is ignored.
	 */
	public static class BloodParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public BloodParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			// The three speed arguments pass straight through to the particle's velocity fields.
			return new BloodParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected BloodParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2F, 0.2F);
		// A drop lives 20 updates, falls under full gravity and stops on blocks.
		this.f_107225_ = 20;
		this.f_107226_ = 1.0F;
		this.f_107219_ = true;
		// Unlike flesh, blood keeps the speed it was spawned with.
		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;
		// This runs after spriteSet is assigned, because it reads this.spriteSet. Moving it
		// earlier would pass null.
		this.m_108335_(this.spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}
}

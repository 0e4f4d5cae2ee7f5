// Stand-in for Minecraft 1.20.1 (not served here): the client's level: it mirrors the server's blocks (its own changes stay on the client) and holds the local player;
// a particle whose type has a provider is made by it, as the particle engine does.
package net.minecraft.client.multiplayer;

import java.util.Locale;

import host.Host;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel(ServerLevel server) {
		super(true, new java.util.HashMap<>(), server.blockEntityMap());
		server.mirror = this;
	}

	/** addParticle */
	@Override
	@SuppressWarnings("unchecked")
	public void m_7106_(ParticleOptions options, double x, double y, double z, double vx, double vy, double vz) {
		ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) Host.PARTICLE_PROVIDERS.get(options.m_6012_());
		if (provider == null) {
			super.m_7106_(options, x, y, z, vx, vy, vz);
			return;
		}
		Particle particle = provider.m_6966_(options, this, x, y, z, vx, vy, vz);
		record(particles, String.format(Locale.ROOT, "%s (sprite %s) x1 at (%.1f, %.1f, %.1f)", particleName(options),
				particle instanceof TextureSheetParticle t ? t.sprite() : null, x, y, z));
	}
}

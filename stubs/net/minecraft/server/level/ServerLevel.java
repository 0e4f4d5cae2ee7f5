// Stand-in for Minecraft 1.20.1 (not served here): the server's level: it sends particles to the client, runs block ticks and knows its server and players.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final DamageSources damageSources = new DamageSources();
	private final RandomSource random = RandomSource.m_216327_();

	public ServerLevel(MinecraftServer server) {
		super(false, new HashMap<>(), new HashMap<>());
		this.server = server;
	}

	public java.util.Map<BlockPos, net.minecraft.world.level.block.entity.BlockEntity> blockEntityMap() {
		return blockEntities;
	}

	/** getServer */
	public MinecraftServer m_7654_() {
		return server;
	}

	/** damageSources */
	public DamageSources m_269111_() {
		return damageSources;
	}

	/** isPositionEntityTicking */
	public boolean m_8802_(BlockPos pos) {
		return m_46805_(pos);
	}

	/** players */
	public List<ServerPlayer> m_6907_() {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof ServerPlayer p)
				players.add(p);
		return players;
	}

	/** addParticle: does nothing on the server */
	@Override
	public void m_7106_(ParticleOptions options, double x, double y, double z, double vx, double vy, double vz) {
	}

	/** sendParticles: the client adds them, one moving by the offsets times the speed where the count is 0, else each spread by the offsets */
	public <T extends ParticleOptions> int m_8767_(T options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		record(particles, String.format(Locale.ROOT, "%s x%d at (%.1f, %.1f, %.1f)", particleName(options), count, x, y, z));
		if (count == 0)
			mirror.m_7106_(options, x, y, z, speed * dx, speed * dy, speed * dz);
		for (int i = 0; i < count; i++)
			mirror.m_7106_(options, x + random.m_188583_() * dx, y + random.m_188583_() * dy, z + random.m_188583_() * dz, random.m_188583_() * speed,
					random.m_188583_() * speed, random.m_188583_() * speed);
		return count;
	}

	@Override
	protected void tickBlock(BlockState state, BlockPos pos) {
		state.m_60734_().m_213897_(state, this, pos, RandomSource.m_216327_());
	}
}

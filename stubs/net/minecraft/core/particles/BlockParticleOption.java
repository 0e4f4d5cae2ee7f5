// Stand-in for Minecraft 1.20.1 (not served here): block debris particles.
package net.minecraft.core.particles;

import net.minecraft.world.level.block.state.BlockState;

/**
 * Unlike the game's class, it never serializes itself.
 */
public class BlockParticleOption implements ParticleOptions {
	private final ParticleType<BlockParticleOption> type;
	public final BlockState state;

	public BlockParticleOption(ParticleType<BlockParticleOption> type, BlockState state) {
		this.type = type;
		this.state = state;
	}

	@Override
	public ParticleType<?> m_6012_() {
		return type;
	}
}

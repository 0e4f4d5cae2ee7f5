/*
 * A block that keeps a 20-tick loop going. Placing it schedules a tick, and each tick runs
 * UraliteBlockPriObnovlieniiTikaProcedure at the block's coordinates and schedules the next one,
 * so the loop lasts as long as the block does.
 */
package net.mcreator.ultra_player.block;

import net.mcreator.ultra_player.procedures.UraliteBlockPriObnovlieniiTikaProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class UraliteBlockBlock extends Block {
	public UraliteBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(9f, 29f).m_60999_());
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		// Schedules the first tick 20 game ticks after placing.
		super.m_6807_(blockstate, world, pos, oldState, moving);
		world.m_186460_(pos, this, 20);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		// Runs UraliteBlockPriObnovlieniiTikaProcedure at the block, then schedules the next tick.
		super.m_213897_(blockstate, world, pos, random);
		// The procedure gets the position as three int coordinates taken from pos, not as the
		// BlockPos itself.
		UraliteBlockPriObnovlieniiTikaProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		// Rescheduling here keeps the loop alive. Without it, the procedure would run only once
		// after placement.
		world.m_186460_(pos, this, 20);
	}
}

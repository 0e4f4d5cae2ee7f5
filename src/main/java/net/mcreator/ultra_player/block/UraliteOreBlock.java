/*
 * Builds a base-drum ore block with a fixed sound type and strength values 9 and 29, and overrides
 * a per-position light query to return 15 for every position.
 */
package net.mcreator.ultra_player.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class UraliteOreBlock extends Block {
	public UraliteOreBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56742_).m_60913_(9f, 29f).m_60999_());
	}

	/**
	 * Returns 15 whatever the state, world or position, which is the top of Minecraft's 0 to 15
	 * light scale.
	 */
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}

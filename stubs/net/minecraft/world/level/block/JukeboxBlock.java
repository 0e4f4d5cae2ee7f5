// Stand-in for Minecraft 1.20.1 (not served here): a jukebox: it keeps a disc in its block entity; using it while it holds one takes the disc out.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.JukeboxBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class JukeboxBlock extends Block {
	public JukeboxBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos) {
		return new JukeboxBlockEntity(pos);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		if (!(level.m_7702_(pos) instanceof JukeboxBlockEntity jukebox) || jukebox.m_8020_(0).m_41619_())
			return InteractionResult.PASS;
		if (!level.m_5776_()) {
			level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5, jukebox.m_8020_(0)));
			jukebox.m_6836_(0, ItemStack.f_41583_);
		}
		// Returns SUCCESS on both sides, unlike Minecraft, which gives CONSUME on the server; the
		// disc also drops at a fixed spot with no random offset.
		return InteractionResult.SUCCESS;
	}
}

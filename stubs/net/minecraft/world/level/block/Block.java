// Stand-in for Minecraft 1.20.1 (not served here): a block: its properties and the hooks the game calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;

public class Block implements ItemLike {
	private static final java.util.List<Block> BY_ID = new java.util.ArrayList<>();
	public final BlockBehaviour.Properties properties;
	private final BlockState defaultState = new BlockState(this);

	public Block(BlockBehaviour.Properties properties) {
		this.properties = properties;
		BY_ID.add(this);
	}

	/** defaultBlockState */
	public BlockState m_49966_() {
		return defaultState;
	}

	/** getId: the state's number */
	public static int m_49956_(BlockState state) {
		return BY_ID.indexOf(state.m_60734_());
	}

	@Override
	public Item m_5456_() {
		return BlockItem.BY_BLOCK.get(this);
	}

	/** getLightBlock: the light this block stops, 0 to 15: all of it for a block entities bump into, none for one they pass */
	public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
		return properties.collision ? 15 : 0;
	}

	/** onPlace */
	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
	}

	/** tick: a scheduled tick */
	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	/** use: right-click */
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	/** playerDestroy: the drops of a block a player broke */
	public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) {
		level.record(level.events, "drops of " + this + " at " + pos);
	}

	/** The block entity this block keeps, or null. */
	public BlockEntity newBlockEntity(BlockPos pos) {
		return null;
	}

	@Override
	public String toString() {
		return String.valueOf(ForgeRegistries.BLOCKS.getKey(this));
	}
}

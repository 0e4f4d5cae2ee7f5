// Stand-in for Minecraft 1.20.1 (not served here): the game's own blocks that the mod names, plus a few to build with; each is in ForgeRegistries.BLOCKS.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Creates each block once, at class load, with Minecraft's hardness, resistance and light values,
 * and registers it in ForgeRegistries.BLOCKS; fire and soul fire are plain blocks here, unlike
 * Minecraft's FireBlock and SoulFireBlock, and doors and panes have no behaviour of their own.
 */
public class Blocks {
	/** AIR */
	public static final Block f_50016_ = register("air", new Block(Properties.m_284310_().air()));
	public static final Block STONE = register("stone", new Block(Properties.m_284310_().m_60913_(1.5f, 6)));
	public static final Block DIRT = register("dirt", new Block(Properties.m_284310_().m_60913_(0.5f, 0.5f)));
	/**
	 * Water and lava are plain blocks here that only carry a fluid, unlike Minecraft, which makes
	 * them LiquidBlock instances with a level property.
	 */
	public static final Block WATER = register("water", new Block(Properties.m_284310_().m_60913_(100, 100).passable(Fluids.f_76193_)));
	public static final Block LAVA = register("lava", new Block(Properties.m_284310_().m_60913_(100, 100).passable(Fluids.f_76195_).lightLevel(15)));
	public static final Block OAK_DOOR = register("oak_door", new DoorBlock(Properties.m_284310_().m_60913_(3, 3)));
	public static final Block IRON_BARS = register("iron_bars", new IronBarsBlock(Properties.m_284310_().m_60913_(5, 6)));
	/** fire */
	public static final Block f_50083_ = register("fire", new Block(Properties.m_284310_().passable(Fluids.EMPTY).lightLevel(15)));
	/** soul_fire */
	public static final Block f_50084_ = register("soul_fire", new Block(Properties.m_284310_().passable(Fluids.EMPTY).lightLevel(10)));
	/** jukebox */
	public static final Block f_50131_ = register("jukebox", new JukeboxBlock(Properties.m_284310_().m_60913_(2,6)));
	/** soul_sand */
	public static final Block f_50135_ = register("soul_sand", new Block(Properties.m_284310_().m_60913_(0.5f,0.5f)));
	/** soul_soil */
	public static final Block f_50136_ = register("soul_soil", new Block(Properties.m_284310_().m_60913_(0.5f,0.5f)));
	/** iron_door */
	public static final Block f_50166_ = register("iron_door", new DoorBlock(Properties.m_284310_().m_60913_(5,5)));
	/** glass_pane */
	public static final Block f_50185_ = register("glass_pane", new IronBarsBlock(Properties.m_284310_().m_60913_(0.3f,0.3f)));
	/** bedrock */
	public static final Block f_50752_ = register("bedrock", new Block(Properties.m_284310_().m_60913_(-1,3600000)));
	/** barrier */
	public static final Block f_50375_ = register("barrier", new Block(Properties.m_284310_().m_60913_(-1,3600000)));
	/** end_portal */
	public static final Block f_50257_ = register("end_portal", new Block(Properties.m_284310_().m_60913_(-1,3600000)));
	/** end_portal_frame */
	public static final Block f_50258_ = register("end_portal_frame", new Block(Properties.m_284310_().m_60913_(-1,3600000)));
	/** command_block */
	public static final Block f_50272_ = register("command_block", new Block(Properties.m_284310_().m_60913_(-1,3600000)));
	/** chain_command_block */
	public static final Block f_50448_ = register("chain_command_block", new Block(Properties.m_284310_().m_60913_(-1,3600000)));
	/** repeating_command_block */
	public static final Block f_50447_ = register("repeating_command_block", new Block(Properties.m_284310_().m_60913_(-1,3600000)));
	/** white_stained_glass_pane */
	public static final Block f_50303_ = register("white_stained_glass_pane", new IronBarsBlock(Properties.m_284310_().m_60913_(0.3f, 0.3f)));
	/** orange_stained_glass_pane */
	public static final Block f_50304_ = register("orange_stained_glass_pane", new IronBarsBlock(Properties.m_284310_().m_60913_(0.3f, 0.3f)));
	/** magenta_stained_glass_pane */
	public static final Block f_50305_ = register("magenta_stained_glass_pane", new IronBarsBlock(Properties.m_284310_().m_60913_(0.3f, 0.3f)));
	/** light_blue_stained_glass_pane */
	public static final Block f_50306_ = register("light_blue_stained_glass_pane", new IronBarsBlock(Properties.m_284310_().m_60913_(0.3f, 0.3f)));
	/** yellow_stained_glass_pane */
	public static final Block f_50307_ = register("yellow_stained_glass_pane", new IronBarsBlock(Properties.m_284310_().m_60913_(0.3f, 0.3f)));
	/** lime_stained_glass_pane */
	public static final Block f_50361_ = register("lime_stained_glass_pane", new IronBarsBlock(Properties.m_284310_().m_60913_(0.3f, 0.3f)));
	/** pink_stained_glass_pane */
	public static final Block f_50362_ = register("pink_stained_glass_pane", new IronBarsBlock(Properties.m_284310_().m_60913_(0.3f, 0.3f)));
	/** gray_stained_glass_pane */
	public static final Block f_50363_ = register("gray_stained_glass_pane", new IronBarsBlock(Properties.m_284310_().m_60913_(0.3f, 0.3f)));
	/** light_gray_stained_glass_pane */
	public static final Block f_50364_ = register("light_gray_stained_glass_pane", new IronBarsBlock(Properties.m_284310_().m_60913_(0.3f, 0.3f)));
	/** cyan_stained_glass_pane */
	public static final Block f_50365_ = register("cyan_stained_glass_pane", new IronBarsBlock(Properties.m_284310_().m_60913_(0.3f, 0.3f)));
	/** purple_stained_glass_pane */
	public static final Block f_50366_ = register("purple_stained_glass_pane", new IronBarsBlock(Properties.m_284310_().m_60913_(0.3f, 0.3f)));
	/** blue_stained_glass_pane */
	public static final Block f_50367_ = register("blue_stained_glass_pane", new IronBarsBlock(Properties.m_284310_().m_60913_(0.3f, 0.3f)));
	/** brown_stained_glass_pane */
	public static final Block f_50368_ = register("brown_stained_glass_pane", new IronBarsBlock(Properties.m_284310_().m_60913_(0.3f, 0.3f)));
	/** green_stained_glass_pane */
	public static final Block f_50369_ = register("green_stained_glass_pane", new IronBarsBlock(Properties.m_284310_().m_60913_(0.3f, 0.3f)));
	/** red_stained_glass_pane */
	public static final Block f_50370_ = register("red_stained_glass_pane", new IronBarsBlock(Properties.m_284310_().m_60913_(0.3f, 0.3f)));
	/** black_stained_glass_pane */
	public static final Block f_50371_ = register("black_stained_glass_pane", new IronBarsBlock(Properties.m_284310_().m_60913_(0.3f, 0.3f)));

	private static Block register(String id, Block block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
		return block;
	}
}

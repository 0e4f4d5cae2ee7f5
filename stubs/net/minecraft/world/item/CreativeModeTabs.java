// Stand-in for Minecraft 1.20.1 (not served here): the keys of the game's own creative tabs.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;

public class CreativeModeTabs {
	/** OP_BLOCKS */
	public static final ResourceKey<CreativeModeTab> f_256837_ = ResourceKey.of("op_blocks");
}

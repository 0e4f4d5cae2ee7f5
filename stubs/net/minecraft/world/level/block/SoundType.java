// Stand-in for Minecraft 1.20.1 (not served here): block sound sets.
package net.minecraft.world.level.block;

public class SoundType {
	/** STONE */
	public static final SoundType f_56742_ = new SoundType();
	/** METAL */
	public static final SoundType f_56743_ = new SoundType();
}

// Stand-in for Minecraft 1.20.1 (not served here): a level's saved data: its game time.
package net.minecraft.world.level.storage;

public interface LevelData {
	/** getGameTime */
	long m_6793_();
}

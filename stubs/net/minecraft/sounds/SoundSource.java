// Stand-in for Minecraft 1.20.1 (not served here): the sound channels.
package net.minecraft.sounds;

public enum SoundSource {
	MASTER, AMBIENT, PLAYERS, BLOCKS, NEUTRAL, HOSTILE
}

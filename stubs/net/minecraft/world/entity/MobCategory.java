// Stand-in for Minecraft 1.20.1 (not served here): the spawn groups.
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER, CREATURE, MISC
}

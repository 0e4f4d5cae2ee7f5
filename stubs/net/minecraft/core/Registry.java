// Stand-in for Minecraft 1.20.1 (not served here): marker for a registry's type.
package net.minecraft.core;

public interface Registry<T> {
}

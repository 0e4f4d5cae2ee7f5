// Stand-in for Minecraft 1.20.1 (not served here): a typed key naming a registry or a registry entry.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
	public static <T> ResourceKey<T> of(String id) {
		return new ResourceKey<>(new ResourceLocation(id));
	}
}

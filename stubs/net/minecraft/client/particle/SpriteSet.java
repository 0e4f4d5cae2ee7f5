// Stand-in for Minecraft 1.20.1 (not served here): the sprites loaded for a particle type; the stand-in draws nothing.
package net.minecraft.client.particle;

public interface SpriteSet {
}

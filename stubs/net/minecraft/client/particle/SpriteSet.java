// Stand-in for Minecraft 1.20.1 (not served here): the sprites loaded for a particle type from its definition; the stand-in draws nothing.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public interface SpriteSet {
	/** get: one of the sprites, at random */
	TextureAtlasSprite m_213979_(RandomSource random);
}

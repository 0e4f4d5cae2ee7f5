// Stand-in for Minecraft 1.20.1 (not served here): a sprite on the texture atlas, known by its texture's name; the stand-in draws nothing.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
	/** contents().name() */
	public final ResourceLocation name;

	public TextureAtlasSprite(ResourceLocation name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name.toString();
	}
}

// Stand-in for Forge 47 (not served here): binds particle types to the providers that make their particles, each with the
// sprite set that its definition, assets/<namespace>/particles/<path>.json, names.
package net.minecraftforge.client.event;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;

public class RegisterParticleProvidersEvent extends Event {
	private final Map<ParticleType<?>, ParticleProvider<?>> providers;

	public RegisterParticleProvidersEvent(Map<ParticleType<?>, ParticleProvider<?>> providers) {
		this.providers = providers;
	}

	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type);
		String path = "assets/" + id.m_135827_() + "/particles/" + id.m_135815_() + ".json";
		List<TextureAtlasSprite> sprites = new ArrayList<>();
		// Reads the sprite list at once from the class path with a regex, unlike Minecraft, which
		// loads particle definitions later, during resource reload.
		try (InputStream in = RegisterParticleProvidersEvent.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalStateException("missing particle definition " + path + " for " + id);
			Matcher textures = Pattern.compile("\"textures\"\\s*:\\s*\\[([^\\]]*)\\]").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			Matcher m = Pattern.compile("\"([^\"]+)\"").matcher(textures.find() ? textures.group(1) : "");
			while (m.find())
				sprites.add(new TextureAtlasSprite(new ResourceLocation(m.group(1))));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		SpriteSet set = random -> sprites.get(random.m_188503_(sprites.size()));
		providers.put(type, registration.create(set));
	}

	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}

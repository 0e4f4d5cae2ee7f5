// Stand-in for the PlayerAnimator library (not served here): finds an animation by id in assets/<namespace>/player_animation/<path>.json on the classpath.
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.resources.ResourceLocation;

public class PlayerAnimationRegistry {
	private static final Map<String, KeyframeAnimation> cache = new HashMap<>();
	private static final Pattern NAME = Pattern.compile("\"name\"\\s*:\\s*\"([^\"]*)\"");
	private static final Pattern END_TICK = Pattern.compile("\"endTick\"\\s*:\\s*(\\d+)");

	/**
	 * Each file is read once; a missing file gives null, and that answer is kept too.
	 */
	public static KeyframeAnimation getAnimation(ResourceLocation id) {
		String path = "assets/" + id.m_135827_() + "/player_animation/" + id.m_135815_() + ".json";
		if (cache.containsKey(path))
			return cache.get(path);
		KeyframeAnimation animation = null;
		try (InputStream in = PlayerAnimationRegistry.class.getClassLoader().getResourceAsStream(path)) {
			if (in != null) {
				String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
				Matcher name = NAME.matcher(json);
				Matcher endTick = END_TICK.matcher(json);
				animation = new KeyframeAnimation(name.find() ? name.group(1) : id.m_135815_(), endTick.find() ? Integer.parseInt(endTick.group(1)) : 0);
			}
		} catch (IOException e) {
			animation = null;
		}
		cache.put(path, animation);
		return animation;
	}
}

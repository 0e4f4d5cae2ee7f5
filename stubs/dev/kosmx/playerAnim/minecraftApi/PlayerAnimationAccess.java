// Stand-in for the PlayerAnimator library (not served here): each client player's animation layers, made by the registered factories on first access.
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.api.layered.IAnimation;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Function;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

public class PlayerAnimationAccess {
	private static final Map<AbstractClientPlayer, Map<ResourceLocation, IAnimation>> data = new WeakHashMap<>();

	public static Map<ResourceLocation, IAnimation> getPlayerAssociatedData(AbstractClientPlayer player) {
		return data.computeIfAbsent(player, p -> {
			Map<ResourceLocation, IAnimation> layers = new HashMap<>();
			for (Map.Entry<ResourceLocation, Function<AbstractClientPlayer, IAnimation>> entry : PlayerAnimationFactory.ANIMATION_DATA_FACTORY.factories.entrySet())
				layers.put(entry.getKey(), entry.getValue().apply(p));
			return layers;
		});
	}
}

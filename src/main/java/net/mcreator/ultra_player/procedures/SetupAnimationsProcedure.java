package net.mcreator.ultra_player.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.function.Supplier;

import net.mcreator.ultra_player.UltraPlayerMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

/**
 * Plays the mod's player animations (ultra_player:&lt;name&gt;, from
 * assets/ultra_player/player_animation/&lt;name&gt;.json) on one layer per client player.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SetupAnimationsProcedure {
	/**
	 * Does nothing for a player that is not a client player, so server-side calls are ignored. A
	 * running animation is replaced only when override is true.
	 */
	public static void setAnimationClientside(Player player, String anim, boolean override) {
		if (player instanceof AbstractClientPlayer clientPlayer) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(clientPlayer).get(new ResourceLocation("ultra_player", "player_animation"));
			if (animation != null && (override || !animation.isActive())) {
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("ultra_player", anim))));
			}
		}
	}

	/**
	 * FMLClientSetupEvent fires only on the client, so only the client gets the layer.
	 */
	@SubscribeEvent
	public static void registerPlayerAnimation(FMLClientSetupEvent event) {
		PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("ultra_player", "player_animation"), 42, player -> new ModifierLayer<>());
	}

	/**
	 * Sent by the server to each client: plays the animation named by the component's text on the
	 * player whose entity id is target.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class UltraPlayerModAnimationMessage {
		Component animation;
		int target;
		boolean override;

		public UltraPlayerModAnimationMessage(Component animation, int target, boolean override) {
			this.animation = animation;
			this.target = target;
			this.override = override;
		}

		public UltraPlayerModAnimationMessage(FriendlyByteBuf buffer) {
			this.animation = buffer.m_130238_();
			this.target = buffer.readInt();
			this.override = buffer.readBoolean();
		}

		public static void buffer(UltraPlayerModAnimationMessage message, FriendlyByteBuf buffer) {
			buffer.m_130083_(message.animation);
			buffer.writeInt(message.target);
			buffer.writeBoolean(message.override);
		}

		public static void handler(UltraPlayerModAnimationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Runs only where the message arrives on the client.
			if (context.getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
				context.enqueueWork(() -> {
					Level level = Minecraft.m_91087_().f_91074_.m_9236_();
					if (level.m_6815_(message.target) instanceof Player player) {
						setAnimationClientside(player, message.animation.getString(), message.override);
					}
				});
			}
			context.setPacketHandled(true);
		}

		@SubscribeEvent
		public static void registerMessage(FMLCommonSetupEvent event) {
			UltraPlayerMod.addNetworkMessage(UltraPlayerModAnimationMessage.class, UltraPlayerModAnimationMessage::buffer, UltraPlayerModAnimationMessage::new, UltraPlayerModAnimationMessage::handler);
		}
	}
}

/*
 * Sets up the mod. The constructor hands eight deferred registers from the init classes to the mod
 * event bus, and the class owns the one network channel that message classes join through
 * addNetworkMessage. ConsoleButtonMessage and DashMessage call addNetworkMessage from their
 * common-setup handlers, so the id each one gets depends on the order those handlers run. The
 * channel and the id counter are static and shared by every caller.
 */
package net.mcreator.ultra_player;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.ultra_player.init.UltraPlayerModBlocks;
import net.mcreator.ultra_player.init.UltraPlayerModEntities;
import net.mcreator.ultra_player.init.UltraPlayerModItems;
import net.mcreator.ultra_player.init.UltraPlayerModMenus;
import net.mcreator.ultra_player.init.UltraPlayerModMobEffects;
import net.mcreator.ultra_player.init.UltraPlayerModParticleTypes;
import net.mcreator.ultra_player.init.UltraPlayerModSounds;
import net.mcreator.ultra_player.init.UltraPlayerModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("ultra_player")
public class UltraPlayerMod {
	public static final Logger LOGGER = LogManager.getLogger(UltraPlayerMod.class);
	public static final String MODID = "ultra_player";

	/**
	 * Every DeferredRegister of init/ joins the mod event bus here; its entries exist only after
	 * the loader fires registration on that bus.
	 */
	public UltraPlayerMod() {
		// Registration events travel on the mod bus, not the game event bus, so the registers must
		// join this bus to receive them.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		UltraPlayerModBlocks.REGISTRY.register(bus);
		UltraPlayerModItems.REGISTRY.register(bus);
		UltraPlayerModTabs.REGISTRY.register(bus);
		UltraPlayerModMobEffects.REGISTRY.register(bus);
		UltraPlayerModParticleTypes.REGISTRY.register(bus);
		UltraPlayerModSounds.REGISTRY.register(bus);
		UltraPlayerModMenus.REGISTRY.register(bus);
		UltraPlayerModEntities.REGISTRY.register(bus);
	}

	/**
	 * A client and server whose copies of this string differ reject each other's channel.
	 */
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides accept only the same protocol version.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * The next free message id: it starts at 0, grows by one for each registered message and is
	 * never reset.
	 */
	private static int messageID = 0;

	/**
	 * Each message class gets the next id, so both sides must register the same classes in the
	 * same order.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		// The counter goes up after registering, so the first message gets id 0, the second gets
		// 1, and so on.
		messageID++;
	}
}

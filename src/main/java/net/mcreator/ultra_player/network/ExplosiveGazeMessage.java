/*
 * Decodes a two-int key-press message and, on the server, runs
 * ExplosiveGazePriNazhatiiKlavishiProcedure at the sending player's position. The int constructor
 * and buffer encode type then pressedms, the FriendlyByteBuf constructor decodes them in that
 * order, and handler defers pressAction to the game thread. registerMessage hands encoder, decoder
 * and handler to UltraPlayerMod.addNetworkMessage.
 */
package net.mcreator.ultra_player.network;

import java.util.function.Supplier;

import net.mcreator.ultra_player.UltraPlayerMod;
import net.mcreator.ultra_player.procedures.ExplosiveGazePriNazhatiiKlavishiProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ExplosiveGazeMessage {
	int type, pressedms;

	public ExplosiveGazeMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public ExplosiveGazeMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	/**
	 * Writes two ints, eight bytes in all, in the order the decoding constructor expects.
	 */
	public static void buffer(ExplosiveGazeMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(ExplosiveGazeMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender is the server player who pressed the key.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Nothing happens while the block the player stands in is not loaded.
		if (!world.m_46805_(entity.m_20183_()))
			return;
		// A type other than 0 falls through silently; x, y and z are read before this test but
		// used only here.
		if (type == 0) {
			ExplosiveGazePriNazhatiiKlavishiProcedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * The class-level subscriber on the mod bus is what lets this static method receive
	 * FMLCommonSetupEvent.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		UltraPlayerMod.addNetworkMessage(ExplosiveGazeMessage.class, ExplosiveGazeMessage::buffer, ExplosiveGazeMessage::new, ExplosiveGazeMessage::handler);
	}
}

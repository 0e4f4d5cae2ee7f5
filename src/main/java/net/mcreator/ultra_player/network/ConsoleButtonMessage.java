/*
 * A client-to-server message for console buttons. It carries a button id and the console's block
 * position as four ints, which buffer writes and the buffer constructor reads in the same order.
 * handler queues handleButtonAction on the main thread. handleButtonAction checks that the
 * position is loaded and, for button 0, runs ConsoleKazhdyiTikPokaIntierfieisOtkrytProcedure with
 * ConsoleMenu's static guistate map. registerMessage adds the class to UltraPlayerMod's channel
 * during common setup.
 */
package net.mcreator.ultra_player.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.ultra_player.UltraPlayerMod;
import net.mcreator.ultra_player.procedures.ConsoleKazhdyiTikPokaIntierfieisOtkrytProcedure;
import net.mcreator.ultra_player.world.inventory.ConsoleMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ConsoleButtonMessage {
	private final int buttonID, x, y, z;

	public ConsoleButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * The fields must be read in the order buffer writes them: button id, then x, y and z.
	 * Changing the order on only one side scrambles the values.
	 */
	public ConsoleButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public static void buffer(ConsoleButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(ConsoleButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender is the server player who clicked the button.
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * (x, y, z) is the position the console menu was opened at, not the player's.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// The map is a static field of ConsoleMenu, so this call uses that one shared map, not a
		// map belonging to this message.
		HashMap guistate = ConsoleMenu.guistate;
		// Nothing happens while the menu's block is not loaded.
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Any other button id does nothing.
		if (buttonID == 0) {
			ConsoleKazhdyiTikPokaIntierfieisOtkrytProcedure.execute(world, x, y, z, entity, guistate);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Both sides must register this class in the same position relative to DashMessage so that
		// their message ids match.
		UltraPlayerMod.addNetworkMessage(ConsoleButtonMessage.class, ConsoleButtonMessage::buffer, ConsoleButtonMessage::new, ConsoleButtonMessage::handler);
	}
}

// Stand-in for Forge 47 (not served here): a channel: each message is encoded to bytes under its id and decoded on the other side before its handler runs.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import host.Host;
import io.netty.buffer.Unpooled;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
	private record Message<M>(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	public final ResourceLocation name;
	public final List<Message<?>> messages = new ArrayList<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.add(new Message<>(id, type, encoder, decoder, handler));
	}

	public boolean isRegistered(Class<?> type) {
		return messages.stream().anyMatch(m -> m.type == type);
	}

	public void sendToServer(Object msg) {
		// The sender is always Host.serverPlayer in this stub, not the player whose connection
		// sent the packet.
		deliver(msg, NetworkDirection.PLAY_TO_SERVER, Host.serverPlayer);
	}

	public void sendTo(Object msg, Connection connection, NetworkDirection direction) {
		// A connection not yet in play cannot encode a play packet and is dropped.
		if (!(connection.m_129538_() instanceof ServerGamePacketListenerImpl)) {
			connection.drop();
			return;
		}
		deliver(msg, direction, null);
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(Object msg, NetworkDirection direction, ServerPlayer sender) {
		Message<M> m = (Message<M>) messages.stream().filter(x -> x.type == msg.getClass()).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("unregistered message " + msg.getClass().getName()));
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		buf.writeInt(m.id);
		m.encoder.accept((M) msg, buf);
		// Unlike Forge, which sends the bytes over a connection, this stub reads them back at once
		// and runs the handler on the calling thread.
		int id = buf.readInt();
		Message<M> received = (Message<M>) messages.stream().filter(x -> x.id == id).findFirst().orElseThrow();
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		received.handler.accept(received.decoder.apply(buf), () -> context);
	}
}

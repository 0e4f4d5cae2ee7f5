// Stand-in for Minecraft 1.20.1 (not served here): the listener of a connection in play.
package net.minecraft.server.network;

import net.minecraft.network.Connection;
import net.minecraft.network.PacketListener;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl implements PacketListener {
	/** ServerGamePacketListenerImpl(MinecraftServer, Connection, ServerPlayer): takes over the connection */
	public ServerGamePacketListenerImpl(MinecraftServer server, Connection connection, ServerPlayer player) {
		connection.m_129505_(this);
	}
}

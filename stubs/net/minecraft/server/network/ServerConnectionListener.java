// Stand-in for Minecraft 1.20.1 (not served here): the server's list of connections.
package net.minecraft.server.network;

import java.util.Collections;
import java.util.List;

import net.minecraft.network.Connection;

public class ServerConnectionListener {
	private final List<Connection> connections = Collections.synchronizedList(new java.util.ArrayList<>());

	/** getConnections */
	public List<Connection> m_184193_() {
		return connections;
	}
}

// Stand-in for Minecraft 1.20.1 (not served here): the integrated server: its connections and commands.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.server.network.ServerConnectionListener;

public class MinecraftServer {
	private final ServerConnectionListener connections = new ServerConnectionListener();
	private final Commands commands = new Commands();

	/** getConnection */
	public ServerConnectionListener m_129919_() {
		return connections;
	}

	/** getCommands */
	public Commands m_129892_() {
		return commands;
	}
}

// Stand-in for Minecraft 1.20.1 (not served here): the client's level: it mirrors the server's blocks (its own changes stay on the client) and holds the local player.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel(ServerLevel server) {
		super(true, new java.util.HashMap<>(), server.blockEntityMap());
		server.mirror = this;
	}
}

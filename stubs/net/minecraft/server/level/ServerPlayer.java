// Stand-in for Minecraft 1.20.1 (not served here): the player on the server; closing its menu closes the client's screen too.
package net.minecraft.server.level;

import host.Host;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	@Override
	public void m_6915_() {
		super.m_6915_();
		Host.closeClientScreen();
	}
}

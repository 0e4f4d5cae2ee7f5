// Stand-in for Minecraft 1.20.1 (not served here): this client's own player: the client copy of the server player, with the same id and UUID.
package net.minecraft.client.player;

import host.Host;
import net.minecraft.client.multiplayer.ClientLevel;

public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level, net.minecraft.world.entity.player.Player server) {
		super(level);
		this.id = server.m_19879_();
		this.uuid = server.m_20148_();
	}

	/** closeContainer: tells the server, then closes the screen */
	@Override
	public void m_6915_() {
		Host.serverPlayer.m_6915_();
		super.m_6915_();
	}
}

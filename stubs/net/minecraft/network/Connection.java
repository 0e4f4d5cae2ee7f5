// Stand-in for Minecraft 1.20.1 (not served here): the server's link to one client.
package net.minecraft.network;

public class Connection {
	/** isConnecting: still logging in */
	public boolean m_129537_() {
		return false;
	}

	/** isConnected */
	public boolean m_129536_() {
		return true;
	}
}

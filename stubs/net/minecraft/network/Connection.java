// Stand-in for Minecraft 1.20.1 (not served here): the server's link to one client. Until its
// listener is the game listener it is still in handshake, status or login, and a play packet sent
// to it cannot be encoded: the game then drops it.
package net.minecraft.network;

public class Connection {
	private PacketListener packetListener;
	private boolean connected = true;

	/** isConnecting: still logging in */
	public boolean m_129537_() {
		return false;
	}

	/** isConnected */
	public boolean m_129536_() {
		return connected;
	}

	/** setListener */
	public void m_129505_(PacketListener listener) {
		packetListener = listener;
	}

	/** getPacketListener */
	public PacketListener m_129538_() {
		return packetListener;
	}

	/** What the encoder's failure does in the game: the connection closes. */
	public void drop() {
		connected = false;
	}
}

// Stand-in for Minecraft 1.20.1 (not served here): what handles a connection's packets in its current state.
package net.minecraft.network;

public interface PacketListener {
}

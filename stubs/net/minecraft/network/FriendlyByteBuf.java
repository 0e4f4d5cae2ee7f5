// Stand-in for Minecraft 1.20.1 (not served here): a packet's bytes, kept in the netty buffer it wraps, written and read in order.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;

public class FriendlyByteBuf {
	private final ByteBuf source;

	/** FriendlyByteBuf(ByteBuf) */
	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	/** ByteBuf.writeInt */
	public ByteBuf writeInt(int v) {
		return source.writeInt(v);
	}

	/** ByteBuf.writeBoolean */
	public ByteBuf writeBoolean(boolean v) {
		return source.writeBoolean(v);
	}

	/** ByteBuf.readInt */
	public int readInt() {
		return source.readInt();
	}

	/** ByteBuf.readBoolean */
	public boolean readBoolean() {
		return source.readBoolean();
	}

	/** writeUtf */
	public FriendlyByteBuf m_130070_(String s) {
		byte[] b = s.getBytes(StandardCharsets.UTF_8);
		source.writeInt(b.length).writeBytes(b);
		return this;
	}

	/** readUtf */
	public String m_130277_() {
		return source.readCharSequence(source.readInt(), StandardCharsets.UTF_8).toString();
	}

	/** writeBlockPos */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		source.writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_());
		return this;
	}

	/** readBlockPos */
	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	/** writeComponent */
	public FriendlyByteBuf m_130083_(Component c) {
		source.writeBoolean(c.translatable);
		return m_130070_(c.text);
	}

	/** readComponent */
	public Component m_130238_() {
		return readBoolean() ? Component.m_237115_(m_130277_()) : Component.m_237113_(m_130277_());
	}
}

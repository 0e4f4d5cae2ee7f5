// Stand-in for Minecraft 1.20.1 (not served here): a packet's bytes, written and read in order.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;

public class FriendlyByteBuf {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private DataInputStream in;

	private DataInputStream in() {
		if (in == null)
			in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		return in;
	}

	private interface Io {
		void run() throws IOException;
	}

	private FriendlyByteBuf write(Io io) {
		try {
			io.run();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	public FriendlyByteBuf writeInt(int v) {
		return write(() -> out.writeInt(v));
	}

	public FriendlyByteBuf writeBoolean(boolean v) {
		return write(() -> out.writeBoolean(v));
	}

	public int readInt() {
		try {
			return in().readInt();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public boolean readBoolean() {
		try {
			return in().readBoolean();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** writeUtf */
	public FriendlyByteBuf m_130070_(String s) {
		return write(() -> out.writeUTF(s));
	}

	/** readUtf */
	public String m_130277_() {
		try {
			return in().readUTF();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** writeBlockPos */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		return writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_());
	}

	/** readBlockPos */
	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	/** writeComponent */
	public FriendlyByteBuf m_130083_(Component c) {
		return writeBoolean(c.translatable).m_130070_(c.text);
	}

	/** readComponent */
	public Component m_130238_() {
		return readBoolean() ? Component.m_237115_(m_130277_()) : Component.m_237113_(m_130277_());
	}
}

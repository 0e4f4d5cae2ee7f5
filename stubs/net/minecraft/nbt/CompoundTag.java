// Stand-in for Minecraft 1.20.1 (not served here): a named data tag; missing or mistyped numbers read as 0.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag {
	private final Map<String, Object> values = new HashMap<>();

	private double num(String k) {
		return values.get(k) instanceof Number n ? n.doubleValue() : 0;
	}

	/** putDouble */
	public void m_128347_(String k, double v) {
		values.put(k, v);
	}

	/** putLong */
	public void m_128356_(String k, long v) {
		values.put(k, v);
	}

	/** putUUID */
	public void m_128362_(String k, UUID v) {
		values.put(k, v);
	}

	/** putShort */
	public void m_128376_(String k, short v) {
		values.put(k, v);
	}

	/** putBoolean */
	public void m_128379_(String k, boolean v) {
		values.put(k, v ? (byte) 1 : (byte) 0);
	}

	/** putInt */
	public void m_128405_(String k, int v) {
		values.put(k, v);
	}

	/** contains */
	public boolean m_128441_(String k) {
		return values.containsKey(k);
	}

	/** getInt */
	public int m_128451_(String k) {
		return values.get(k) instanceof Number n ? n.intValue() : 0;
	}

	/** getLong */
	public long m_128454_(String k) {
		return values.get(k) instanceof Number n ? n.longValue() : 0;
	}

	/** getDouble */
	public double m_128459_(String k) {
		return num(k);
	}

	/** getBoolean */
	public boolean m_128471_(String k) {
		// Tests the whole value against 0; the game tests only its low byte, so an int 256 or a
		// double 0.5 is false there but true here.
		return num(k) != 0;
	}

	/** remove */
	public void m_128473_(String k) {
		values.remove(k);
	}

	@Override
	public String toString() {
		return values.toString();
	}
}

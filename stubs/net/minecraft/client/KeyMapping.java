// Stand-in for Minecraft 1.20.1 (not served here): a key binding; a press counts a click that m_90859_ consumes.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
	private static final List<KeyMapping> ALL = new ArrayList<>();
	private final String name, category;
	public final int key;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int key, String category) {
		this.name = name;
		this.key = key;
		this.category = category;
		ALL.add(this);
	}

	/** The keyboard: a key's state reaches every mapping bound to it. */
	public static void set(int key, boolean down) {
		for (KeyMapping m : ALL)
			if (m.key == key) {
				if (down)
					m.clickCount++;
				m.m_7249_(down);
			}
	}

	/** setDown */
	public void m_7249_(boolean down) {
		isDown = down;
	}

	/** consumeClick */
	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	/** getName */
	public String m_90860_() {
		return name;
	}

	public int clicks() {
		return clickCount;
	}
}

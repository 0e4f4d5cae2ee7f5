// Stand-in for Minecraft 1.20.1 (not served here): chat text: literal, or a translation key looked up in the loaded language file.
package net.minecraft.network.chat;

import host.Host;

public class Component {
	public final String text;
	public final boolean translatable;

	private Component(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	/** literal */
	public static Component m_237113_(String text) {
		return new Component(text, false);
	}

	/** translatable */
	public static Component m_237115_(String key) {
		return new Component(key, true);
	}

	public String getString() {
		return translatable ? Host.LANGUAGE.getOrDefault(text, text) : text;
	}

	@Override
	public String toString() {
		return getString();
	}
}

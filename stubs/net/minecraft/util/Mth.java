// Stand-in for Minecraft 1.20.1 (not served here): math helpers.
package net.minecraft.util;

public class Mth {
	/** floor */
	public static int m_14107_(double d) {
		return (int) Math.floor(d);
	}
}

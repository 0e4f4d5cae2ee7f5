// Stand-in for Minecraft 1.20.1 (not served here): a source of random numbers.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
	private final Random random = new Random();

	/** create */
	public static RandomSource m_216327_() {
		return new RandomSource();
	}

	/** nextInt */
	public int m_188503_(int bound) {
		return random.nextInt(bound);
	}

	/** nextGaussian */
	public double m_188583_() {
		return random.nextGaussian();
	}
}

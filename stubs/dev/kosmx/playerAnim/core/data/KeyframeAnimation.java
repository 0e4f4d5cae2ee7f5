// Stand-in for the PlayerAnimator library (not served here): an animation's data, reduced to its name and its length in ticks.
package dev.kosmx.playerAnim.core.data;

public class KeyframeAnimation {
	public final String name;
	public final int length;

	public KeyframeAnimation(String name, int length) {
		this.name = name;
		this.length = length;
	}
}

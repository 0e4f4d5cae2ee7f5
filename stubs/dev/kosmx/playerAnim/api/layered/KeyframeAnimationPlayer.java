// Stand-in for the PlayerAnimator library (not served here): plays one keyframe animation, active until its length in ticks has been ticked.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

public class KeyframeAnimationPlayer implements IAnimation {
	private final KeyframeAnimation animation;
	private int ticks = 0;

	public KeyframeAnimationPlayer(KeyframeAnimation animation) {
		this.animation = animation;
	}

	/** The animation being played. */
	public KeyframeAnimation getData() {
		return animation;
	}

	public void tick() {
		if (isActive())
			ticks++;
	}

	@Override
	public boolean isActive() {
		return animation != null && ticks < animation.length;
	}
}

// Stand-in for the PlayerAnimator library (not served here): anything that can run on a player's animation layer.
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation {
	boolean isActive();
}

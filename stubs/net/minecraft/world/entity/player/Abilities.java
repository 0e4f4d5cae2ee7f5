// Stand-in for Minecraft 1.20.1 (not served here): what a player may do: flying.
package net.minecraft.world.entity.player;

public class Abilities {
	/** flying */
	public boolean f_35935_;
	/** mayfly */
	public boolean f_35936_;
	private float flyingSpeed = 0.05f;

	/** getFlyingSpeed */
	public float m_35942_() {
		return flyingSpeed;
	}

	/** setFlyingSpeed */
	public void m_35943_(float speed) {
		flyingSpeed = speed;
	}
}

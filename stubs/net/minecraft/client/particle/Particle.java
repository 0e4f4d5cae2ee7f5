// Stand-in for Minecraft 1.20.1 (not served here): a client particle: it ages each tick, falls by its gravity, slows by friction, and is removed past its lifetime.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
	protected final ClientLevel level;
	/** x, y, z */
	protected double f_107212_, f_107213_, f_107214_;
	/** xd, yd, zd: speed */
	protected double f_107215_, f_107216_, f_107217_;
	/** hasPhysics */
	protected boolean f_107219_ = true;
	/** age, lifetime */
	protected int f_107224_, f_107225_;
	/** gravity */
	protected float f_107226_;
	/** oRoll, roll */
	protected float f_107204_, f_107231_;
	/** removed */
	protected boolean f_107220_;
	/** random */
	protected final RandomSource f_107223_ = RandomSource.m_216327_();

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.level = level;
		f_107212_ = x;
		f_107213_ = y;
		f_107214_ = z;
		f_107225_ = 20;
	}

	/** setSize */
	protected void m_107250_(float width, float height) {
	}

	/** tick */
	public void m_5989_() {
		if (f_107224_++ >= f_107225_) {
			f_107220_ = true;
			return;
		}
		f_107216_ -= 0.04 * f_107226_;
		f_107212_ += f_107215_;
		f_107213_ += f_107216_;
		f_107214_ += f_107217_;
		f_107215_ *= 0.98;
		f_107216_ *= 0.98;
		f_107217_ *= 0.98;
	}

	/** isAlive */
	public boolean m_107276_() {
		return !f_107220_;
	}

	/** getRenderType */
	public abstract ParticleRenderType m_7556_();

	public double speed() {
		return Math.sqrt(f_107215_ * f_107215_ + f_107216_ * f_107216_ + f_107217_ * f_107217_);
	}

	public float roll() {
		return f_107231_;
	}

	public double y() {
		return f_107213_;
	}
}

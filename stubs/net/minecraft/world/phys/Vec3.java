// Stand-in for Minecraft 1.20.1 (not served here): a 3D vector.
package net.minecraft.world.phys;

public class Vec3 {
	public static final Vec3 ZERO = new Vec3(0, 0, 0);
	/** x, y, z */
	public final double f_82479_, f_82480_, f_82481_;

	public Vec3(double x, double y, double z) {
		f_82479_ = x;
		f_82480_ = y;
		f_82481_ = z;
	}

	/** add */
	public Vec3 m_82549_(Vec3 v) {
		return m_82520_(v.f_82479_, v.f_82480_, v.f_82481_);
	}

	/** add */
	public Vec3 m_82520_(double x, double y, double z) {
		return new Vec3(f_82479_ + x, f_82480_ + y, f_82481_ + z);
	}

	/** subtract */
	public Vec3 m_82546_(Vec3 v) {
		return m_82520_(-v.f_82479_, -v.f_82480_, -v.f_82481_);
	}

	/** scale */
	public Vec3 m_82490_(double s) {
		return new Vec3(f_82479_ * s, f_82480_ * s, f_82481_ * s);
	}

	/** normalize */
	public Vec3 m_82541_() {
		double l = m_82553_();
		return l < 1.0E-4 ? ZERO : m_82490_(1 / l);
	}

	/** dot */
	public double m_82526_(Vec3 v) {
		return f_82479_ * v.f_82479_ + f_82480_ * v.f_82480_ + f_82481_ * v.f_82481_;
	}

	/** length */
	public double m_82553_() {
		return Math.sqrt(m_82526_(this));
	}

	/** distanceTo */
	public double m_82554_(Vec3 v) {
		return m_82546_(v).m_82553_();
	}

	@Override
	public String toString() {
		// Rounds each coordinate to two decimals, unlike Minecraft, which prints the full double
		// values.
		return String.format(java.util.Locale.ROOT, "(%.2f, %.2f, %.2f)", f_82479_, f_82480_, f_82481_);
	}
}

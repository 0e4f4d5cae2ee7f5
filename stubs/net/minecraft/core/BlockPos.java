// Stand-in for Minecraft 1.20.1 (not served here): an integer block position.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public class BlockPos {
	protected int x, y, z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** containing: the block holding the point */
	public static BlockPos m_274561_(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	/** getX */
	public int m_123341_() {
		return x;
	}

	/** getY */
	public int m_123342_() {
		return y;
	}

	/** getZ */
	public int m_123343_() {
		return z;
	}

	/** offset */
	public BlockPos m_7918_(int dx, int dy, int dz) {
		return new BlockPos(x + dx, y + dy, z + dz);
	}

	/** below */
	public BlockPos m_7495_() {
		return m_7918_(0, -1, 0);
	}

	/** above */
	public BlockPos m_7494_() {
		return m_7918_(0, 1, 0);
	}

	/** above(n) */
	public BlockPos m_6630_(int n) {
		return m_7918_(0, n, 0);
	}

	/** relative: the neighbour on that face */
	public BlockPos m_121945_(Direction d) {
		return m_7918_(d.dx, d.dy, d.dz);
	}

	/** getCenter */
	public Vec3 m_252807_() {
		return new Vec3(x + 0.5, y + 0.5, z + 0.5);
	}

	public BlockPos immutable() {
		return new BlockPos(x, y, z);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z;
	}

	@Override
	public int hashCode() {
		return (x * 31 + y) * 31 + z;
	}

	@Override
	public String toString() {
		return x + " " + y + " " + z;
	}

	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos() {
			super(0, 0, 0);
		}

		/** set, to the block holding the point */
		public MutableBlockPos m_122169_(double x, double y, double z) {
			this.x = (int) Math.floor(x);
			this.y = (int) Math.floor(y);
			this.z = (int) Math.floor(z);
			return this;
		}
	}
}

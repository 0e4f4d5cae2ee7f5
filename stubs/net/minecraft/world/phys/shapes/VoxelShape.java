// Stand-in for Minecraft 1.20.1 (not served here): a block's shape: empty or a full cube.
package net.minecraft.world.phys.shapes;

public class VoxelShape {
	public static final VoxelShape EMPTY = new VoxelShape(), BLOCK = new VoxelShape();

	/** isEmpty */
	public boolean m_83281_() {
		return this == EMPTY;
	}
}

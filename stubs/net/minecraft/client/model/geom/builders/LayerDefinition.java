// Stand-in for Minecraft 1.20.1 (not served here): a model layer: its mesh and texture size.
package net.minecraft.client.model.geom.builders;

public class LayerDefinition {
	public final MeshDefinition mesh;
	public final int textureWidth, textureHeight;

	private LayerDefinition(MeshDefinition mesh, int w, int h) {
		this.mesh = mesh;
		this.textureWidth = w;
		this.textureHeight = h;
	}

	/** create */
	public static LayerDefinition m_171565_(MeshDefinition mesh, int w, int h) {
		return new LayerDefinition(mesh, w, h);
	}
}

package net.mcreator.ultra_player.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * The bracelet model. Its shape is art and is left blank here: the mesh has only its root part.
 */
public class Modelbraclet {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("ultra_player", "modelbraclet"), "main");

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		meshdefinition.m_171576_();
		return LayerDefinition.m_171565_(meshdefinition, 16, 16);
	}
}

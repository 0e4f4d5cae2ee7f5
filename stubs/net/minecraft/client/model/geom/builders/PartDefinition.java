// Stand-in for Minecraft 1.20.1 (not served here): a model part.
package net.minecraft.client.model.geom.builders;

public class PartDefinition {
}

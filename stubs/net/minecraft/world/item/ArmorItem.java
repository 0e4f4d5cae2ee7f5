// Stand-in for Minecraft 1.20.1 (not served here): a piece of armour: its durability and repair ingredient come from the material.
package net.minecraft.world.item;

public class ArmorItem extends Item {
	public final ArmorMaterial material;
	public final Type type;

	public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
		super(properties.m_41503_(material.m_266425_(type)));
		this.material = material;
		this.type = type;
	}

	@Override
	public boolean m_6832_(ItemStack itemstack, ItemStack repairitem) {
		return material.m_6230_().test(repairitem);
	}

	public enum Type {
		HELMET, CHESTPLATE, LEGGINGS, BOOTS
	}
}

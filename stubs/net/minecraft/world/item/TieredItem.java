// Stand-in for Minecraft 1.20.1 (not served here): a tool of a tier: its durability and repair ingredient come from the tier.
package net.minecraft.world.item;

public class TieredItem extends Item {
	private final Tier tier;
	private final float attackDamage;

	public TieredItem(Tier tier, float attackDamage, Properties properties) {
		super(properties.m_41503_(tier.m_6609_()));
		this.tier = tier;
		this.attackDamage = attackDamage + tier.m_6631_();
	}

	@Override
	public float attackDamage() {
		return 1 + attackDamage;
	}

	@Override
	public boolean m_6832_(ItemStack itemstack, ItemStack repairitem) {
		return tier.m_6282_().test(repairitem);
	}

	/** Wears the tool by one on each hit and each block broken. */
	@Override
	public boolean m_7579_(ItemStack itemstack, net.minecraft.world.entity.LivingEntity entity, net.minecraft.world.entity.LivingEntity sourceentity) {
		itemstack.m_220157_(1, null, null);
		return true;
	}

	@Override
	public boolean m_6813_(ItemStack itemstack, net.minecraft.world.level.Level world, net.minecraft.world.level.block.state.BlockState blockstate, net.minecraft.core.BlockPos pos,
			net.minecraft.world.entity.LivingEntity entity) {
		itemstack.m_220157_(1, null, null);
		return true;
	}
}

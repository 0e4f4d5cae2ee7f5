package net.mcreator.ultra_player.init;

import net.mcreator.ultra_player.entity.BoomEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class UltraPlayerModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "ultra_player");
	/**
	 * The projectile shot by the ultra destructor: a quarter-block box, built only when
	 * registration runs the supplier.
	 */
	public static final RegistryObject<EntityType<BoomEntity>> BOOM = REGISTRY.register("boom", () -> EntityType.Builder.<BoomEntity>m_20704_(BoomEntity::new, MobCategory.MISC).m_20699_(0.25f, 0.25f).m_20712_("boom"));
}

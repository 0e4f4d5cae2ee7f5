/*
 * Declares five mob effects in a deferred register for the ultra_player namespace. Each supplier
 * builds a new effect instance only when the registry is filled, and the RegistryObject fields
 * resolve to those instances after that.
 */
package net.mcreator.ultra_player.init;

import net.mcreator.ultra_player.potion.FearEffectMobEffect;
import net.mcreator.ultra_player.potion.ImmortalityMobEffect;
import net.mcreator.ultra_player.potion.ShakeMobEffect;
import net.mcreator.ultra_player.potion.SuperXMobEffect;
import net.mcreator.ultra_player.potion.WaterWalkMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class UltraPlayerModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "ultra_player");
	/**
	 * The string name, not the field name, becomes the effect's registry id. Renaming "super_x"
	 * changes the id, while renaming SUPER_X changes only Java references.
	 */
	public static final RegistryObject<MobEffect> SUPER_X = REGISTRY.register("super_x", () -> new SuperXMobEffect());
	public static final RegistryObject<MobEffect> WATER_WALK = REGISTRY.register("water_walk", () -> new WaterWalkMobEffect());
	public static final RegistryObject<MobEffect> FEAR_EFFECT = REGISTRY.register("fear_effect", () -> new FearEffectMobEffect());
	public static final RegistryObject<MobEffect> SHAKE = REGISTRY.register("shake", () -> new ShakeMobEffect());
	public static final RegistryObject<MobEffect> IMMORTALITY = REGISTRY.register("immortality", () -> new ImmortalityMobEffect());
}

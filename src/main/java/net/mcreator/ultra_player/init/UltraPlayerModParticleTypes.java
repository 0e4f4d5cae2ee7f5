/*
 * Declares two simple particle types, flesh and blood, in a deferred register under the
 * ultra_player namespace.
 */
package net.mcreator.ultra_player.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class UltraPlayerModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "ultra_player");
	/**
	 * The false argument tells the type not to override the client's particle limiter. BLOOD below
	 * uses the same setting.
	 */
	public static final RegistryObject<SimpleParticleType> FLESH = REGISTRY.register("flesh", () -> new SimpleParticleType(false));

	public static final RegistryObject<SimpleParticleType> BLOOD = REGISTRY.register("blood", () -> new SimpleParticleType(false));
}

// Stand-in for Minecraft 1.20.1 (not served here): the game's own particle types that the mod sends; each is in ForgeRegistries.PARTICLE_TYPES.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Each type here is made with overrideLimiter false; in the game explosion, explosion_emitter,
 * sweep_attack and damage_indicator are made with it true, and dust is a ParticleType of
 * DustParticleOptions rather than this shared simple type.
 */
public class ParticleTypes {
	/** block */
	public static final ParticleType<BlockParticleOption> f_123794_ = register("block", new ParticleType<>(false) {
	});
	/** dust */
	public static final SimpleParticleType DUST = register("dust", DustParticleOptions.TYPE);
	/** flame */
	public static final SimpleParticleType f_123744_ = register("flame", new SimpleParticleType(false));
	/** soul_fire_flame */
	public static final SimpleParticleType f_123745_ = register("soul_fire_flame", new SimpleParticleType(false));
	/** soul */
	public static final SimpleParticleType f_123746_ = register("soul", new SimpleParticleType(false));
	/** portal */
	public static final SimpleParticleType f_123755_ = register("portal", new SimpleParticleType(false));
	/** crit */
	public static final SimpleParticleType f_123756_ = register("crit", new SimpleParticleType(false));
	/** reverse_portal */
	public static final SimpleParticleType f_123760_ = register("reverse_portal", new SimpleParticleType(false));
	/** sweep_attack */
	public static final SimpleParticleType f_123766_ = register("sweep_attack", new SimpleParticleType(false));
	/** enchant */
	public static final SimpleParticleType f_123783_ = register("enchant", new SimpleParticleType(false));
	/** cloud */
	public static final SimpleParticleType f_123796_ = register("cloud", new SimpleParticleType(false));
	/** poof */
	public static final SimpleParticleType f_123797_ = register("poof", new SimpleParticleType(false));
	/** damage_indicator */
	public static final SimpleParticleType f_123798_ = register("damage_indicator", new SimpleParticleType(false));
	/** lava */
	public static final SimpleParticleType f_123808_ = register("lava", new SimpleParticleType(false));
	/** witch */
	public static final SimpleParticleType f_123809_ = register("witch", new SimpleParticleType(false));
	/** explosion_emitter */
	public static final SimpleParticleType f_123812_ = register("explosion_emitter", new SimpleParticleType(false));
	/** explosion */
	public static final SimpleParticleType f_123813_ = register("explosion", new SimpleParticleType(false));
	/** electric_spark */
	public static final SimpleParticleType f_175830_ = register("electric_spark", new SimpleParticleType(false));
	/** sculk_soul */
	public static final SimpleParticleType f_235898_ = register("sculk_soul", new SimpleParticleType(false));
	/** sonic_boom */
	public static final SimpleParticleType f_235902_ = register("sonic_boom", new SimpleParticleType(false));

	private static <T extends ParticleType<?>> T register(String id, T type) {
		ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation(id), type);
		return type;
	}
}

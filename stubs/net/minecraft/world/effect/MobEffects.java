// Stand-in for Minecraft 1.20.1 (not served here): the game's own effects that the mod gives; each is in ForgeRegistries.MOB_EFFECTS.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
	/** dolphins_grace */
	public static final MobEffect f_19593_ = register("dolphins_grace", MobEffectCategory.BENEFICIAL);
	/** speed */
	public static final MobEffect f_19596_ = register("speed", MobEffectCategory.BENEFICIAL);
	/** slowness */
	public static final MobEffect f_19597_ = register("slowness", MobEffectCategory.HARMFUL);
	/** mining_fatigue */
	public static final MobEffect f_19599_ = register("mining_fatigue", MobEffectCategory.HARMFUL);
	/** strength */
	public static final MobEffect f_19600_ = register("strength", MobEffectCategory.BENEFICIAL);
	/** jump_boost */
	public static final MobEffect f_19603_ = register("jump_boost", MobEffectCategory.BENEFICIAL);
	/** night_vision */
	public static final MobEffect f_19611_ = register("night_vision", MobEffectCategory.BENEFICIAL);
	/** weakness */
	public static final MobEffect f_19613_ = register("weakness", MobEffectCategory.HARMFUL);
	/** wither */
	public static final MobEffect f_19615_ = register("wither", MobEffectCategory.HARMFUL);
	/** absorption */
	public static final MobEffect f_19617_ = register("absorption", MobEffectCategory.BENEFICIAL);

	private static MobEffect register(String id, MobEffectCategory category) {
		// Each effect is a bare MobEffect that neither ticks nor changes attributes, so wither
		// hurts nothing and speed adds no speed, unlike Minecraft.
		MobEffect effect = new MobEffect(category, 0);
		ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation(id), effect);
		return effect;
	}
}

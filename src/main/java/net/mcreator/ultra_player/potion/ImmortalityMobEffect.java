/*
 * Declares a beneficial mob effect that overrides nothing, giving MobEffect only a category and a
 * color int.
 */
package net.mcreator.ultra_player.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ImmortalityMobEffect extends MobEffect {
	public ImmortalityMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -256);
	}
}

/*
 * Declares a beneficial mob effect whose m_6742_ forwards the affected entity and its position to
 * SuperXKazhdyiTikVoVriemiaEffiektaProcedure, while m_6584_ returns true whatever the duration and
 * amplifier.
 */
package net.mcreator.ultra_player.potion;

import net.mcreator.ultra_player.procedures.SuperXKazhdyiTikVoVriemiaEffiektaProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class SuperXMobEffect extends MobEffect {
	/**
	 * Category and color int are handed to MobEffect as they are; no other state exists.
	 */
	public SuperXMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10092391);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Runs SuperXKazhdyiTikVoVriemiaEffiektaProcedure on the affected entity.
		SuperXKazhdyiTikVoVriemiaEffiektaProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Every tick while the effect lasts.
		return true;
	}
}

/*
 * Defines a harmful mob effect whose m_6742_ passes the affected entity and its coordinates to
 * FearEffectKazhdyiTikVoVriemiaEffiektaProcedure, with m_6584_ deciding when that call is made.
 */
package net.mcreator.ultra_player.potion;

import net.mcreator.ultra_player.procedures.FearEffectKazhdyiTikVoVriemiaEffiektaProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class FearEffectMobEffect extends MobEffect {
	/**
	 * HARMFUL and the negative color int are passed to MobEffect unchanged; this class keeps no
	 * state of its own.
	 */
	public FearEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -13421773);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Runs FearEffectKazhdyiTikVoVriemiaEffiektaProcedure on the affected entity.
		FearEffectKazhdyiTikVoVriemiaEffiektaProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Every tick while the effect lasts.
		return true;
	}
}

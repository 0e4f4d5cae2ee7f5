/*
 * Each call on a server-side living entity applies IMMORTALITY for 15 ticks at amplifier 9 with
 * both boolean flags false, so it lasts only while calls keep coming.
 */
package net.mcreator.ultra_player.procedures;

import net.mcreator.ultra_player.init.UltraPlayerModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class UltraAmuletKazhdyiTikVInvientarieProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(UltraPlayerModMobEffects.IMMORTALITY.get(), 15, 9, false, false));
	}
}

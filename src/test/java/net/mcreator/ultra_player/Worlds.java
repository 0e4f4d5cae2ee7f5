/*
 * Test helpers over Host's single world: advancing game ticks, setting and reading blocks,
 * counting matching log lines, and finding or checking a mob effect on an entity.
 */
package net.mcreator.ultra_player;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import host.Host;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Block;

/** What the tests share: ticking the world, reading its blocks, records and effects. */
final class Worlds {
	static void ticks(int n) {
		// Each pass runs one full Host tick (server, then client), so n of zero or less does
		// nothing.
		for (int i = 0; i < n; i++)
			Host.tick();
	}

	static void set(int x, int y, int z, Block block) {
		Host.serverLevel.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
	}

	static Block block(int x, int y, int z) {
		return Host.serverLevel.m_8055_(new BlockPos(x, y, z)).m_60734_();
	}

	static long count(List<String> lines, String part) {
		// A line counts once however often part occurs in it; an empty list gives 0.
		return lines.stream().filter(l -> l.contains(part)).count();
	}

	static MobEffectInstance effect(LivingEntity e, MobEffect m) {
		// Effects are matched by identity, and the first match wins; null when absent.
		return e.m_21220_().stream().filter(i -> i.m_19544_() == m).findFirst().orElse(null);
	}

	static void assertEffect(LivingEntity e, MobEffect m, int amplifier, int duration) {
		MobEffectInstance i = effect(e, m);
		// Checked first so a missing effect fails with this message instead of a
		// NullPointerException below.
		assertNotNull(i, "no " + m + " on " + e.name());
		assertEquals(amplifier, i.m_19564_(), m + " amplifier");
		assertEquals(duration, i.m_19557_(), m + " duration");
	}
}

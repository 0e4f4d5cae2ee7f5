/*
 * Sets the struck entity on fire for 5 seconds and ignores null.
 */
package net.mcreator.ultra_player.procedures;

import net.minecraft.world.entity.Entity;

public class UltraPickaxePriUdariePoSushchnostiInstrumientomProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20254_(5);
	}
}

/*
 * Fires a real projectile from the player's eyes on a 5-game-tick cooldown. It is a LargeFireball
 * normally and a DragonFireball while m_6144_ is true. The projectile is placed at the eye, aimed
 * along the look direction at speed 2.5 with 0.5 spread, given the player as owner, added to the
 * world and followed by a sound. The game-time stamp under FireballShootCooldown is written before
 * the projectile is built.
 */
package net.mcreator.ultra_player.procedures;

import net.mcreator.ultra_player.init.UltraPlayerModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.DragonFireball;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class FireballShootPriNazhatiiKlavishiProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6084_()
				&& entity instanceof LivingEntity _entity && _entity.m_21023_(UltraPlayerModMobEffects.SUPER_X.get()) && entity instanceof Player player) {
			// Cooldown is 5 game ticks, under its own key: the fly key keeps FireballCooldown in
			// milliseconds. Both sides of the check use the game-time clock.
			long cooldown = 5;
			long lastFired = player.getPersistentData().m_128454_("FireballShootCooldown");
			long currentTime = world.m_6106_().m_6793_();
			// For example, after firing at game time 100, a press at 103 does nothing and one at
			// 105 fires.
			if (currentTime - lastFired >= cooldown) {
				player.getPersistentData().m_128356_("FireballShootCooldown", currentTime);
				Projectile fireball;
				if (!player.m_6144_()) {
					// world must be a Level here, or the cast throws ClassCastException.
					LargeFireball gfb = new LargeFireball(EntityType.f_20463_, (Level) world);
					CompoundTag nbt = new CompoundTag();
					// The largest short, the top value these two tags can hold.
					nbt.m_128376_("Life", Short.MAX_VALUE);
					nbt.m_128376_("PickupDelay", Short.MAX_VALUE);
					// Loading the tag applies these values to the new fireball before launch.
					gfb.m_7378_(nbt);
					gfb.m_20254_(1000);
					fireball = gfb;

				} else {
					DragonFireball dfb = new DragonFireball(EntityType.f_20561_, (Level) world);
					fireball = dfb;
				}

				Vec3 eyePosition = player.m_20299_(1.0F);
				Vec3 lookDirection = player.m_20252_(1.0F);
				fireball.m_6034_(eyePosition.f_82479_, eyePosition.f_82480_, eyePosition.f_82481_);
				fireball.m_20242_(true);
				float speed = 2.5f;
				float spread = 0.5f;
				// A spread of 0.5 adds random deviation, so repeated shots do not follow exactly
				// the same line.
				fireball.m_6686_(lookDirection.f_82479_, lookDirection.f_82480_, lookDirection.f_82481_, speed, spread);
				fireball.m_5602_(player);
				// The projectile is added on whichever side calls this method.
				world.m_7967_(fireball);
				BlockPos soundPos = player.m_20183_();
				world.m_5594_(null, soundPos, SoundEvents.f_11705_, SoundSource.PLAYERS, 1, 1);
			}
		}
	}
}

/*
 * Turns projectiles back for a living player. Each projectile within 4 blocks of the player's
 * bounding box that the player does not own has its velocity reversed and scaled, and the server
 * shows a small particle burst on it.
 */
package net.mcreator.ultra_player.procedures;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class UltraSwordPriVzmakhieSushchnostiPriedmietomProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6084_() && entity instanceof Player _player) {
			List<Projectile> projectiles = _player.m_9236_().m_45976_(Projectile.class, _player.m_20191_().m_82400_(4.0));
			for (Projectile projectile : projectiles) {
				if (projectile.m_19749_() != _player) {
					Vec3 projectileMotion = projectile.m_20184_();
					// A velocity of (1, 0, 0.5) becomes (-1.2, 0, -0.6); reversing it again in a
					// later call restores the direction at 1.44 times the speed.
					projectile.m_20256_(projectileMotion.m_82490_(-1.2)); // Reverse and slightly accelerate
					// Add particle effect to the redirected projectile
					if (world instanceof ServerLevel _level) {
						_level.m_8767_(ParticleTypes.f_123797_,
								projectile.m_20185_(), projectile.m_20186_(), projectile.m_20189_(),
								5, 0.1, 0.1, 0.1, 0.05);
					}
				}
			}
		}
	}
}

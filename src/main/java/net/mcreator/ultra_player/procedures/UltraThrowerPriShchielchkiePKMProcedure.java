/*
 * Launches a living player straight up and blasts everything around them. The used item gets a
 * 100-tick cooldown, and the vertical velocity is set to 5.0 when sneaking or 2.5 otherwise. The
 * launch is recorded in the player's persistent data, and sounds and particles play on the server.
 * Every other living entity within 5 blocks then takes 8 damage and is pushed away, and the main
 * hand swings.
 */
package net.mcreator.ultra_player.procedures;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class UltraThrowerPriShchielchkiePKMProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		
		if (entity.m_6084_() && entity instanceof Player _player) {
			_player.m_36335_().m_41524_(itemstack.m_41720_(), 100);
			boolean isSneaking = _player.m_6144_();
			double launchPower = isSneaking ? 5.0 : 2.5; // Launch higher if sneaking

			// Apply vertical motion
			_player.m_20334_(_player.m_20184_().f_82479_, launchPower, _player.m_20184_().f_82481_);
			_player.f_19812_ = true; // Sync motion with client

			// Play launch sound
			if (world instanceof ServerLevel _level) {
				_level.m_6263_(null, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(),
						SoundEvents.f_11932_, SoundSource.PLAYERS, 1.0f, 1.0f);
				_level.m_6263_(null, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(),
						SoundEvents.f_215771_, SoundSource.PLAYERS, 1.0f, 0.8f);
			}

			// Remember the launch in the player's persistent data
			_player.getPersistentData().m_128347_("LaunchStartY", _player.m_20186_());
			// LaunchStartY holds the Y before the launch, because the new velocity moves the
			// player only on later ticks; LaunchPower stores 5.0 or 2.5.
			_player.getPersistentData().m_128379_("IsLaunched", true);
			_player.getPersistentData().m_128347_("LaunchPower", launchPower);

			// Spawn launch particles
			if (world instanceof ServerLevel _level) {
				_level.m_8767_(ParticleTypes.f_123813_,
						_player.m_20185_(), _player.m_20186_(), _player.m_20189_(),
						10, 0.5, 0.5, 0.5, 0.1);
				_level.m_8767_(ParticleTypes.f_123796_,
						_player.m_20185_(), _player.m_20186_(), _player.m_20189_(),
						20, 0.5, 0.5, 0.5, 0.05);
				// Extra for sneaking launches
				if (isSneaking) {
					_level.m_8767_(ParticleTypes.f_235902_,
							_player.m_20185_(), _player.m_20186_(), _player.m_20189_(),
							15, 0.5, 0.5, 0.5, 0.1);
				}
			}
			// Area damage after launch
			List<LivingEntity> nearbyEntities = _player.m_9236_().m_6443_(LivingEntity.class, _player.m_20191_().m_82400_(5.0), e -> e != _player && e.m_6084_());
			for (LivingEntity target : nearbyEntities) {
				target.m_6469_(_player.m_269291_().m_269036_(_player, _player), 8.0f);
				// Knockback for nearby entities
				double dx = target.m_20185_() - _player.m_20185_();
				double dz = target.m_20189_() - _player.m_20189_();
				double dist = Math.sqrt(dx * dx + dz * dz);
				// A target less than 0.1 blocks away horizontally, such as one straight above or
				// below, takes damage but gets no push, which avoids dividing by almost zero.
				if (dist > 0.1) {
					double knockback = 2.0;
					// A target 3 blocks east and 4 blocks south is at dist 5 and gets velocity
					// (1.2, 0.8, 1.6), so its horizontal speed is always 2.0, pointing away from
					// the player.
					target.m_20334_(dx / dist * knockback, 0.8, dz / dist * knockback);
					target.f_19812_ = true;
				}
				// Add particles to affected entities
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(ParticleTypes.f_123766_,
							target.m_20185_(), target.m_20186_() + 0.5, target.m_20189_(),
							5, 0.3, 0.3, 0.3, 0.1);
				}
			}
			_player.m_21011_(InteractionHand.MAIN_HAND, true);
		}
	}
}

package net.mcreator.ultra_player.procedures;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Runs when the sword hits an entity. It has the same opening and wave as the scythe, then a
 * knockback, and no cooldown gate.
 */
public class UltraSwordPriUdariePoSushchnostiInstrumientomProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;

		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ultra_player:the_sword")), SoundSource.AMBIENT, 1,
						1);
			} else {
				_level.m_7785_(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ultra_player:the_sword")), SoundSource.AMBIENT,
						1, 1, false);
			}
		}
		// Add an effect to the hit entity
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 60, 1, false, false));
		
		// This applies to any entity type, whatever the source.
		entity.m_20254_(5);
		if (sourceentity instanceof LivingEntity) {

			// Special handling for deepborn mobs
			if (entity instanceof LivingEntity targetLiving) {
				// Ids are compared as full "namespace:path" strings. An unregistered type skips
				// this branch.
				ResourceLocation entityResourceLocation = ForgeRegistries.ENTITY_TYPES.getKey(targetLiving.m_6095_());
				if (entityResourceLocation != null) {
					String entityId = entityResourceLocation.toString();
					if (entityId.equals("legend_of_the_dwerden:deepborn") || entityId.equals("legend_of_the_dwerden:deepborn_brute")) {
						targetLiving.m_21219_();
					}
				}
			}

			if (sourceentity instanceof Player player) {
				// 1. Visual and sound effect at the hit location
				if (entity.m_9236_() instanceof ServerLevel _level) {
					// Play a sound effect
					_level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							SoundEvents.f_12313_, SoundSource.PLAYERS, 1.0f, 1.0f);
					// Add particle effects around the hit entity
					_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 20, 0.3, 0.5, 0.3, 0.1);
					_level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 15, 0.4, 0.5, 0.4, 0.1);
				}

				// 2. Find and hit all other entities in a radius
				double radius = 4.0; // Define the effect radius in blocks
				List<LivingEntity> _entfound = entity.m_9236_().m_45976_(LivingEntity.class,
						entity.m_20191_().m_82400_(radius));

				// The player and the first target are skipped. Every other living entity in the
				// box takes 3.0 damage.
				for (LivingEntity victim : _entfound) {
					// Skip the attacker and the initially hit entity
					if (victim != player && victim != entity) {
						// Apply damage using a player's source
						victim.m_6469_(entity.m_269291_().m_269075_(player), 3.0f);

						// Add particle effect to the surrounding victims
						if (entity.m_9236_() instanceof ServerLevel _level) {
							_level.m_8767_(ParticleTypes.f_123756_, victim.m_20185_(), victim.m_20186_() + 0.5, victim.m_20189_(), 5,
									0.2, 0.2, 0.2, 0.05);
						}
					}
				}
			}

			// Knock the hit entity away from the attacker
			if (sourceentity instanceof LivingEntity attacker && entity instanceof LivingEntity targetEntity) {
				// Get vector from the target to the attacker
				double motionX = attacker.m_20185_() - entity.m_20185_();
				double motionZ = attacker.m_20189_() - entity.m_20189_();
				// Only the horizontal distance counts, and Y is ignored. Example: attacker offset
				// (3, 4) gives magnitude 5, so the direction is (0.6, 0.8).
				double magnitude = Math.sqrt(motionX * motionX + motionZ * motionZ);
				// When X and Z coincide the vector stays (0, 0) and is passed on unnormalized.
				if (magnitude > 0) {
					motionX /= magnitude; // Normalize vector
					motionZ /= magnitude;
				}
				// Knock back the target entity
				targetEntity.m_147240_(1.5, motionX, motionZ);
			}
		}
	}
}

package net.mcreator.ultra_player.procedures;

import java.util.List;

import net.mcreator.ultra_player.init.UltraPlayerModItems;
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Runs when the scythe hits an entity. It does nothing unless both the target and the source are
 * non-null.
 */
public class UltraScythePriUdariePoSushchnostiInstrumientomProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, ItemStack itemstack) {
		if (entity == null || sourceentity == null)
			return;

		// Both branches play the same "ultra_player:the_sword" sound. Which call runs depends on
		// the level's m_5776_.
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

		// 60 ticks is 3 seconds, and amplifier 1 is level II. Both trailing flags are false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 60, 1, false, false));
		
		// This applies to any entity type, before any LivingEntity check.
		entity.m_20254_(5);
		if (sourceentity instanceof LivingEntity) {
			
			// Special handling for deepborn mobs
			if (entity instanceof LivingEntity targetLiving) {
				// Ids are compared as full "namespace:path" strings. A type with no registry key
				// skips this branch.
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

				// The player and the first target are excluded, so the target takes only the
				// direct hit.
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
		}
		// The test reads the stack's own item, but the next statement sets ULTRA_SCYTHE, so the
		// gate can close only when the stack holds the scythe. A non-player source passes every
		// time and gets only the sweep sound, since the launch needs a Player.
		if (!(sourceentity instanceof Player user && user.m_36335_().m_41519_(itemstack.m_41720_()))) {
			if (sourceentity instanceof Player _player)
				_player.m_36335_().m_41524_(UltraPlayerModItems.ULTRA_SCYTHE.get(), 40);
			
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
							SoundSource.AMBIENT, 1, 1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
							SoundSource.AMBIENT, 1, 1, false);
				}
			}
			
			if (sourceentity instanceof Player player) {
				// Launch the entity upwards. Adjust the Y value for desired height.
				entity.m_20256_(entity.m_20184_().m_82520_(0, 0.5, 0));
				entity.f_19864_ = true; // Marks the motion change so it gets synced to clients.

				// Add some particle effects for visual flair
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(ParticleTypes.f_123766_,
							entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(),
							10, // particle count
							2.0, 1.0, 2.0, // X, Y, Z spread
							0.1); // particle speed
				}

				// Also, we can hit other entities around them
				double radius = 5.0; // effect radius
				// This box uses radius 5, while the wave uses 4, and neither loop skips entities
				// hit by the other. A mob near the target can be asked for 3.0 and then 5.0 damage
				// from one hit. The knockback direction is player minus victim, at strength 0.5.
				List<LivingEntity> nearbyEntities = world.m_45976_(LivingEntity.class, entity.m_20191_().m_82400_(radius));
				for (LivingEntity victim : nearbyEntities) {
					if (victim != player && victim != entity) {
						// Hit them with a player's attack
						victim.m_6469_(player.m_269291_().m_269075_(player), 5.0f);
						// Also apply a small knockback
						victim.m_147240_(0.5, player.m_20185_() - victim.m_20185_(), player.m_20189_() - victim.m_20189_());
					}
				}
			}
		}
	}
}

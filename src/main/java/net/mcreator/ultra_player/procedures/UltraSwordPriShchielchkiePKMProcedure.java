/*
 * Runs an area ability for the entity using itemstack, unless a player's cooldown for that item is
 * running. A player gets an animation, shown locally on the client and sent from the server to
 * each in-play connection, then particles, blocks placed on nearby ground, burning damage to
 * nearby living entities and a sound. Any living entity that passes the gate gets three effects,
 * and a player also gets a 150-tick ULTRA_SWORD cooldown.
 */
package net.mcreator.ultra_player.procedures;

import java.util.Iterator;
import java.util.List;

import net.mcreator.ultra_player.UltraPlayerMod;
import net.mcreator.ultra_player.init.UltraPlayerModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.network.NetworkDirection;

public class UltraSwordPriShchielchkiePKMProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		
		// Non-player entities always pass, skip the player branch and still get the effects at the
		// end.
		if (!(entity instanceof Player user) || !user.m_36335_().m_41519_(itemstack.m_41720_())) {
			if (entity instanceof Player player) {
				ItemStack offHand = player.m_21206_();
				// Use the second animation when the same item is held in the off hand
				String animationName = "gol";
				if (!offHand.m_41619_() && offHand.m_41720_() == itemstack.m_41720_()) {
					animationName = "gol2";
				}
				// The client animates only its own view; other clients are reached by the server
				// broadcast below.
				if (world.m_5776_()) {
					SetupAnimationsProcedure.setAnimationClientside(player, animationName, false);
				}
				// Send the animation to every connected client
				if (!world.m_5776_() && world instanceof ServerLevel serverLevel) {
					List<Connection> connections = serverLevel.m_7654_().m_129919_().m_184193_();
					// Holds the list's lock, so code that changes the list under that same lock
					// waits until the loop ends.
					synchronized (connections) {
						Iterator<Connection> iterator = connections.iterator();
						while (iterator.hasNext()) {
							Connection connection = iterator.next();
							// The listener type check leaves out connections that are not yet in
							// the play state.
							if (!connection.m_129537_() && connection.m_129536_() && connection.m_129538_() instanceof ServerGamePacketListenerImpl) {
								// Every connection in play gets the packet, the user's
								// own included.
								UltraPlayerMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.UltraPlayerModAnimationMessage(Component.m_237113_(animationName),
										entity.m_19879_(), false), connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(ParticleTypes.f_123745_, player.m_20185_(), player.m_20186_() + 1.0,
							player.m_20189_(), 50, 1.5, 1.0, 1.5, 0.05);
				}
				// Place blocks on top of solid blocks around the player
				int radius = 3;
				BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
				// Scans a 7 by 3 by 7 box, 147 positions, around the player's floored position.
				for (int dx = -radius; dx <= radius; dx++) {
					for (int dy = -1; dy <= 1; dy++) {
						for (int dz = -radius; dz <= radius; dz++) {
							mutablePos.m_122169_(player.m_20185_() + dx, player.m_20186_() + dy, player.m_20189_() + dz);
							// Ground means a block that is not air and has a non-empty collision
							// shape.
							if (!world.m_46859_(mutablePos)
									&& !world.m_8055_(mutablePos).m_60812_(world, mutablePos).m_83281_()) {
								BlockPos upPos = mutablePos.m_7494_();
								// The block goes only into fluid-free air. With the player at y
								// 64.0 on ground at 63, dy = -1 places it at 64; if the new block
								// has a collision shape, dy = 0 and dy = 1 then see it as ground
								// and stack it up to 66.
								if (world.m_46859_(upPos) && world.m_6425_(upPos).m_76178_()) {
									world.m_7731_(upPos, Blocks.f_50084_.m_49966_(), 3);
								}
							}
						}
					}
				}
				// Damage and ignite nearby living entities
				List<LivingEntity> nearbyMobs = player.m_9236_()
						.m_6443_(LivingEntity.class, player.m_20191_().m_82400_(5.0), e -> e != player && e.m_6084_());
				for (LivingEntity target : nearbyMobs) {
					// Each living non-player target takes 10 damage and burns for 6 seconds.
					target.m_6469_(player.m_269291_().m_269549_(), 10.0F);
					target.m_20254_(6);
					if (world instanceof ServerLevel _level) {
						_level.m_8767_(ParticleTypes.f_123755_, target.m_20185_(), target.m_20186_() + 0.5,
								target.m_20189_(), 5, 0.2, 0.2, 0.2, 0.02);
					}
				}
				world.m_5594_(null, BlockPos.m_274561_(player.m_20185_(), player.m_20186_(), player.m_20189_()),
						SoundEvents.f_11705_, SoundSource.PLAYERS, 1.0F, 0.7F);
			}
			// Effects are added on the server only; amplifier 3 is level 4, and 60 ticks is 3
			// seconds.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, 3, false, false));
			
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 8, false, false));
			
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 120, 3, false, false));
			
			// The cooldown is set on ULTRA_SWORD, not on the itemstack item that the gate checks;
			// 150 ticks is 7.5 seconds.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(UltraPlayerModItems.ULTRA_SWORD.get(), 150);
		}
	}
}

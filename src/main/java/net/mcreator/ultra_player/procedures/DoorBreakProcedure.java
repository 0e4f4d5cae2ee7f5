/*
 * Handles left-clicks on blocks by living players that have SUPER_X and m_7500_ false. Such a
 * click instantly breaks any DoorBlock except f_50166_, and also any IronBarsBlock or one of the
 * listed blocks. Each break plays the "break" animation: locally when m_5776_ is true, otherwise
 * by a message to every game connection that passes the checks. It then plays a sound, fires level
 * event 2001 with the block's state id, and sets the position to f_50016_'s default state. A door
 * break also gives every living entity returned near the block ultra_player:shake for 10 ticks.
 */
package net.mcreator.ultra_player.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.ultra_player.UltraPlayerMod;
import net.mcreator.ultra_player.init.UltraPlayerModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class DoorBreakProcedure {
	/**
	 * The handler reads the state at the clicked position and passes it along with the event,
	 * level, coordinates and entity.
	 */
	@SubscribeEvent
	public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getLevel().m_8055_(event.getPos()), event.getEntity());
	}

	/**
	 * Public entry for callers without an event; it passes null as the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		execute(null, world, x, y, z, blockstate, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6084_())
			if (entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(UltraPlayerModMobEffects.SUPER_X.get())) {
				// Players with m_7500_ true are turned away here and again in the bar branch.
				if (entity instanceof Player player && !player.m_7500_()) {
					// The coordinates come from an integer BlockPos, so rebuilding pos gives back
					// the clicked block.
					BlockPos pos = BlockPos.m_274561_(x, y, z);
					BlockState blockState = world.m_8055_(pos);
					Block block = blockState.m_60734_();
					if (block instanceof DoorBlock && block != Blocks.f_50166_) {
						if (world.m_5776_()) {
							SetupAnimationsProcedure.setAnimationClientside(player, "break", false);
						}
						if (!world.m_5776_()) {
							if (world instanceof ServerLevel _level) {
								List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
								synchronized (connections) {
									for (Connection _connection : connections) {
										if (!_connection.m_129537_() && _connection.m_129536_() && _connection.m_129538_() instanceof ServerGamePacketListenerImpl)
											UltraPlayerMod.PACKET_HANDLER.sendTo(
													new SetupAnimationsProcedure.UltraPlayerModAnimationMessage(Component.m_237113_("break"), entity.m_19879_(), false), _connection,
													NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
						// Звук ломания и частицы
						if (world instanceof Level _level) {
							// blockState was read before the block is cleared, so the level event
							// gets the door's state id, not air's.
							_level.m_5594_(null, pos, SoundEvents.f_12601_, SoundSource.BLOCKS, 1.0F, 1.0F);
							_level.m_46796_(2001, pos, Block.m_49956_(blockState));
						}
						// Ломаем дверь
						world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
						// Применяем эффект shake к сущностям в области 5 блоков вокруг
						MobEffect shakeEffect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("ultra_player:shake"));
						// If shake is not registered, the door still breaks but no entity is
						// affected.
						if (shakeEffect != null) {
							// Эффект shake на 10 тиков
							List<LivingEntity> targets = world.m_45976_(LivingEntity.class, new AABB(pos).m_82400_(5.0));
							for (LivingEntity target : targets) {
								// Amplifier 0; each door break adds a new 10-tick instance.
								target.m_7292_(new MobEffectInstance(shakeEffect, 10, 0));
							}
						}
					}
				}
				// IronBarsBlock и перечисленные блоки ломаются с анимацией ломания
				if (entity instanceof Player player && !player.m_7500_()) {
					// The state is read again here. A door already turned to air cannot match this
					// list, so one click breaks at most one block.
					BlockPos pos = BlockPos.m_274561_(x, y, z);
					BlockState blockState = world.m_8055_(pos);
					Block block = blockState.m_60734_();
					// Identity checks against 17 listed blocks, plus any subclass of
					// IronBarsBlock.
					if (block instanceof IronBarsBlock || block == Blocks.f_50185_ || block == Blocks.f_50303_ || block == Blocks.f_50304_
							|| block == Blocks.f_50305_ || block == Blocks.f_50306_ || block == Blocks.f_50307_ || block == Blocks.f_50361_
							|| block == Blocks.f_50362_ || block == Blocks.f_50363_ || block == Blocks.f_50364_ || block == Blocks.f_50365_
							|| block == Blocks.f_50366_ || block == Blocks.f_50367_ || block == Blocks.f_50368_ || block == Blocks.f_50369_
							|| block == Blocks.f_50370_ || block == Blocks.f_50371_) {
						if (world.m_5776_()) {
							SetupAnimationsProcedure.setAnimationClientside(player, "break", false);
						}
						if (!world.m_5776_()) {
							if (world instanceof ServerLevel _level) {
								List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
								synchronized (connections) {
									for (Connection _connection : connections) {
										if (!_connection.m_129537_() && _connection.m_129536_() && _connection.m_129538_() instanceof ServerGamePacketListenerImpl)
											UltraPlayerMod.PACKET_HANDLER.sendTo(
													new SetupAnimationsProcedure.UltraPlayerModAnimationMessage(Component.m_237113_("break"), entity.m_19879_(), false), _connection,
													NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
						// Звук ломания и частицы
						if (world instanceof Level _level) {
							// Uses a different sound and a higher pitch of 1.5 than the door
							// branch; no shake effect follows.
							_level.m_5594_(null, pos, SoundEvents.f_11983_, SoundSource.BLOCKS, 1.0F, 1.5F);
							_level.m_46796_(2001, pos, Block.m_49956_(blockState));
						}
						// Ломаем блок
						world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
					}
				}
			}
	}
}

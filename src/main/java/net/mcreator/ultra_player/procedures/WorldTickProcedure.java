/*
 * At the end of each server level tick, but only on every 20th game tick, each player searches a
 * 32-block-radius, 21-block-tall cylinder for a jukebox holding ultra_player:music_disc_aura. When
 * one is found, its "aura_disc_timer" in persistent data grows by 20 once per pass, and while the
 * timer is between 2300 and 2500 nearby players get the shake effect. When none is found,
 * jukeboxes in the same area without the disc have their timer cleared and the player loses shake.
 * Both registry lookups must succeed or nothing runs.
 */
package net.mcreator.ultra_player.procedures;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.JukeboxBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class WorldTickProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (world == null)
			return;
		if (world.m_5776_())
			return;
		if (!(world instanceof ServerLevel serverLevel))
			return;
		MobEffect shakeEffect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("ultra_player:shake"));
		if (shakeEffect == null)
			return;
		Item auraDisc = ForgeRegistries.ITEMS.getValue(new ResourceLocation("ultra_player:music_disc_aura"));
		if (auraDisc == null)
			return;
		// For example, at game time 40 the pass runs, and from 41 to 59 it returns here.
		if ((serverLevel.m_46467_() % 20L != 0L))
			return;
		final int SHAKE_START = 2300;
		final int SHAKE_END = 2500;
		Set<JukeboxBlockEntity> advanced = new HashSet<>();
		for (ServerPlayer player : serverLevel.m_6907_()) {
			BlockPos playerPos = player.m_20183_();
			BlockPos jukeboxPos = null;
			JukeboxBlockEntity juke = null;
			// Stop at the first jukebox found playing the aura disc
			for (int dx = -32; dx <= 32 && jukeboxPos == null; dx++) {
				for (int dz = -32; dz <= 32 && jukeboxPos == null; dz++) {
					// Columns outside a circle of radius 32 are skipped; for example dx=30, dz=15
					// gives 900+225=1125 > 1024.
					if (dx * dx + dz * dz > 32 * 32)
						continue;
					// The break inside this loop ends only the dy loop; the jukeboxPos checks in
					// the dx and dz loop conditions stop the other two.
					for (int dy = -10; dy <= 10; dy++) {
						BlockPos check = playerPos.m_7918_(dx, dy, dz);
						BlockState s = serverLevel.m_8055_(check);
						if (s.m_60713_(Blocks.f_50131_)) {
							BlockEntity be = serverLevel.m_7702_(check);
							if (be instanceof JukeboxBlockEntity jb) {
								ItemStack current = jb.m_8020_(0);
								if (!current.m_41619_() && current.m_41720_() == auraDisc) {
									jukeboxPos = check;
									juke = jb;
									break;
								}
							}
						}
					}
				}
			}
			if (jukeboxPos == null || juke == null) {
				for (int dx = -32; dx <= 32; dx++) {
					for (int dz = -32; dz <= 32; dz++) {
						if (dx * dx + dz * dz > 32 * 32)
							continue;
						for (int dy = -10; dy <= 10; dy++) {
							BlockPos check = playerPos.m_7918_(dx, dy, dz);
							BlockState s = serverLevel.m_8055_(check);
							if (s.m_60713_(Blocks.f_50131_)) {
								BlockEntity be = serverLevel.m_7702_(check);
								if (be instanceof JukeboxBlockEntity jb) {
									ItemStack stack = jb.m_8020_(0);
									if (stack.m_41619_() || stack.m_41720_() != auraDisc) {
										CompoundTag tag = jb.getPersistentData();
										// getInt gives 0 for a missing key, and the value is
										// written only when it is nonzero, so jukeboxes that never
										// had a timer don't gain the key.
										if (tag.m_128451_("aura_disc_timer") != 0) {
											// Resetting to 0 means a disc put back in later starts
											// the countdown from the beginning.
											tag.m_128405_("aura_disc_timer", 0);
										}
									}
								}
							}
						}
					}
				}
				if (player.m_21023_(shakeEffect)) {
					player.m_21195_(shakeEffect);
				}
				continue;
			}
			CompoundTag tag = juke.getPersistentData();
			int timer = tag.m_128451_("aura_disc_timer");
			// The timer grows by 20 once per pass, however many players find this jukebox.
			if (advanced.add(juke)) {
				// Since a pass runs every 20 ticks, the timer counts game ticks: after 115 passes
				// it reads 2300, where the shake window opens.
				timer += 20;
				tag.m_128405_("aura_disc_timer", timer);
			}
			double distSq = player.m_20275_(jukeboxPos.m_123341_() + 0.5, jukeboxPos.m_123342_() + 0.5, jukeboxPos.m_123343_() + 0.5);
			// The search reaches 32 blocks sideways and 10 vertically, so a found jukebox can
			// still be out of range; for example 30 across and 10 up gives about 1000 > 1024 only
			// just missing, while 32 across and 10 up exceeds it. A player out of range keeps any
			// shake they already have.
			boolean inRange = distSq <= 32 * 32;
			// For example, 2320 shakes and 2520 stops. The timer keeps growing while the disc
			// stays in, so the window happens once per insertion.
			if (timer < SHAKE_START || timer > SHAKE_END) {
				if (inRange && player.m_21023_(shakeEffect)) {
					player.m_21195_(shakeEffect);
				}
				continue;
			}
			if (inRange) {
				// 22 ticks outlasts the 20-tick gap between passes, so the effect stays on without
				// gaps while the timer is in the window.
				player.m_7292_(new MobEffectInstance(shakeEffect, 22, 0, false, true, true));
			}
		}
	}
}

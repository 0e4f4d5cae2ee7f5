/*
 * Handles the fireball key by recording a shot rather than spawning one. A living player with
 * super_x who is past a 15-second wall-clock cooldown gets their eye position, look vector, a life
 * of 200 and the current time stored in persistent data under Fireball* keys. On a ServerLevel a
 * sound follows. No entity is created here.
 */
package net.mcreator.ultra_player.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class FireballPriNazhatiiKlavishiProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6084_()
				&& entity instanceof Player player) {

			MobEffect superXEffect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("ultra_player:super_x"));
			if (superXEffect != null && player.m_21023_(superXEffect)) {
				CompoundTag nbt = player.getPersistentData();
				// The stamp is a long in milliseconds. The shoot key keeps its own tick-based key,
				// so the two cooldowns never compare against each other.
				long lastUse = nbt.m_128454_("FireballCooldown");
				if (System.currentTimeMillis() - lastUse >= 15000) {
					// The eye position and look vector are saved once as six doubles, so turning
					// afterwards does not change the stored values.
					nbt.m_128347_("FireballX", player.m_146892_().f_82479_);
					nbt.m_128347_("FireballY", player.m_146892_().f_82480_);
					nbt.m_128347_("FireballZ", player.m_146892_().f_82481_);
					nbt.m_128347_("FireballLookX", player.m_20154_().f_82479_);
					nbt.m_128347_("FireballLookY", player.m_20154_().f_82480_);
					nbt.m_128347_("FireballLookZ", player.m_20154_().f_82481_);
					nbt.m_128405_("FireballLife", 200);
					nbt.m_128356_("FireballCooldown", System.currentTimeMillis());

					if (world instanceof ServerLevel serverWorld) {
						serverWorld.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11874_, SoundSource.PLAYERS, 1.0f, 0.8f);
					}

				}
			}
		}

	}
}

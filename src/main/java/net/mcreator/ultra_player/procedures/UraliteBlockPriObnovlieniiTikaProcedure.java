/*
 * Every player within 16 blocks of the given block who carries the ultra_player:super_x effect
 * gets three particle bursts above the block, four short status effects, two flags cleared on the
 * object m_150110_ returns and, if ultra_player:x_staff is registered, a 100-tick cooldown on that
 * item. Players without the effect are left untouched. Particles appear only when the world is a
 * ServerLevel, but the effects and cooldown are applied on whichever side calls this.
 */
package net.mcreator.ultra_player.procedures;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

public class UraliteBlockPriObnovlieniiTikaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The double coordinates become a block position, and each burst is centred one block
		// above it at (x+0.5, y+1, z+0.5).
		BlockPos pos = BlockPos.m_274561_(x, y, z);
		Item xStaff = ForgeRegistries.ITEMS.getValue(new ResourceLocation("ultra_player:x_staff"));
		// The block's one-block box is grown by 16 on every side, so a player up to 16 blocks away
		// along each axis is included.
		AABB searchBox = new AABB(pos).m_82400_(16);
		List<Player> playersInRange = world.m_45976_(Player.class, searchBox);
		MobEffect superXEffect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("ultra_player:super_x"));
		for (Player player : playersInRange) {
			if (player.m_21023_(superXEffect)) {
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(ParticleTypes.f_123746_, pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5, 5, 0.2, 0.2, 0.2, 0.05);
				}
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(ParticleTypes.f_175830_, pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5, 5, 0.2, 0.2, 0.2, 0.05);
				}
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(ParticleTypes.f_123809_, pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5, 10, 0.5, 0.5, 0.5, 0.1);
				}
				// Each effect lasts only 20 ticks, so it stays on only while this procedure keeps
				// being called.
				player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 4));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 20, 4));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 20, 2));
				// Removing the effect before adding it makes a fresh 20-tick, level-0 instance
				// replace any existing one, even a longer or stronger one.
				player.m_21195_(MobEffects.f_19603_);
				player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 20, 0));
				if (player.m_150110_().f_35935_) {
					player.m_150110_().f_35935_ = false;
				}
				player.m_150110_().f_35936_ = false;
				player.m_6885_();
				if (xStaff != null) {
					// 100 ticks is five seconds.
					player.m_36335_().m_41524_(xStaff, 100);
				}
			}
		}
	}
}

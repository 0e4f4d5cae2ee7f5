/*
 * Right-click action of the scythe for a living player. If the item is on cooldown it returns.
 * Otherwise it starts a 120-tick cooldown and stores RotationTimer=10 in persistent data. A spin
 * animation plays, or spin2 when the off hand holds the same item, locally on the client and
 * broadcast by the server. Every other living entity within 7 blocks of the player's box then
 * takes 10 damage, an upward push and a 60-tick effect at amplifier 2.
 */
package net.mcreator.ultra_player.procedures;

import java.util.List;

import net.mcreator.ultra_player.UltraPlayerMod;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.NetworkDirection;

public class UltraScythePriShchielchkiePKMProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.m_6084_() && entity instanceof Player player) {
			if (player.m_36335_().m_41519_(itemstack.m_41720_()))
				return;
			// The cooldown is set before any effect, so a second click during the same action
			// returns at the check above.
			player.m_36335_().m_41524_(itemstack.m_41720_(), 120);
			player.getPersistentData().m_128405_("RotationTimer", 10); // 10 тиков подождать
			ItemStack offHand = player.m_21206_();
			String animationToPlay = "spin";

			// Only the item type is compared, not the stack, so any stack of the same item selects
			// spin2.
			if (!offHand.m_41619_() && offHand.m_41720_() == itemstack.m_41720_()) {
				animationToPlay = "spin2";
			}
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside(player, animationToPlay, false);
			}

			if (!world.m_5776_() && world instanceof ServerLevel _level) {
				List<Connection> conns = _level.m_7654_().m_129919_().m_184193_();
				synchronized (conns) {
					for (Connection _conn : conns) {
						if (!_conn.m_129537_() && _conn.m_129536_() && _conn.m_129538_() instanceof ServerGamePacketListenerImpl) {
							UltraPlayerMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.UltraPlayerModAnimationMessage(Component.m_237113_(animationToPlay), entity.m_19879_(), false),
									_conn, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			player.m_21011_(InteractionHand.MAIN_HAND, true);
			world.m_5594_(null, player.m_20183_(), SoundEvents.f_12317_, SoundSource.PLAYERS, 1, 1);
			if (world instanceof ServerLevel _level) {
				// A horizontal spread of 7 with a vertical spread of 1 scatters the particles in a
				// flat ring matching the 7-block hit area.
				_level.m_8767_(ParticleTypes.f_123766_, player.m_20185_(), (player.m_20186_() + 1), player.m_20189_(), 20, 7, 1, 7, 0.1);
			}

			{
				AABB _aabb = player.m_20191_().m_82400_(7);
				for (LivingEntity entityiterator : world.m_45976_(LivingEntity.class, _aabb)) {
					if (entityiterator != player) {
						entityiterator.m_6469_(player.m_269291_().m_269075_(player), 10);
						// Adds 0.6 to the current vertical velocity instead of replacing it.
						// Example: a mob falling at -0.3 ends up at 0.3.
						entityiterator.m_20256_(entityiterator.m_20184_().m_82520_(0, 0.6, 0));
						entityiterator.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 2));
					}
				}
			}
		}
	}
}

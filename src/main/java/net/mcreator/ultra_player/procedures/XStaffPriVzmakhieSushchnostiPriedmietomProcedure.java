/*
 * For a living player whose held item is not on cooldown, the "staff" animation plays locally on
 * the client and is sent by the server to every connection in play. It then picks the nearest
 * other living entity within 32 blocks whose eye lies in a narrow cone around the look direction.
 * If one is found, it plays three sounds, stores LiftTimer = 60 in the target's persistent data
 * and puts the item on a 120-tick cooldown.
 */
package net.mcreator.ultra_player.procedures;

import java.util.List;

import net.mcreator.ultra_player.UltraPlayerMod;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class XStaffPriVzmakhieSushchnostiPriedmietomProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// After this, entity is always a Player, which the casts below rely on.
		if (!entity.m_6084_() || !(entity instanceof Player))
			return;
		if (entity instanceof Player _player && _player.m_36335_().m_41519_(itemstack.m_41720_()))
			return;
		if (world.m_5776_()) {
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "staff", false);
		}
		if (!world.m_5776_() && world instanceof ServerLevel _server) {
			// As in the sword procedure, every open play connection gets the message, not only
			// players near this one.
			List<Connection> connections = _server.m_7654_().m_129919_().m_184193_();
			synchronized (connections) {
				for (Connection connection : connections) {
					if (!connection.m_129537_() && connection.m_129536_() && connection.m_129538_() instanceof ServerGamePacketListenerImpl)
						UltraPlayerMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.UltraPlayerModAnimationMessage(Component.m_237113_("staff"), entity.m_19879_(), false), connection, NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
		double range = 32.0D;
		Player player = (Player) entity;
		Vec3 eyePos = player.m_20299_(1.0F);
		Vec3 lookVec = player.m_20252_(1.0F);
		// The grown box includes corners farther than 32 blocks away; because bestDist starts at
		// range, those entities are dropped.
		List<LivingEntity> entities = player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(range), e -> e != player && e.m_6084_());
		LivingEntity bestTarget = null;
		double bestDist = range;
		// Pick the nearest living entity lying almost exactly along the view direction
		for (LivingEntity target : entities) {
			Vec3 toTarget = target.m_20299_(1.0F).m_82546_(eyePos);
			double dot = toTarget.m_82541_().m_82526_(lookVec);
			// A dot product above 0.98 means the target is less than about 11.5 degrees off the
			// look line, since acos(0.98) ≈ 11.5.
			if (dot > 0.98D) {
				// Distance is measured from eye to eye, the same points the angle test uses.
				double dist = eyePos.m_82554_(target.m_20299_(1.0F));
				if (dist < bestDist) {
					bestDist = dist;
					bestTarget = target;
				}
			}
		}
		if (bestTarget != null) {
			BlockPos playerPos = player.m_20183_();
			BlockPos targetPos = bestTarget.m_20183_();
			world.m_5594_(null, playerPos, SoundEvents.f_11868_, SoundSource.PLAYERS, 1.0F, 1.0F);
			world.m_5594_(null, playerPos, SoundEvents.f_144243_, SoundSource.PLAYERS, 0.8F, 1.2F);
			world.m_5594_(null, targetPos, SoundEvents.f_215780_, SoundSource.HOSTILE, 1.0F, 0.8F);
			// Only the value 60 is stored here; nothing in this method counts it down.
			bestTarget.getPersistentData().m_128405_("LiftTimer", 60);
			// The cooldown is set only when a target is found, so a miss can be retried on the
			// next swing.
			player.m_36335_().m_41524_(itemstack.m_41720_(), 120);
		}
	}
}

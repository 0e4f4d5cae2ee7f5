/*
 * When an alive entity uses this, a 60-tick effect is applied on the server and the item stack may
 * lose one item. If the entity is a player holding ultra_player:ultra_amulet in the main hand
 * only, and the amulet is not on cooldown, the "gol" animation plays and every other living player
 * within 5 blocks is affected. Each such player loses the immortality effect, and on the server
 * they drop their first amulet as a delayed-pickup item. The user then hears a sound, the amulet
 * goes on a 600-tick cooldown and the user gets a 100-tick effect.
 */
package net.mcreator.ultra_player.procedures;

import java.util.List;

import net.mcreator.ultra_player.UltraPlayerMod;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class UraliteSwordPriShchielchkiePKMProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Dead entities get nothing: no effect and no wear on the stack.
		if (!entity.m_6084_())
			return;
		// The 60-tick effect is added only on the server side; a non-living entity skips it and
		// carries on.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, 0));
		// m_220157_ is given 30. When it returns true, the stack loses one item and its damage
		// value is set back to 0, so any remaining item starts fresh.
		if (itemstack.m_220157_(30, RandomSource.m_216327_(), null)) {
			itemstack.m_41774_(1);
			itemstack.m_41721_(0);
		}
		if (entity instanceof Player player) {
			Level level = player.m_9236_();
			Item requiredItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation("ultra_player:ultra_amulet"));
			// Without a registered amulet the procedure stops here, so no animation, drop or
			// cooldown happens.
			if (requiredItem == null)
				return;
			ItemStack mainHand = player.m_21205_();
			ItemStack offHand = player.m_21206_();
			// The user must hold the amulet in the main hand and must not hold one in the off hand
			// as well; failing either check stops before anyone else is touched.
			if (mainHand.m_41619_() || mainHand.m_41720_() != requiredItem)
				return;
			if (!offHand.m_41619_() && offHand.m_41720_() == requiredItem)
				return;
			// This reads the cooldown set at the end, so after a successful use the next one is
			// blocked for 600 ticks.
			if (player.m_36335_().m_41519_(mainHand.m_41720_()))
				return;
			String _animationName = "gol";
			// On the client the animation plays locally; on the server it is broadcast below
			// instead.
			if (level.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside(player, _animationName, false);
			}
			if (!level.m_5776_() && level instanceof ServerLevel _server) {
				// Every connection that is in play gets the animation packet, not only
				// players near this one.
				List<Connection> connections = _server.m_7654_().m_129919_().m_184193_();
				// The list is locked while it is walked, so other code holding the same lock
				// cannot change it mid-loop.
				synchronized (connections) {
					for (Connection connection : connections) {
						// Connections that fail either state check, or whose listener is not a
						// ServerGamePacketListenerImpl, are skipped.
						if (!connection.m_129537_() && connection.m_129536_() && connection.m_129538_() instanceof ServerGamePacketListenerImpl)
							UltraPlayerMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.UltraPlayerModAnimationMessage(Component.m_237113_(_animationName), entity.m_19879_(), false), connection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			MobEffect immortalityEffect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("legend_of_the_dwerden:immortality"));
			AABB searchArea = player.m_20191_().m_82400_(5);
			// Targets are other living players whose boxes meet the user's box grown by 5 blocks.
			List<Player> targets = level.m_6443_(Player.class, searchArea, p -> p.m_6084_() && p != player);
			for (Player targetPlayer : targets) {
				if (immortalityEffect != null && targetPlayer.m_21023_(immortalityEffect)) {
					targetPlayer.m_21195_(immortalityEffect);
				}
				// Items are moved only on the server; on the client only the effect removal runs.
				if (!level.m_5776_()) {
					boolean foundAmulet = false;
					// Only the first matching slot is emptied, and any further amulets stay where
					// they are.
					for (int slot = 0; slot < targetPlayer.m_150109_().m_6643_(); slot++) {
						ItemStack stack = targetPlayer.m_150109_().m_8020_(slot);
						if (!stack.m_41619_() && stack.m_41720_() == requiredItem) {
							// The stack is copied before the slot is cleared, so the dropped
							// entity carries the full stack.
							ItemStack copy = stack.m_41777_();
							targetPlayer.m_150109_().m_6836_(slot, ItemStack.f_41583_);
							targetPlayer.m_150109_().m_6596_();
							ItemEntity dropped = new ItemEntity(level, targetPlayer.m_20185_(), targetPlayer.m_20186_() + 0.5, targetPlayer.m_20189_(), copy);
							// For 40 ticks nobody can pick the item up, so the target cannot grab
							// it straight back.
							dropped.m_32010_(40);
							level.m_7967_(dropped);
							foundAmulet = true;
							break;
						}
					}
					if (!foundAmulet) {
						ItemStack mainHandItem = targetPlayer.m_21205_();
						if (!mainHandItem.m_41619_() && mainHandItem.m_41720_() == requiredItem) {
							ItemStack copy = mainHandItem.m_41777_();
							targetPlayer.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
							ItemEntity dropped = new ItemEntity(level, targetPlayer.m_20185_(), targetPlayer.m_20186_() + 0.5, targetPlayer.m_20189_(), copy);
							dropped.m_32010_(40);
							level.m_7967_(dropped);
							foundAmulet = true;
						}
					}
					// Both menus broadcast their changes, so the target's client sees the emptied
					// slot at once.
					if (targetPlayer instanceof ServerPlayer serverPlayer) {
						serverPlayer.f_36095_.m_38946_();
						serverPlayer.f_36096_.m_38946_();
					}
				}
				if (immortalityEffect != null && targetPlayer.m_21023_(immortalityEffect)) {
					targetPlayer.m_21195_(immortalityEffect);
				}
			}
			level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11738_, SoundSource.PLAYERS, 1, 1);
			// 600 ticks is 30 seconds. The cooldown goes on the amulet, the item the hand checks
			// require, not on the sword stack passed in.
			player.m_36335_().m_41524_(mainHand.m_41720_(), 600);
			player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 0, false, false));
		}
	}
}

/*
 * Key-triggered punch for a living player who has the super_x effect and whose last punch was at
 * least 2000 ms ago by wall clock. It plays a punch animation, locally on the client and broadcast
 * to every connection by the server. It then damages and launches living entities within 6 blocks
 * of the eyes that are not behind the player, and breaks blocks in a 6-block sphere in front.
 * Blocks below the player are skipped unless the player looks almost straight down. Sounds report
 * a block break or a miss, and the new timestamp is stored in PunchCooldown last.
 */
package net.mcreator.ultra_player.procedures;

import java.util.List;

import net.mcreator.ultra_player.UltraPlayerMod;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

// ============================================================================
// === УЛЬТРА ПАНЧ — АТАКА + РАЗРУШЕНИЕ БЛОКОВ ===
// ============================================================================
public class UltraPunchPriNazhatiiKlavishiProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6084_() && entity instanceof Player player) {

			// === 0. ПРОВЕРКА ЭФФЕКТА super_x ===
			MobEffect superXEffect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("ultra_player:super_x"));

			// An effect that is not registered, or one the player lacks, ends the punch with no
			// side effects.
			if (superXEffect == null || !player.m_21023_(superXEffect)) {
				return;
			}

			// === 1. ПРОВЕРКА КУЛДАУНА (2 секунды) ===
			long lastPunchTime = player.getPersistentData().m_128454_("PunchCooldown");
			long currentTime = System.currentTimeMillis();
			long cooldownMs = 2000; // 2 секунды

			// Example: last punch at 1000 ms and now 2500 ms gives 1500 < 2000, so the punch is
			// blocked.
			if (currentTime - lastPunchTime < cooldownMs) {
				return; // Ещё на кулдауне
			}

			// === 2. АНИМАЦИЯ ПАНЧА (punch) ===
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside(player, "punch", false);
			}

			// Sends the animation to every connection in play. The shared list stays locked while
			// it is iterated.
			if (!world.m_5776_() && world instanceof ServerLevel _level) {
				List<Connection> conns = _level.m_7654_().m_129919_().m_184193_();
				synchronized (conns) {
					for (Connection _conn : conns) {
						if (!_conn.m_129537_() && _conn.m_129536_() && _conn.m_129538_() instanceof ServerGamePacketListenerImpl) {
							UltraPlayerMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.UltraPlayerModAnimationMessage(Component.m_237113_("punch"), entity.m_19879_(), false),
									_conn, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}

			// === 3. ЗВУКИ ===
			if (world instanceof ServerLevel _sl) {
				_sl.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12313_, SoundSource.PLAYERS, 1f, 0.5f);
				_sl.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12316_, SoundSource.PLAYERS, 1f, 0.7f);
			}

			// === 4. НАЙТИ ВСЕ СУЩЕСТВА ПЕРЕД ИГРОКОМ ===
			Vec3 playerPos = player.m_20299_(1.0f);
			Vec3 lookVec = player.m_20252_(1.0f);

			// ПРОВЕРКА НАПРАВЛЕНИЯ ВЗГЛЯДА
			boolean isLookingDown = lookVec.f_82480_ < -0.9;

			// Дальность удара
			double searchRadius = 6;

			// Находим ВСЕХ живых сущностей в большом радиусе
			List<LivingEntity> entities = player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(20), e -> e != player && e.m_6084_());

			boolean anyEntityHit = false;
			boolean anyBlockBroken = false;

			// === 5. АТАКА СУЩЕСТВ ===
			for (LivingEntity target : entities) {
				Vec3 toTarget = target.m_20299_(1.0f).m_82546_(playerPos);
				double distance = toTarget.m_82553_();

				// Проверка дистанции
				if (distance > searchRadius)
					continue;

				// Проверка направления — цель должна быть перед игроком
				Vec3 toTargetNormalized = toTarget.m_82541_();
				double dotProduct = toTargetNormalized.m_82526_(lookVec);
				// Targets are rejected only when the cosine is -0.3 or less, so anything within
				// about 107 degrees of the look direction is hit, including targets to the side.
				if (dotProduct <= -0.3)
					continue;

				// Наносим урон существу
				target.m_6469_(player.m_269291_().m_269075_(player), 40);
				target.m_20254_(3);
				anyEntityHit = true;

				// Эффект удара
				// Velocity is replaced, not added. The vertical part is always 0.5, and the
				// horizontal push comes from the 3D unit vector, so steep angles push less
				// sideways.
				target.m_20334_(toTargetNormalized.f_82479_ * 1.5, 0.5, toTargetNormalized.f_82481_ * 1.5);
				// Marks the entity so the replaced velocity is sent to clients.
				target.f_19812_ = true;

				if (world instanceof ServerLevel _sl) {
					_sl.m_8767_(ParticleTypes.f_123766_, target.m_20185_(), target.m_20186_() + 0.5, target.m_20189_(), 10, 0.5, 0.5, 0.5, 0.1);
				}
			}

			// === 6. РАЗРУШЕНИЕ БЛОКОВ ===
			BlockPos playerBlockPos = player.m_20183_();

			// The 13×13×13 cube (2197 positions) is trimmed to a sphere by the checks below.
			for (int xOff = -6; xOff <= 6; xOff++) {
				for (int yOff = -6; yOff <= 6; yOff++) {
					for (int zOff = -6; zOff <= 6; zOff++) {
						BlockPos blockPos = playerBlockPos.m_7918_(xOff, yOff, zOff);

						// === ПРОВЕРКА РАССТОЯНИЯ ОТ ИГРОКА (ВСЕ НАПРАВЛЕНИЯ) ===
						double distToPlayer = Math.sqrt(xOff * xOff + yOff * yOff + zOff * zOff);
						// This checks the integer offset from the feet block. The check at
						// blockDistance uses block centers relative to the eyes, so a block must
						// pass both.
						if (distToPlayer > searchRadius) {
							continue; // Слишком далеко
						}

						// === ПРОВЕРКА НИЗА (только если смотрит вниз) ===
						if (blockPos.m_123342_() < player.m_20186_() && !isLookingDown) {
							continue; // Ниже игрока и не смотрит вниз — пропускаем
						}

						// === ПРОВЕРКА НАПРАВЛЕНИЯ ВЗГЛЯДА ===
						Vec3 blockCenter = new Vec3(blockPos.m_123341_() + 0.5 - player.m_20185_(), blockPos.m_123342_() + 0.5 - player.m_20188_(),
								blockPos.m_123343_() + 0.5 - player.m_20189_());

						double blockDistance = blockCenter.m_82553_();
						if (blockDistance > searchRadius)
							continue;

						Vec3 blockNormalized = blockCenter.m_82541_();
						double blockDotProduct = blockNormalized.m_82526_(lookVec);
						// Unlike the entity check, a cosine of exactly -0.3 still passes here.
						if (blockDotProduct < -0.3)
							continue;

						BlockState state = world.m_8055_(blockPos);
						Block block = state.m_60734_();

						// === ПРОПУСКАЕМ ЗАПРЕЩЁННЫЕ БЛОКИ ===
						if (block == Blocks.f_50752_ || block == Blocks.f_50375_ || block == Blocks.f_50257_ || block == Blocks.f_50258_
								|| block == Blocks.f_50272_ || block == Blocks.f_50448_ || block == Blocks.f_50447_)
							continue;

						// Air and replaceable blocks are skipped, so they never count as broken.
						if (world.m_46859_(blockPos) || state.m_247087_())
							continue;

						float hardness = state.m_60800_(world, blockPos);
						// Negative hardness (unbreakable) and anything above 20 are skipped.
						// Example: hardness 50 is left standing.
						if (hardness < 0 || hardness > 20)
							continue;

						// === РАЗРУШАЕМ БЛОК ===
						if (world instanceof ServerLevel _sl) {
							// The block's own player-break handling runs with the held item before
							// the block is set to air with flag 3, which updates neighbours and
							// clients.
							block.m_6240_(_sl, player, blockPos, state, _sl.m_7702_(blockPos), player.m_21205_());
							world.m_7731_(blockPos, Blocks.f_50016_.m_49966_(), 3);
							anyBlockBroken = true;

							_sl.m_8767_(ParticleTypes.f_123813_, blockPos.m_123341_() + 0.5, blockPos.m_123342_() + 0.5, blockPos.m_123343_() + 0.5, 3, 0.5, 0.5,
									0.5, 0.1);
						}
					}
				}
			}

			// === 7. ЗВУК РАЗРУШЕНИЯ БЛОКА ===
			if (anyBlockBroken && world instanceof ServerLevel _sl) {
				// A single break sound plays no matter how many blocks broke.
				_sl.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11913_, SoundSource.BLOCKS, 1f, 1f);
			}

			// === 8. ЭФФЕКТ ПРОМАХА ===
			if (!anyEntityHit && !anyBlockBroken && world instanceof ServerLevel _sl) {
				_sl.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12318_, SoundSource.PLAYERS, 1f, 1.5f);
			}

			// === 9. УСТАНОВКА КУЛДАУНА ===
			player.getPersistentData().m_128356_("PunchCooldown", currentTime);
		}
	}
}

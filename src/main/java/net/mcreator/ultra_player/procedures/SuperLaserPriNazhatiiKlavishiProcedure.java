/*
 * Fires a laser for a living player who has the super_x effect, at most once per 5000 ms of
 * wall-clock time. It plays a sound and ray-traces up to 20 blocks. Around the block it hits, it
 * sets fire on a 3x3 patch, with each fire type chosen by the block beneath. On a server it draws
 * the beam as red dust, then hurts and ignites living entities close to the aim line. The
 * timestamp is written last, so a press without the effect does not start the cooldown.
 */
package net.mcreator.ultra_player.procedures;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;

public class SuperLaserPriNazhatiiKlavishiProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		if (entity.m_6084_()) {
			if (entity instanceof Player player) {

				long lastUsed = player.getPersistentData().m_128454_("LastLaserTime");
				if (System.currentTimeMillis() - lastUsed < 5000)
					return;

				MobEffect superXEffect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("ultra_player:super_x"));

				if (superXEffect != null && player.m_21023_(superXEffect)) {
					double range = 20.0;
					Vec3 eyePos = player.m_20299_(1f);
					Vec3 viewVec = player.m_20252_(1f);

					world.m_5594_(null, BlockPos.m_274561_(player.m_20185_(), player.m_20186_(), player.m_20189_()), SoundEvents.f_11874_, SoundSource.PLAYERS, 1, 0.8f);

					// The ray ignores fluids, and a miss gives a result whose type is not BLOCK,
					// which skips all fire placement.
					BlockHitResult hitResult = (BlockHitResult) player.m_19907_(range, 1f, false);

					if (hitResult.m_6662_() == HitResult.Type.BLOCK) {
						BlockPos centerPos = hitResult.m_82425_();

						// --- Проверка под центральным блоком (один раз для оптимизации) ---
						BlockPos centerBelow = centerPos.m_7495_();
						Block centerBlockBelow = world.m_8055_(centerBelow).m_60734_();
						boolean isCenterSoul = centerBlockBelow == Blocks.f_50135_ || centerBlockBelow == Blocks.f_50136_;

						for (int i = -1; i <= 1; i++) {
							for (int j = -1; j <= 1; j++) {
								BlockPos targetPos = centerPos.m_7918_(i, 0, j);

								// Определяем блок ОДИН РАЗ и используем его для обеих проверок
								BlockPos localTargetPosBelow = targetPos.m_7495_();
								Block blockBelow = world.m_8055_(localTargetPosBelow).m_60734_();
								boolean isSoul = blockBelow == Blocks.f_50135_ || blockBelow == Blocks.f_50136_;

								// Учет центрального блока
								if (i == 0 && j == 0 && isCenterSoul)
									isSoul = true;

								// Один блок fire для установки (в целевой блок)
								Block fireUnder = isSoul ? Blocks.f_50084_ : Blocks.f_50083_;
								// Fire goes into the target spot itself only when that spot is
								// replaceable and holds no fluid.
								if (world.m_8055_(targetPos).m_247087_() && world.m_6425_(targetPos).m_76178_()) {
									world.m_7731_(targetPos, fireUnder.m_49966_(), 3);
								} else {
									// Fallback one block up. Its fire type is judged from the
									// block under abovePos, not from the block under targetPos.
									BlockPos abovePos = targetPos.m_7494_();
									// Определяем "типа поверхности" для блока выше (под abovePos)
									Block aboveBlockBelow = world.m_8055_(abovePos.m_7495_()).m_60734_();
									// The block under abovePos is targetPos itself, so the block
									// that just refused the fire decides this fire type.
									boolean isAboveSoul = aboveBlockBelow == Blocks.f_50135_ || aboveBlockBelow == Blocks.f_50136_;
									Block aboveFire = isAboveSoul ? Blocks.f_50084_ : Blocks.f_50083_;

									if (world.m_46859_(abovePos) && world.m_6425_(abovePos).m_76178_()) {
										world.m_7731_(abovePos, aboveFire.m_49966_(), 3);
									}
								}
							}
						}
					}


					if (world instanceof ServerLevel serverWorld) {
						// Частицы "Красный Луч" (Redstone/Dust)
						// Используем 1.0, 0.0, 0.0 для красного
						DustParticleOptions thickLaser = new DustParticleOptions(new Vector3f(1.0f, 0.0f, 0.0f), 2.5f);

						// Рисуем линию частицами
						for (double i = 0; i < range; i += 0.5) {
							// With range 20 and a step of 0.5, the loop visits 40 points outward
							// from the eye, with 5 spread particles at each, 200 per shot.
							Vec3 p = eyePos.m_82549_(viewVec.m_82490_(i));
							serverWorld.m_8767_(thickLaser,p.f_82479_,p.f_82480_,p.f_82481_,5, // Количество частиц в кадре
									0.2, 0.2, 0.2, 0.0 //  speed
							);
						}
					}

					// 2. УРОН СУЩНОСТЯМ
					List<LivingEntity> targets = player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82369_(viewVec.m_82490_(range)).m_82400_(2.0), e -> e != player && e.m_6084_());
					// The candidates come from the player's box stretched 20 blocks along the view
					// and inflated by 2, so the list is coarse and the angle test below narrows
					// it.
					for (LivingEntity target : targets) {
						// The unit eye-to-eye vector is dotted with the view vector. A result
						// above 0.95 means the target lies within about 18 degrees of the aim, and
						// a target off to the side (dot 0) is skipped.
						Vec3 toTarget = target.m_20299_(1f).m_82546_(eyePos);
						// Если цель в поле зрения лазера (угол маленький)
						if (toTarget.m_82541_().m_82526_(viewVec) > 0.95) {
							target.m_6469_(player.m_269291_().m_269075_(player), 30.0f); // 30 урона
							target.m_20254_(6);
							// Knockback of strength 1.5 gets the negated view components, so the
							// target is pushed along the beam.
							target.m_147240_(1.5, -viewVec.f_82479_, -viewVec.f_82481_);
						}
					}

					// This is compared with the 5000 ms window at the top: a shot at t=0 allows
					// the next from t=5000.
					player.getPersistentData().m_128356_("LastLaserTime", System.currentTimeMillis());
				}
			}
		}
	}
}

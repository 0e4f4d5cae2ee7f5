// Stand-in for Minecraft 1.20.1 (not served here): makes damage sources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	/** genericKill */
	public DamageSource m_269264_() {
		// Each call builds a new source, unlike Minecraft, whose DamageSources keeps one shared
		// instance for each fixed kind like this one.
		return new DamageSource("genericKill", null, null);
	}

	/** explosion */
	public DamageSource m_269036_(Entity direct, Entity cause) {
		return new DamageSource("explosion", direct, cause);
	}

	/** playerAttack */
	public DamageSource m_269075_(Player player) {
		return new DamageSource("player", player, player);
	}

	/** indirectMagic */
	public DamageSource m_269104_(Entity direct, Entity cause) {
		return new DamageSource("indirectMagic", direct, cause);
	}

	/** cactus */
	public DamageSource m_269233_() {
		return new DamageSource("cactus", null, null);
	}

	/** mobAttack */
	public DamageSource m_269333_(LivingEntity mob) {
		return new DamageSource("mob", mob, mob);
	}

	/** hotFloor */
	public DamageSource m_269387_() {
		return new DamageSource("hotFloor", null, null);
	}

	/** magic */
	public DamageSource m_269425_() {
		return new DamageSource("magic", null, null);
	}

	/** inFire */
	public DamageSource m_269549_() {
		return new DamageSource("inFire", null, null);
	}

	/** onFire */
	public DamageSource onFire() {
		return new DamageSource("onFire", null, null);
	}

	/** lightningBolt */
	public DamageSource lightning() {
		return new DamageSource("lightningBolt", null, null);
	}
}

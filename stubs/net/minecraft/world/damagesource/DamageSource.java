// Stand-in for Minecraft 1.20.1 (not served here): the kind and the cause of damage.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
	public final String type;
	private final Entity cause;

	/** direct is the entity that dealt it; the stand-in keeps only the cause */
	public DamageSource(String type, Entity direct, Entity cause) {
		this.type = type;
		this.cause = cause;
	}

	/** getEntity: who caused it */
	public Entity m_7639_() {
		return cause;
	}

	@Override
	public String toString() {
		return cause == null ? type : type + " by " + cause.name();
	}
}

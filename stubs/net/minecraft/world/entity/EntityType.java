// Stand-in for Minecraft 1.20.1 (not served here): a kind of entity: its factory, size and health.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.DragonFireball;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	/** FIREBALL */
	public static final EntityType<LargeFireball> f_20463_ = vanilla("fireball", LargeFireball::new, 1, 1, 0);
	/** DRAGON_FIREBALL */
	public static final EntityType<DragonFireball> f_20561_ = vanilla("dragon_fireball", DragonFireball::new, 1, 1, 0);
	/** LIGHTNING_BOLT */
	public static final EntityType<LightningBolt> f_20465_ = vanilla("lightning_bolt", LightningBolt::new, 0, 0, 0);
	public static final EntityType<Player> PLAYER = vanilla("player", null, 0.6f, 1.8f, 20);
	public static final EntityType<Mob> ZOMBIE = vanilla("zombie", Mob::new, 0.6f, 1.95f, 20);
	public static final EntityType<Mob> IRON_GOLEM = vanilla("iron_golem", Mob::new, 1.4f, 2.7f, 100);
	public static final EntityType<Mob> WARDEN = vanilla("warden", Mob::new, 0.9f, 2.9f, 500);
	public static final EntityType<ItemEntity> ITEM = vanilla("item", null, 0.25f, 0.25f, 0);
	public static final EntityType<Snowball> SNOWBALL = vanilla("snowball", Snowball::new, 0.25f, 0.25f, 0);

	private final EntityFactory<T> factory;
	public final float width, height, maxHealth;

	private EntityType(EntityFactory<T> factory, float width, float height, float maxHealth) {
		this.factory = factory;
		this.width = width;
		this.height = height;
		this.maxHealth = maxHealth;
	}

	private static <T extends Entity> EntityType<T> vanilla(String id, EntityFactory<T> factory, float w, float h, float health) {
		EntityType<T> type = new EntityType<>(factory, w, h, health);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), type);
		return type;
	}

	/** create */
	public T m_20615_(Level level) {
		// PLAYER and ITEM lack a factory here, so create throws, where Minecraft gives null for
		// PLAYER and an item entity for ITEM.
		return factory.m_20721_(this, level);
	}

	/** getDescriptionId */
	public String m_20675_() {
		ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(this);
		return "entity." + id.m_135827_() + "." + id.m_135815_();
	}

	public interface EntityFactory<T extends Entity> {
		/** create */
		T m_20721_(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float width = 0.6f, height = 1.8f;

		private Builder(EntityFactory<T> factory) {
			this.factory = factory;
		}

		/** of */
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory);
		}

		/** sized */
		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/** build */
		public EntityType<T> m_20712_(String id) {
			// Built types get max health 0, which LivingEntity starts at, unlike Minecraft, where
			// health comes from attributes; id and category are ignored.
			return new EntityType<>(factory, width, height, 0);
		}
	}
}

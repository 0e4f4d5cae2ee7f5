// Stand-in for Minecraft 1.20.1 (not served here): a living entity: health, damage with a short invulnerable time, effects, hands, knockback, shield blocking.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;

public class LivingEntity extends Entity {
	protected float health;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	protected ItemStack mainHand = ItemStack.f_41583_, offHand = ItemStack.f_41583_;
	private ItemStack usingItem = ItemStack.f_41583_;
	private int invulnerableTime;
	private float lastHurt;

	public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		health = type.maxHealth;
	}

	/** getMaxHealth */
	public float m_21233_() {
		return type.maxHealth;
	}

	/** getHealth */
	public float m_21223_() {
		return health;
	}

	public void setHealth(float health) {
		this.health = health;
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && health > 0;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (level.m_5776_() || !m_6084_())
			return false;
		// Any source with a causing entity is blocked, from any direction, while Minecraft blocks
		// only attacks from in front and lets some damage kinds through.
		if (isBlocking() && source.m_7639_() != null) {
			level.record(level.hurts, name() + " blocked " + source);
			return false;
		}
		float dealt = amount;
		if (invulnerableTime > 10) {
			if (amount <= lastHurt)
				return false;
			dealt = amount - lastHurt;
		} else
			invulnerableTime = 20;
		lastHurt = amount;
		health = Math.max(0, health - dealt);
		level.record(level.hurts, String.format(java.util.Locale.ROOT, "%s took %.1f (%s), health %.1f", name(), dealt, source, health));
		if (health <= 0) {
			level.record(level.hurts, name() + " was killed");
			// Non-players are removed at once, unlike Minecraft, where a dead mob stays through
			// its death animation before it is removed.
			if (!(this instanceof net.minecraft.world.entity.player.Player))
				m_146870_();
		}
		return true;
	}

	/** hasEffect */
	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	/** getEffect */
	public MobEffectInstance m_21124_(MobEffect effect) {
		return effects.get(effect);
	}

	/** addEffect: a weaker or shorter instance leaves a stronger or longer one in place */
	public boolean m_7292_(MobEffectInstance instance) {
		MobEffectInstance old = effects.get(instance.m_19544_());
		if (old != null && (instance.m_19564_() < old.m_19564_() || instance.m_19564_() == old.m_19564_() && instance.m_19557_() <= old.m_19557_()))
			return false;
		effects.put(instance.m_19544_(), instance);
		return true;
	}

	/** removeEffect */
	public boolean m_21195_(MobEffect effect) {
		return effects.remove(effect) != null;
	}

	/** removeAllEffects */
	public boolean m_21219_() {
		boolean any = !effects.isEmpty();
		effects.clear();
		return any;
	}

	/** getActiveEffects */
	public Collection<MobEffectInstance> m_21220_() {
		return effects.values();
	}

	/** getMainHandItem */
	public ItemStack m_21205_() {
		return mainHand;
	}

	/** getOffhandItem */
	public ItemStack m_21206_() {
		return offHand;
	}

	/** getItemInHand */
	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_();
	}

	/** setItemInHand */
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			mainHand = stack;
		else
			offHand = stack;
	}

	/** swing: the held item's onEntitySwing runs first */
	public void m_21011_(InteractionHand hand, boolean updateSelf) {
		ItemStack stack = m_21120_(hand);
		if (!stack.m_41619_() && stack.m_41720_().onEntitySwing(stack, this))
			return;
		level.record(level.hurts, name() + " swung " + hand);
	}

	/** startUsingItem */
	public void m_6672_(InteractionHand hand) {
		usingItem = m_21120_(hand);
	}

	/** stopUsingItem */
	public void m_5810_() {
		usingItem = ItemStack.f_41583_;
	}

	/** getUseItem */
	public ItemStack m_21211_() {
		return usingItem;
	}

	/** isBlocking: raising a shield */
	public boolean isBlocking() {
		return !usingItem.m_41619_() && usingItem.m_41720_() instanceof ShieldItem;
	}

	/** knockback: away from the point (x, z) is relative to */
	public void m_147240_(double strength, double x, double z) {
		// Knockback resistance is not applied, so even an iron golem or warden is pushed in full,
		// unlike Minecraft.
		if (strength <= 0)
			return;
		f_19864_ = true;
		Vec3 d = new Vec3(x, 0, z).m_82541_().m_82490_(strength);
		motion = new Vec3(motion.f_82479_ / 2 - d.f_82479_, onGround ? Math.min(0.4, motion.f_82480_ / 2 + strength) : motion.f_82480_, motion.f_82481_ / 2 - d.f_82481_);
	}

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
		if (invulnerableTime > 0)
			invulnerableTime--;
		for (MobEffectInstance instance : new ArrayList<>(effects.values()))
			if (!instance.tick(this) && effects.get(instance.m_19544_()) == instance)
				effects.remove(instance.m_19544_());
		if (m_6084_())
			super.m_8119_();
	}

	@Override
	protected void onLanding(float distance) {
		// Only the event is posted and no fall damage follows, unlike Minecraft, which hurts for
		// the distance beyond 3 blocks.
		MinecraftForge.EVENT_BUS.post(new LivingFallEvent(this, distance, 1));
	}
}

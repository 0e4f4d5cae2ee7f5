// Stand-in for Minecraft 1.20.1 (not served here): an entity: position, motion, look, box, fire, data, and a plain physics tick.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Entity {
	private static int nextId = 1;
	protected int id = nextId++;
	protected UUID uuid = UUID.randomUUID();
	protected final EntityType<?> type;
	protected Level level;
	protected double x, y, z;
	protected Vec3 motion = Vec3.ZERO;
	protected float yRot, xRot;
	/** hurtMarked: motion changed, to be sent to the client */
	public boolean f_19812_;
	/** hasImpulse */
	public boolean f_19864_;
	/** fallDistance */
	public float f_19789_;
	/** tickCount */
	public int f_19797_;
	protected boolean onGround, noGravity, removed, sneaking, sprinting;
	protected int fireTicks;
	private final CompoundTag persistentData = new CompoundTag();
	private final DamageSources damageSources = new DamageSources();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public String name() {
		ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type);
		return (id == null ? "entity" : id.m_135815_()) + "#" + this.id;
	}

	/** getId */
	public int m_19879_() {
		return id;
	}

	/** getUUID */
	public UUID m_20148_() {
		return uuid;
	}

	/** getType */
	public EntityType<?> m_6095_() {
		return type;
	}

	/** level */
	public Level m_9236_() {
		return level;
	}

	/** getX */
	public double m_20185_() {
		return x;
	}

	/** getY */
	public double m_20186_() {
		return y;
	}

	/** getZ */
	public double m_20189_() {
		return z;
	}

	/** position */
	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	/** blockPosition */
	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	/** setPos */
	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** moveTo */
	public void m_6027_(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	/** teleportTo */
	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	/** getDeltaMovement */
	public Vec3 m_20184_() {
		return motion;
	}

	/** setDeltaMovement */
	public void m_20256_(Vec3 v) {
		motion = v;
	}

	/** setDeltaMovement */
	public void m_20334_(double x, double y, double z) {
		motion = new Vec3(x, y, z);
	}

	/** push */
	public void m_5997_(double x, double y, double z) {
		motion = motion.m_82520_(x, y, z);
		f_19864_ = true;
	}

	/** getYRot */
	public float m_146908_() {
		return yRot;
	}

	/** getXRot */
	public float m_146909_() {
		return xRot;
	}

	/** setYRot */
	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	/** setXRot */
	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	/** getViewVector */
	public Vec3 m_20252_(float partialTicks) {
		// partialTicks is ignored and the current rotation is used, where Minecraft blends the
		// previous and current rotation.
		double p = Math.toRadians(xRot), yw = Math.toRadians(yRot);
		return new Vec3(-Math.sin(yw) * Math.cos(p), -Math.sin(p), Math.cos(yw) * Math.cos(p));
	}

	/** getLookAngle */
	public Vec3 m_20154_() {
		return m_20252_(1);
	}

	/** getEyeY */
	public double m_20188_() {
		return y + type.height * 0.85;
	}

	/** getEyePosition */
	public Vec3 m_20299_(float partialTicks) {
		return new Vec3(x, m_20188_(), z);
	}

	/** getEyePosition */
	public Vec3 m_146892_() {
		return m_20299_(1);
	}

	/** getBoundingBox */
	public AABB m_20191_() {
		double w = type.width / 2;
		return new AABB(x - w, y, z - w, x + w, y + type.height, z + w);
	}

	/** getBbHeight */
	public float m_20206_() {
		return type.height;
	}

	/** isAlive */
	public boolean m_6084_() {
		return !removed;
	}

	/** onGround */
	public boolean m_20096_() {
		return onGround;
	}

	/** setOnGround */
	public void m_6853_(boolean onGround) {
		this.onGround = onGround;
	}

	/** setNoGravity */
	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean isNoGravity() {
		return noGravity;
	}

	/** setSecondsOnFire */
	public void m_20254_(int seconds) {
		fireTicks = Math.max(fireTicks, seconds * 20);
	}

	public int fireTicks() {
		return fireTicks;
	}

	/** isShiftKeyDown: sneaking */
	public boolean m_6144_() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	/** isSprinting */
	public boolean m_20142_() {
		return sprinting;
	}

	public void setSprinting(boolean sprinting) {
		this.sprinting = sprinting;
	}

	/** isInLava */
	public boolean m_20077_() {
		return level.m_6425_(m_20183_()).m_192917_(net.minecraft.world.level.material.Fluids.f_76195_);
	}

	/** isSwimming */
	public boolean m_6069_() {
		// Always false here, while Minecraft tracks a swimming state.
		return false;
	}

	/** distanceToSqr */
	public double m_20275_(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	/** discard */
	public void m_146870_() {
		removed = true;
	}

	/** hurt: plain entities take no damage */
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	/** damageSources */
	public DamageSources m_269291_() {
		return damageSources;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	/** readAdditionalSaveData: the stand-in keeps no saved fields */
	public void m_7378_(CompoundTag tag) {
	}

	/** pick: the block the eye looks at within range */
	public HitResult m_19907_(double range, float partialTicks, boolean fluids) {
		Vec3 eye = m_20299_(partialTicks);
		// The fluids flag is ignored and fluids are never hit, unlike Minecraft, which clips
		// against fluids when it is true.
		return level.m_45547_(new ClipContext(eye, eye.m_82549_(m_20252_(partialTicks).m_82490_(range)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, this));
	}

	/** tick */
	public void m_8119_() {
		f_19797_++;
		if (fireTicks > 0 && --fireTicks % 20 == 0)
			m_6469_(damageSources.onFire(), 1);
		// Every entity falls and moves in this base tick, unlike Minecraft, where the base tick
		// moves nothing and subclasses do their own movement.
		move(0.08, 0.98);
	}

	/** Gravity unless switched off, motion moves the entity, the ground and walls stop it. */
	protected void move(double gravity, double drag) {
		boolean inFluid = !level.m_6425_(m_20183_()).m_76178_();
		boolean supported = onGround && motion.f_82480_ == 0;
		double vy = motion.f_82480_;
		if (!noGravity && !supported)
			vy = inFluid ? (vy - 0.02) * 0.8 : vy - gravity;
		double nx = x + motion.f_82479_, nz = z + motion.f_82481_, ny = y + vy;
		boolean landed = false;
		// Collisions test single block positions on the entity's centre line as whole solid
		// blocks, not the full box against block shapes as Minecraft does.
		if (vy < 0 && level.solid(BlockPos.m_274561_(x, ny, z))) {
			ny = Math.floor(ny) + 1;
			vy = 0;
			landed = true;
		} else if (vy > 0 && level.solid(BlockPos.m_274561_(x, ny + type.height, z))) {
			ny = y;
			vy = 0;
		}
		double mx = motion.f_82479_, mz = motion.f_82481_;
		if (level.solid(BlockPos.m_274561_(nx, ny, z)) || level.solid(BlockPos.m_274561_(nx, ny + 1, z))) {
			nx = x;
			mx = 0;
		}
		if (level.solid(BlockPos.m_274561_(nx, ny, nz)) || level.solid(BlockPos.m_274561_(nx, ny + 1, nz))) {
			nz = z;
			mz = 0;
		}
		if (ny < y && !inFluid)
			f_19789_ += (float) (y - ny);
		if (inFluid)
			f_19789_ = 0;
		m_6034_(nx, ny, nz);
		onGround = landed || (vy == 0 && level.solid(BlockPos.m_274561_(x, y - 0.01, z)));
		if (onGround && f_19789_ > 0) {
			onLanding(f_19789_);
			f_19789_ = 0;
		}
		double friction = onGround ? 0.546 : 0.91;
		motion = new Vec3(mx * friction, vy * drag, mz * friction);
		// Any entity is discarded here, while Minecraft hurts living entities that fall this far
		// instead.
		if (y < -128)
			m_146870_();
	}

	/** Called on landing, before the fall distance is cleared. */
	protected void onLanding(float distance) {
	}
}

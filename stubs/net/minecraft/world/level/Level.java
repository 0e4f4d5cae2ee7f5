// Stand-in for Minecraft 1.20.1 (not served here): a flat world: blocks held in a map (stone from y = -64 to -1, air elsewhere), block entities, entities in a list, game time,
// scheduled block ticks, rays, explosions and light; particles, sounds, commands, block changes, damage and events are recorded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Level implements LevelAccessor {
	/** OVERWORLD, END */
	public static final ResourceKey<Level> f_46428_ = ResourceKey.of("overworld"), f_46430_ = ResourceKey.of("the_end");
	/** isClientSide */
	public final boolean f_46443_;
	protected final Map<BlockPos, BlockState> blocks;
	protected final Map<BlockPos, BlockEntity> blockEntities;
	protected final List<Entity> entities = new ArrayList<>();
	private final List<Object[]> scheduled = new ArrayList<>();
	/** The client level that mirrors this server level's blocks, as the network would. */
	public Level mirror;
	protected long gameTime;
	public final List<String> particles = new ArrayList<>(), sounds = new ArrayList<>(), commands = new ArrayList<>(), blockChanges = new ArrayList<>(),
			hurts = new ArrayList<>(), events = new ArrayList<>();

	/** The client level shares the server level's block entities. */
	protected Level(boolean clientSide, Map<BlockPos, BlockState> blocks, Map<BlockPos, BlockEntity> blockEntities) {
		this.f_46443_ = clientSide;
		this.blocks = blocks;
		this.blockEntities = blockEntities;
	}

	public void record(List<String> list, String line) {
		list.add(line);
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState s = blocks.get(pos);
		return s != null ? s : (pos.m_123342_() < 0 && pos.m_123342_() >= -64 ? Blocks.STONE : Blocks.f_50016_).m_49966_();
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		pos = pos.immutable();
		blocks.put(pos, state);
		if (mirror != null)
			mirror.blocks.put(pos, state);
		if (old.m_60734_() != state.m_60734_()) {
			blockEntities.remove(pos);
			BlockEntity be = state.m_60734_().newBlockEntity(pos);
			if (be != null)
				blockEntities.put(pos, be);
			record(blockChanges, pos + ": " + old + " -> " + state);
			state.m_60734_().m_6807_(state, this, pos, old, false);
		}
		return true;
	}

	/** isEmptyBlock */
	@Override
	public boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).m_60795_();
	}

	@Override
	public FluidState m_6425_(BlockPos pos) {
		return m_8055_(pos).m_60819_();
	}

	/** Whether entities stand on or bump into the block. */
	public boolean solid(BlockPos pos) {
		return !m_8055_(pos).m_60812_(this, pos).m_83281_();
	}

	/** getBlockEntity */
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/** destroyBlock */
	public boolean m_46961_(BlockPos pos, boolean drop) {
		if (m_46859_(pos))
			return false;
		m_46796_(2001, pos, Block.m_49956_(m_8055_(pos)));
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	/** destroyBlock, by an entity */
	public boolean m_46953_(BlockPos pos, boolean drop, Entity entity) {
		return m_46961_(pos, drop);
	}

	/** levelEvent */
	public void m_46796_(int type, BlockPos pos, int data) {
		record(events, "level event " + type + " at " + pos + " (" + data + ")");
	}

	public List<Entity> entities() {
		return entities;
	}

	@Override
	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return m_6443_(type, box, e -> true);
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (type.isInstance(e) && e.m_6084_() && e.m_20191_().m_82381_(box) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	/** getNearestPlayer */
	public Player m_45930_(Entity from, double range) {
		Player best = null;
		for (Entity e : entities)
			if (e instanceof Player p && p.m_6084_() && p.m_20275_(from.m_20185_(), from.m_20186_(), from.m_20189_()) <= range * range
					&& (best == null || p.m_20275_(from.m_20185_(), from.m_20186_(), from.m_20189_()) < best.m_20275_(from.m_20185_(), from.m_20186_(), from.m_20189_())))
				best = p;
		return best;
	}

	/** getEntity */
	public Entity m_6815_(int id) {
		return entities.stream().filter(e -> e.m_19879_() == id).findFirst().orElse(null);
	}

	/** addFreshEntity: only the server spawns; the client hears of it from the server */
	@Override
	public boolean m_7967_(Entity entity) {
		if (f_46443_)
			return false;
		entities.add(entity);
		record(events, "spawned " + entity.name() + " at " + entity.m_20182_());
		return true;
	}

	@Override
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
	}

	/** playSound: a client plays it only for its own player; the server sends it to everyone else */
	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		if (!f_46443_ || player != null)
			m_7785_(x, y, z, sound, source, volume, pitch, false);
	}

	/** playLocalSound: heard on this side only */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {
		record(sounds, String.format(Locale.ROOT, "%s at (%.1f, %.1f, %.1f)", sound, x, y, z));
	}

	protected String particleName(ParticleOptions options) {
		String name = String.valueOf(ForgeRegistries.PARTICLE_TYPES.getKey(options.m_6012_()));
		return options instanceof DustParticleOptions d ? name + String.format(Locale.ROOT, "(%.1f,%.1f,%.1f)", d.color.x, d.color.y, d.color.z) : name;
	}

	/** addParticle */
	public void m_7106_(ParticleOptions options, double x, double y, double z, double vx, double vy, double vz) {
		record(particles, String.format(Locale.ROOT, "%s x1 at (%.1f, %.1f, %.1f)", particleName(options), x, y, z));
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	/** getGameTime */
	public long m_46467_() {
		return gameTime;
	}

	@Override
	public LevelData m_6106_() {
		return () -> gameTime;
	}

	@Override
	public long m_8044_() {
		return gameTime;
	}

	/** dimension */
	public ResourceKey<Level> m_46472_() {
		return f_46428_;
	}

	/** hasChunkAt: inside the world border */
	public boolean m_46805_(BlockPos pos) {
		return Math.abs(pos.m_123341_()) < 30_000_000 && Math.abs(pos.m_123343_()) < 30_000_000;
	}

	/** getMaxLocalRawBrightness: sky light 15 under open sky, else 0; block light falls by one a block from each block its properties light. */
	@Override
	public int m_46803_(BlockPos pos) {
		int light = m_6924_(Heightmap.Types.MOTION_BLOCKING, pos.m_123341_(), pos.m_123343_()) <= pos.m_123342_() ? 15 : 0;
		for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
			BlockPos p = e.getKey();
			int d = Math.abs(p.m_123341_() - pos.m_123341_()) + Math.abs(p.m_123342_() - pos.m_123342_()) + Math.abs(p.m_123343_() - pos.m_123343_());
			light = Math.max(light, e.getValue().m_60734_().properties.light - d);
		}
		return light;
	}

	/** getHeight: one above the highest block that is not air */
	public int m_6924_(Heightmap.Types type, int x, int z) {
		int top = 0;
		for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet())
			if (e.getKey().m_123341_() == x && e.getKey().m_123343_() == z && !e.getValue().m_60795_())
				top = Math.max(top, e.getKey().m_123342_() + 1);
		while (top > -64 && m_46859_(new BlockPos(x, top - 1, z)))
			top--;
		return top;
	}

	/** clip: the first block face the ray meets */
	public BlockHitResult m_45547_(ClipContext ctx) {
		Vec3 d = ctx.to.m_82546_(ctx.from);
		int steps = (int) Math.ceil(d.m_82553_() / 0.05);
		BlockPos last = BlockPos.m_274561_(ctx.from.f_82479_, ctx.from.f_82480_, ctx.from.f_82481_);
		for (int i = 0; i <= steps; i++) {
			Vec3 p = ctx.from.m_82549_(d.m_82490_(steps == 0 ? 0 : (double) i / steps));
			BlockPos pos = BlockPos.m_274561_(p.f_82479_, p.f_82480_, p.f_82481_);
			BlockState s = m_8055_(pos);
			boolean hit = ctx.block == ClipContext.Block.COLLIDER ? solid(pos) : !s.m_60795_() && s.m_60819_().m_76178_();
			if (hit) {
				Direction face = Direction.of(Integer.signum(last.m_123341_() - pos.m_123341_()), Integer.signum(last.m_123342_() - pos.m_123342_()),
						Integer.signum(last.m_123343_() - pos.m_123343_()));
				return new BlockHitResult(p, face, pos, false);
			}
			last = pos;
		}
		return new BlockHitResult(ctx.to, Direction.UP, BlockPos.m_274561_(ctx.to.f_82479_, ctx.to.f_82480_, ctx.to.f_82481_), true);
	}

	/** explode: (unless NONE) breaks each breakable block whose (resistance + 0.3) x 0.3 is below power x 1.3 less 0.75 a block from the centre, and hurts what is within twice the power */
	public void m_254849_(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
		int r = (int) Math.ceil(power * 2);
		if (interaction != ExplosionInteraction.NONE)
			for (int dx = -r; dx <= r; dx++)
				for (int dy = -r; dy <= r; dy++)
					for (int dz = -r; dz <= r; dz++) {
						BlockPos p = BlockPos.m_274561_(x + dx, y + dy, z + dz);
						BlockState s = m_8055_(p);
						if (!s.m_60795_() && s.m_60800_(this, p) >= 0 && (s.m_60734_().properties.resistance + 0.3) * 0.3 < power * 1.3 - 0.75 * Math.sqrt(dx * dx + dy * dy + dz * dz))
							m_7731_(p, Blocks.f_50016_.m_49966_(), 3);
					}
		for (LivingEntity e : m_45976_(LivingEntity.class, new AABB(x, y, z, x, y, z).m_82400_(power * 2))) {
			double dist = Math.sqrt(e.m_20275_(x, y, z)) / (power * 2);
			if (dist <= 1)
				e.m_6469_(e.m_269291_().m_269036_(source, source), (float) ((1 - dist) * 7 * power * 2 + 1));
		}
		record(particles, String.format(Locale.ROOT, "minecraft:explosion x1 at (%.1f, %.1f, %.1f)", x, y, z));
		m_6263_(null, x, y, z, SoundEvents.f_11705_, SoundSource.BLOCKS, 4, 1);
	}

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		scheduled.add(new Object[] { pos.immutable(), block, gameTime + delay });
	}

	/** One game tick: the level tick events around every entity's tick, then the block ticks that are due. */
	public void tick() {
		gameTime++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, this));
		for (Entity e : new ArrayList<>(entities))
			if (e.m_6084_() || e instanceof Player)
				e.m_8119_();
		entities.removeIf(e -> !e.m_6084_() && !(e instanceof Player));
		for (Object[] t : new ArrayList<>(scheduled))
			if ((long) t[2] <= gameTime) {
				scheduled.remove(t);
				BlockState s = m_8055_((BlockPos) t[0]);
				if (s.m_60734_() == t[1])
					tickBlock(s, (BlockPos) t[0]);
			}
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, this));
	}

	/** Runs a due block tick; only the server runs them. */
	protected void tickBlock(BlockState state, BlockPos pos) {
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}
}

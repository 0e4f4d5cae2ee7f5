/*
 * Tests the boom projectile fired by the ultra destructor. They check that using the item spawns
 * exactly one BoomEntity owned by the player. On its tick the boom clears blocks within distance 6
 * of its own block, but a f_50375_ block is left standing, and only living entities inside that
 * distance are hurt. An explode sound plays when the sphere holds something, and the procedure
 * does nothing on a client level. Each test starts from a fresh Host, places blocks with
 * Worlds.set, summons entities, then advances with Host.tick and reads the level's recorded block
 * changes, hurts and sounds.
 */
package net.mcreator.ultra_player;

import static net.mcreator.ultra_player.Worlds.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;

import host.Host;
import net.mcreator.ultra_player.entity.BoomEntity;
import net.mcreator.ultra_player.init.UltraPlayerModEntities;
import net.mcreator.ultra_player.procedures.BoomKazhdyiTikPriPoliotieSnariadaProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BoomTest {
	@BeforeEach
	void start() {
		Host.start();
	}

	/**
	 * Looks up the block at whole coordinates, so the assertions can compare Block instances with
	 * assertSame.
	 */
	private static Block block(Level level, int x, int y, int z) {
		return level.m_8055_(new BlockPos(x, y, z)).m_60734_();
	}

	/**
	 * Gives the main hand an ultra destructor and uses it; the first test shows this spawns
	 * exactly one BoomEntity.
	 */
	private static void shoot() {
		Host.give("ultra_destructor", InteractionHand.MAIN_HAND);
		Host.use();
	}

	@Test
	void theUltraDestructorShootsABoomThatFliesThroughAZombieClearsASphereAndHurtsWhatIsInIt() {
		// Standing at z 0.25, the player faces along +z, so the boom passes the zombie at z 1.5.
		Host.teleport(0.5, 0, 0.25);
		set(0, -3, 1, Blocks.f_50375_);
		LivingEntity zombie = (LivingEntity) Host.summon("zombie", 0.5, 0, 1.5); // in the boom's path
		shoot();
		List<Entity> booms = Host.serverLevel.entities().stream().filter(e -> e instanceof BoomEntity).toList();
		assertEquals(1, booms.size());
		BoomEntity boom = (BoomEntity) booms.get(0);
		assertSame(UltraPlayerModEntities.BOOM.get(), boom.m_6095_());
		assertSame(Host.serverPlayer, boom.m_19749_());
		Host.tick();
		// One tick along +z at 1.5 a tick: the sphere's centre block is (0, 1, 1).
		assertEquals(List.of(0, 1, 1), List.of((int) boom.m_20185_(), (int) boom.m_20186_(), (int) boom.m_20189_()));
		// The centre block is (0, 1, 1). (0, -5, 1) is 6 below it and is cleared, while (0, -6, 1)
		// at 7 stays stone. The f_50375_ block at (0, -3, 1) is only 4 away yet survives.
		assertSame(Blocks.f_50016_, block(Host.serverLevel, 0, -5, 1));
		assertSame(Blocks.STONE, block(Host.serverLevel, 0, -6, 1));
		assertSame(Blocks.f_50375_, block(Host.serverLevel, 0, -3, 1));
		// The untouched zombie in the next test reads 20 here, so this zombie lost 10 to the boom.
		assertEquals(10, zombie.m_21223_());
		// One sound, at the boom's position after its tick.
		assertEquals(List.of("minecraft:entity.generic.explode at (0.5, 1.5, 1.5)"), Host.serverLevel.sounds);
	}

	@Test
	void onlyTheRadius6SphereIsClearedBarriersStayAndOnlyEntitiesInsideAreHurt() {
		// The sound check below puts the boom at (0.5, 10.5, 0.5) after the tick, so distances are
		// measured from block (0, 10, 0).
		Entity boom = Host.summon("ultra_player:boom", 0.5, 10.5, 0.5);
		set(0, 10, 6, Blocks.STONE); // 6 away: inside
		set(0, 4, 0, Blocks.STONE); // 6 below: inside
		set(0, 10, 7, Blocks.STONE); // 7 away: outside
		set(4, 14, 3, Blocks.STONE); // in the cube around the sphere, not in it
		set(0, 10, 3, Blocks.f_50375_);
		LivingEntity inside = (LivingEntity) Host.summon("zombie", 0.5, 10.5, 5.5);
		LivingEntity outside = (LivingEntity) Host.summon("zombie", 4.5, 14.5, 3.5);
		// Counts the changes made by the set calls, so that only the tick's own changes are
		// compared.
		int placed = Host.serverLevel.blockChanges.size();
		Host.tick();
		// Clearing the sphere does not remove the boom itself.
		assertTrue(boom.m_6084_());
		// Set.copyOf ignores the clearing order. (4, 14, 3) is at squared distance 16 + 16 + 9 =
		// 41, past 36, so it stays although it lies in the surrounding cube.
		assertEquals(Set.of("0 10 6: minecraft:stone -> minecraft:air", "0 4 0: minecraft:stone -> minecraft:air"),
				Set.copyOf(Host.serverLevel.blockChanges.subList(placed, Host.serverLevel.blockChanges.size())));
		assertSame(Blocks.f_50375_, block(Host.serverLevel, 0, 10, 3));
		// Only the zombie 5 blocks away is hurt; the other sits in the same kept corner block as
		// the stone above.
		assertEquals(List.of(inside.name() + " took 10.0 (genericKill), health 10.0"), Host.serverLevel.hurts);
		assertEquals(20, outside.m_21223_());
		assertEquals(List.of("minecraft:entity.generic.explode at (0.5, 10.5, 0.5)"), Host.serverLevel.sounds);
	}

	@Test
	void atNegativeCoordinatesTheSphereIsCentredOnTheBoomsOwnBlock() {
		// At x -0.5 the boom lies in block -1, not block 0.
		Host.summon("ultra_player:boom", -0.5, 10.5, 0.5);
		set(-7, 10, 0, Blocks.STONE); // 6 from the block (-1, 10, 0) that holds the boom
		set(6, 10, 0, Blocks.STONE); // 7 from it
		Host.tick();
		assertSame(Blocks.f_50016_, block(Host.serverLevel, -7, 10, 0));
		// Stone at x 6 would be 6 from block 0, so its surviving shows the centre is block -1.
		assertSame(Blocks.STONE, block(Host.serverLevel, 6, 10, 0));
	}

	@Test
	void noSoundWhenNothingIsInTheSphere() {
		// High in the air, the boom's path holds no blocks, so blockChanges must stay empty.
		Host.teleport(0.5, 100, 0.5);
		shoot();
		for (int i = 0; i < 3; i++)
			Host.tick();
		// Baseline taken after the first three ticks; only sounds added after it are compared.
		int sounds = Host.serverLevel.sounds.size();
		// From the fourth tick on the boom is more than 6 blocks from the falling player, high in the air.
		for (int i = 0; i < 3; i++)
			Host.tick();
		assertEquals(sounds, Host.serverLevel.sounds.size());
		assertEquals(List.of(), Host.serverLevel.blockChanges);
	}

	@Test
	void onTheClientTheProcedureDoesNothing() {
		// The boom is built straight on the client level, and execute is called with its own
		// coordinates instead of shooting.
		BoomEntity boom = UltraPlayerModEntities.BOOM.get().m_20615_(Host.clientLevel);
		boom.m_6034_(0.5, 1.5, 0.5);
		BoomKazhdyiTikPriPoliotieSnariadaProcedure.execute(Host.clientLevel, 0.5, 1.5, 0.5, boom);
		// This block is 2 below the boom and would be cleared on the server; here it stays stone.
		assertSame(Blocks.STONE, block(Host.clientLevel, 0, -1, 0));
		assertEquals(List.of(), Host.clientLevel.blockChanges);
		assertEquals(List.of(), Host.clientLevel.sounds);
	}
}

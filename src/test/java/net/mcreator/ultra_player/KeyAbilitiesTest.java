/*
 * Drives each of the thirteen ability keys through Host.pressKey in a world that Host.start
 * rebuilds before every test. It then reads the results back from the server level's recorded
 * particles, sounds, events, hurts and block changes, and from the player's motion and persistent
 * data and the animation Host reports. Most tests first give the server player SUPER_X, because
 * the later tests show that no key does anything without it and that the side holding the effect
 * decides what happens. Mobs are placed so that one target stands inside an ability's reach and
 * another stands just outside it.
 */
package net.mcreator.ultra_player;

import static net.mcreator.ultra_player.Worlds.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import host.Host;
import net.mcreator.ultra_player.init.UltraPlayerModBlocks;
import net.mcreator.ultra_player.init.UltraPlayerModMobEffects;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.DragonFireball;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Issue 3: the 13 key abilities, pressed through the stand-in keyboard. */
class KeyAbilitiesTest {
	/**
	 * Tolerance for doubles that must match exactly; the checks on the 1.53 launch height use a
	 * looser 1e-6.
	 */
	private static final double E = 1e-9;

	@BeforeEach
	void world() {
		// Each test gets a fresh world with the player at (0.5, 0, 0.5), as the logged sound
		// positions show.
		Host.start();
	}

	private static void superX() {
		// The 600 ticks outlast every test here, and syncClient passes the effect to the client
		// player so both sides see it.
		Host.serverPlayer.m_7292_(new MobEffectInstance(UltraPlayerModMobEffects.SUPER_X.get(), 600));
		Host.syncClient();
	}

	private static Mob mob(String type, double x, double z) {
		// Mobs stand at y 0, on the same level as the player.
		return (Mob) Host.summon(type, x, 0, z);
	}

	private static void stone(int x, int y, int z) {
		Host.serverLevel.m_7731_(new BlockPos(x, y, z), Blocks.STONE.m_49966_(), 3);
	}

	private static CompoundTag data() {
		// The server player's persistent tag, where the abilities keep timers and flags such as
		// FireballLife and CanDoubleJump.
		return Host.serverPlayer.getPersistentData();
	}

	private static Vec3 motion() {
		return Host.serverPlayer.m_20184_();
	}

	private static long count(List<String> lines, String start) {
		return lines.stream().filter(l -> l.startsWith(start)).count();
	}

	private static List<String> bolts() {
		// Removes the #digits from each line so spawn lines compare equal whatever entity ids the
		// summoned mobs received.
		return Host.serverLevel.events.stream().map(l -> l.replaceAll("#\\d+", "")).toList();
	}

	private static void land() {
		// Puts the player back at its start and marks it on the ground, which lets the next jump
		// press arm a double jump.
		Host.teleport(0.5, 0, 0.5);
		Host.serverPlayer.m_6853_(true);
		Host.syncClient();
	}

	@Test
	void laserHurtsAndIgnitesTheMobInItsBeamAndSetsFireOnTheGroundItHits() {
		superX();
		// inBeam is 5 blocks straight ahead along the default look, while aside is one block off
		// that line at x 1.5.
		Mob inBeam = mob("zombie", 0.5, 5.5), aside = mob("zombie", 1.5, 2.5);
		Host.pressKey("laser");
		// The mob in the beam drops from 20 to 15, and the one off the line keeps all 20.
		assertEquals(15, inBeam.m_21223_());
		assertEquals(60, inBeam.fireTicks());
		assertEquals(20, aside.m_21223_());
		// Exactly 40 single dust particles are drawn at height 1.5 along the beam.
		assertEquals(40, count(Host.serverLevel.particles, "minecraft:dust(1.0,0.0,0.0) x1 at (0.5, 1.5, "));
		assertEquals(List.of("minecraft:item.firecharge.use at (0.5, 0.5, 0.5)"), Host.serverLevel.sounds);

		// Looking straight down, the beam meets the ground under the player, so the placed block
		// appears in the player's own cell.
		Host.look(0, 90);
		Host.pressKey("laser");
		assertSame(Blocks.f_50083_, block(0, 0, 0));
	}

	@Test
	void flyStoresTheFireballLaunchDataAndPlaysItsSoundOncePer15Seconds() {
		superX();
		Host.pressKey("fly");
		// The launch point is the player's position raised to 1.53, and the default look points
		// straight along +z.
		assertEquals(0.5, data().m_128459_("FireballX"), E);
		assertEquals(1.53, data().m_128459_("FireballY"), 1e-6);
		assertEquals(0.5, data().m_128459_("FireballZ"), E);
		assertEquals(1.0, data().m_128459_("FireballLookZ"), E);
		assertEquals(200, data().m_128451_("FireballLife"));
		assertEquals(List.of("minecraft:entity.blaze.shoot at (0.5, 0.0, 0.5)"), Host.serverLevel.sounds);

		// Turning to face +x and pressing again within the wait changes nothing: the stored look
		// stays 1.0 and no second sound plays.
		Host.look(-90, 0);
		Host.pressKey("fly");
		assertEquals(1.0, data().m_128459_("FireballLookZ"), E);
		assertEquals(1, Host.serverLevel.sounds.size());
	}

	@Test
	void dashPushesThePlayerAlongItsLook() {
		superX();
		// Yaw -90 faces +x, so the whole 2.5 push goes onto x, with a 0.2 lift.
		Host.look(-90, 0);
		Host.pressKey("dash");
		assertEquals(2.5, motion().f_82479_, E);
		assertEquals(0.2, motion().f_82480_, E);
		assertEquals(0, motion().f_82481_, E);
		assertTrue(Host.serverPlayer.f_19812_);
		assertEquals("sprint", Host.playingAnimation());
		assertEquals(List.of("minecraft:entity.player.attack.sweep at (0.5, 0.0, 0.5)"), Host.serverLevel.sounds);
		assertEquals(List.of("minecraft:cloud x10 at (0.5, 0.0, 0.5)"), Host.serverLevel.particles);
	}

	@Test
	void jumpArmedOnTheGroundDoubleJumpsInMidAir() {
		superX();
		// On the ground the press only arms the double jump; it adds no upward motion and starts
		// no animation.
		Host.pressKey("jump");
		assertEquals(0, motion().f_82480_, E);
		assertNull(Host.playingAnimation());
		assertTrue(data().m_128471_("CanDoubleJump"));

		// Five blocks up, the armed press launches the player at 0.9 and uses up the flag.
		Host.teleport(0.5, 5, 0.5);
		Host.pressKey("jump");
		assertEquals(0.9, motion().f_82480_, E);
		assertEquals("jump", Host.playingAnimation());
		assertEquals(List.of("minecraft:entity.firework_rocket.launch at (0.5, 5.0, 0.5)"), Host.serverLevel.sounds);
		assertFalse(data().m_128471_("CanDoubleJump"));
	}

	@Test
	void jumpDoesNothingInTheAirUnlessArmedAndWaits8SecondsBetweenAirJumps() {
		superX();
		// Airborne but never armed, the press does nothing.
		Host.teleport(0.5, 5, 0.5);
		Host.pressKey("jump");
		assertEquals(0, motion().f_82480_, E);

		land();
		Host.pressKey("jump");
		Host.teleport(0.5, 5, 0.5);
		Host.pressKey("jump");
		assertEquals(0.9, motion().f_82480_, E);

		// In the second round the arming works again, but the air jump comes within the wait after
		// the first one, so there is no lift and the flag stays set.
		land();
		Host.pressKey("jump");
		Host.teleport(0.5, 5, 0.5);
		Host.pressKey("jump");
		assertEquals(0, motion().f_82480_, E);
		assertTrue(data().m_128471_("CanDoubleJump"));
	}

	@Test
	void fearRoarShakesAndHurtsCloseMobsThenFrightensMobsWithin20Away() {
		superX();
		// near is 2 blocks away and far is 12; far targets the player so the check below can show
		// that the roar clears the target.
		Mob near = mob("zombie", 0.5, 2.5), far = mob("zombie", 0.5, 12.5);
		far.m_6710_(Host.serverPlayer);
		Host.pressKey("fear");
		assertEquals(16, near.m_21223_());
		assertTrue(near.m_21023_(UltraPlayerModMobEffects.SHAKE.get()));
		assertEquals(20, far.m_21223_());
		assertFalse(far.m_21023_(UltraPlayerModMobEffects.SHAKE.get()));
		assertEquals("roar", Host.playingAnimation());
		assertEquals(List.of("minecraft:entity.warden.roar at (0.5, 0.5, 0.5)", "minecraft:entity.ravager.roar at (0.5, 0.5, 0.5)"), Host.serverLevel.sounds);

		// Over the next ticks the fear reaches far and clears its target, and both zombies move
		// farther off along z, while the player gets no fear.
		ticks(3);
		assertTrue(far.m_21023_(UltraPlayerModMobEffects.FEAR_EFFECT.get()));
		assertTrue(far.m_21023_(UltraPlayerModMobEffects.SHAKE.get()));
		assertNull(far.m_5448_());
		assertTrue(far.m_20189_() > 12.5, "far mob moves away");
		assertTrue(near.m_20189_() > 2.5, "near mob moves away");
		assertFalse(Host.serverPlayer.m_21023_(UltraPlayerModMobEffects.FEAR_EFFECT.get()));
	}

	@Test
	void teleportLandsInFrontOfTheBlockInViewAndHurtsMobsAroundTheArrival() {
		superX();
		stone(0, 1, 10);
		// The stone at z 10 stops the view, so the arrival point is (0.5, 1.5, 9.5). there is 1
		// block from it along z and drops from 20 to 12, while behind is 5 away and is spared.
		Mob there = mob("zombie", 0.5, 8.5), behind = mob("zombie", 0.5, 4.5);
		Host.pressKey("teleport");
		assertEquals(new Vec3(0.5, 1.5, 9.5).toString(), Host.serverPlayer.m_20182_().toString());
		assertEquals(12, there.m_21223_());
		assertEquals(20, behind.m_21223_());
		assertEquals("tp", Host.playingAnimation());
		assertEquals(List.of("minecraft:reverse_portal x20 at (0.5, 0.0, 0.5)", "minecraft:portal x10 at (0.5, 1.5, 9.5)"), Host.serverLevel.particles);
	}

	@Test
	void lightningStrikesEachMobWithin10StandingAndThePlayerWhenSneakingWithSeparateCooldowns() {
		superX();
		// a and b are each 6 blocks away and out is 14 away, which brackets a reach of 10.
		Mob a = mob("zombie", 6.5, 0.5), b = mob("zombie", 0.5, 6.5), out = mob("zombie", 0.5, 14.5);
		// Drops the summon lines so that only bolts are compared.
		Host.serverLevel.events.clear();
		Host.pressKey("lighting_strike");
		assertEquals(List.of("spawned lightning_bolt at (6.50, 0.00, 0.50)", "spawned lightning_bolt at (0.50, 0.00, 6.50)"), bolts());
		assertEquals("strike", Host.playingAnimation());

		// A sneaking press strikes the player's own spot right after the standing strike, so the
		// two modes keep separate cooldowns.
		Host.serverPlayer.setSneaking(true);
		Host.syncClient();
		Host.pressKey("lighting_strike");
		assertEquals("spawned lightning_bolt at (0.50, 0.00, 0.50)", bolts().get(2));
		assertEquals(List.of("minecraft:electric_spark x20 at (0.5, 1.0, 0.5)"), Host.serverLevel.particles);

		// A standing press while its own cooldown still runs adds no bolt, leaving three in total.
		Host.serverPlayer.setSneaking(false);
		Host.syncClient();
		Host.pressKey("lighting_strike");
		assertEquals(3, bolts().size());

		// The damage lands a tick later: each zombie in reach loses 5, and out loses nothing.
		Host.tick();
		assertEquals(15, a.m_21223_());
		assertEquals(15, b.m_21223_());
		assertEquals(20, out.m_21223_());
		assertEquals(20, Host.serverPlayer.m_21223_(), "the bolt on the player is only visual");
	}

	@Test
	void explosiveGazeExplodesWhereTheViewMeetsABlock() {
		superX();
		stone(0, 1, 10);
		set(1, 1, 10, UltraPlayerModBlocks.URALITE_BLOCK.get());
		Host.pressKey("explosive_gaze");
		// The blast is centred on the stone's near face at z 10.0, at height 1.5.
		assertTrue(Host.serverLevel.particles.contains("minecraft:explosion x1 at (0.5, 1.5, 10.0)"));
		assertEquals(List.of("minecraft:entity.generic.explode at (0.5, 1.5, 10.0)"), Host.serverLevel.sounds);
		assertSame(Blocks.f_50016_, block(0, 1, 10));
		// The blast reaches down to y -1 at z 10, but the ground at the player's feet stays.
		assertSame(Blocks.f_50016_, block(0, -1, 10));
		assertSame(Blocks.STONE, block(0, -1, 0));
		assertSame(UltraPlayerModBlocks.URALITE_BLOCK.get(), block(1, 1, 10), "uralite withstands the blast");
		assertEquals("strike", Host.playingAnimation());
	}

	@Test
	void superLaserHits30IgnitesKnocksBackAndSetsA3x3FireWhereItHits() {
		superX();
		stone(0, 1, 10);
		Mob golem = mob("iron_golem", 0.5, 6.5);
		Host.pressKey("super_laser");
		// 100 drops to 70, which is the 30 in the test name, followed by 120 fire ticks and a 1.5
		// push along +z.
		assertEquals(70, golem.m_21223_());
		assertEquals(120, golem.fireTicks());
		assertEquals(1.5, golem.m_20184_().f_82481_, E);
		// The 3x3 of f_50083_ is centred on z 10; at the centre the stone fills y 1, so that cell
		// is checked one block higher.
		for (int x = -1; x <= 1; x++)
			for (int z = 9; z <= 11; z++)
				assertSame(Blocks.f_50083_, x == 0 && z == 10 ? block(0, 2, 10) : block(x, 1, z), x + " " + z);
		assertEquals(List.of("minecraft:entity.blaze.shoot at (0.5, 0.5, 0.5)"), Host.serverLevel.sounds);
	}

	@Test
	void soulAuraThenBurnsMobsWithin4OnPlayerTicksAndHitsBigMobsHarder() {
		superX();
		// zombie is exactly 4 away and out is 6 away, which brackets the reach; the warden is 4.25
		// off along z.
		Mob zombie = mob("zombie", 4.5, 0.5), warden = mob("warden", 0.5, -3.75), out = mob("zombie", 6.5, 0.5);
		Host.pressKey("soul_aura");
		assertEquals("aura", Host.playingAnimation());
		// The two stamps are 15000 apart, which is milliseconds, since WorldRulesTest compares
		// AuraEndTime with System.currentTimeMillis.
		assertEquals(15000, data().m_128454_("AuraEndTime") - data().m_128454_("AuraCooldown"));
		assertEquals(20, zombie.m_21223_());

		// After one tick the zombie loses 8 and the warden 20, going from 500 to 480, and the
		// warden is pushed one block farther out, from -3.75 to -4.75.
		Host.tick();
		assertEquals(12, zombie.m_21223_());
		assertEquals(480, warden.m_21223_());
		assertEquals(-4.75, warden.m_20189_(), E);
		assertEquals(20, out.m_21223_());
	}

	@Test
	void energyShieldPushesMobsAwayDestroysSnowballsAndSendsOtherProjectilesBack() {
		superX();
		// The zombie is 2 blocks off along x and the snowball 2 along z; the fireball is 2 blocks
		// off on the -x side and flies toward the player at +0.5.
		Mob zombie = mob("zombie", 2.5, 0.5);
		Entity snowball = Host.summon("snowball", 0.5, 1, 2.5), fireball = Host.summon("fireball", -1.5, 1, 0.5);
		fireball.m_20334_(0.5, 0, 0);
		Host.pressKey("energy_shield");
		assertEquals("shield", Host.playingAnimation());
		assertEquals(List.of("minecraft:block.beacon.activate at (0.5, 0.5, 0.5)"), Host.serverLevel.sounds);

		// One tick pushes the zombie to 3.0, removes the snowball, turns the fireball to -0.6 and
		// gives its ownership to the player.
		Host.tick();
		assertEquals(3.0, zombie.m_20185_(), E);
		assertFalse(snowball.m_6084_());
		assertEquals(-0.6, fireball.m_20184_().f_82479_, E);
		assertSame(Host.serverPlayer, ((LargeFireball) fireball).m_19749_());
		assertEquals(359, data().m_128451_("ShieldActive"));

		// A second press while ShieldActive is running neither resets it nor plays the sound
		// again.
		Host.pressKey("energy_shield");
		assertEquals(359, data().m_128451_("ShieldActive"));
		assertEquals(1, count(Host.serverLevel.sounds, "minecraft:block.beacon.activate"));
		// The fireball stays at -0.6, so a returned projectile is not turned around a second time.
		Host.tick();
		assertEquals(-0.6, fireball.m_20184_().f_82479_, E, "sent back once");
	}

	@Test
	void fireballShootLaunchesALargeFireballOrADragonFireballWhenSneaking() {
		superX();
		Mob zombie = mob("zombie", 0.5, 8.5);
		// fly stores the launch data that the shot reads, as the shot's 1.53 height shows.
		Host.pressKey("fly");
		ticks(5);
		Host.pressKey("fireball_shoot");
		// The second press falls within the cooldown, so only one LargeFireball exists.
		Host.pressKey("fireball_shoot");
		List<Entity> shots = Host.serverLevel.entities().stream().filter(e -> e instanceof LargeFireball).toList();
		assertEquals(1, shots.size());
		LargeFireball shot = (LargeFireball) shots.get(0);
		assertSame(Host.serverPlayer, shot.m_19749_());
		assertEquals(1.53, shot.m_20186_(), 1e-6);
		assertEquals(2.5, shot.m_20184_().f_82481_, 0.05);
		assertTrue(shot.isNoGravity());
		assertEquals(20000, shot.fireTicks());
		// Three ticks carry the shot into the zombie 8 blocks ahead, which drops from 20 to 14.
		ticks(3);
		assertEquals(14, zombie.m_21223_(), "struck head-on");

		// When sneaking, the same key launches a DragonFireball instead, still owned by the
		// player.
		Host.serverPlayer.setSneaking(true);
		Host.syncClient();
		ticks(5);
		Host.pressKey("fireball_shoot");
		List<Entity> dragon = Host.serverLevel.entities().stream().filter(e -> e instanceof DragonFireball).toList();
		assertEquals(1, dragon.size());
		assertSame(Host.serverPlayer, ((DragonFireball) dragon.get(0)).m_19749_());
	}

	@Test
	void ultraPunchHits40InFrontAndBreaksBlocksInFrontButNotTheFloor() {
		superX();
		// The golem is 3 blocks ahead and behind is 4 back; one stone sits just ahead and to the
		// side, and the other is out of reach at z 10.
		Mob golem = mob("iron_golem", 0.5, 3.5), behind = mob("zombie", 0.5, -3.5);
		stone(1, 1, 2);
		stone(0, 1, 10);
		Host.pressKey("ultra_punch");
		// 100 drops to 60, which is the 40 in the test name, with 60 fire ticks and a 0.5 lift.
		assertEquals(60, golem.m_21223_());
		assertEquals(60, golem.fireTicks());
		assertEquals(0.5, golem.m_20184_().f_82480_, E);
		assertEquals(20, behind.m_21223_());
		assertSame(Blocks.f_50016_, block(1, 1, 2));
		assertSame(Blocks.STONE, block(0, 1, 10));
		assertSame(Blocks.STONE, block(0, -1, 1));
		assertEquals("punch", Host.playingAnimation());
		assertTrue(Host.serverLevel.sounds.contains("minecraft:entity.generic.big_fall at (0.5, 0.0, 0.5)"));
	}

	@Test
	void withoutSuperXNoKeyDoesAnythingAndTheSuperLaserCooldownIsNotStarted() {
		// Five ticks followed by clearing every log leaves only what the key presses themselves
		// record.
		Mob zombie = mob("zombie", 0.5, 3.5);
		ticks(5);
		for (List<String> l : List.of(Host.serverLevel.events, Host.serverLevel.sounds, Host.serverLevel.particles))
			l.clear();
		for (String key : List.of("laser", "fly", "dash", "jump", "fear", "teleport", "lighting_strike", "explosive_gaze", "super_laser", "soul_aura",
				"energy_shield", "fireball_shoot", "ultra_punch"))
			Host.pressKey(key);
		assertEquals(List.of(), Host.serverLevel.events);
		assertEquals(List.of(), Host.serverLevel.sounds);
		assertEquals(List.of(), Host.serverLevel.particles);
		assertEquals(List.of(), Host.serverLevel.hurts);
		assertEquals(List.of(), Host.serverLevel.blockChanges);
		assertEquals(List.of(), Host.clientLevel.sounds);
		assertNull(Host.playingAnimation());
		assertEquals(new Vec3(0.5, 0, 0.5).toString(), Host.serverPlayer.m_20182_().toString());
		assertEquals(Vec3.ZERO.toString(), motion().toString());
		assertEquals(20, zombie.m_21223_());
		for (String k : List.of("FireballLife", "ShieldActive", "AuraEndTime", "RoarActiveTimer", "CanDoubleJump", "LastLaserTime"))
			assertFalse(data().m_128441_(k), k);

		// Once SUPER_X is given, the super laser's 30 kills the 20-point zombie, which shows the
		// earlier press never started its cooldown.
		superX();
		Host.pressKey("super_laser");
		assertFalse(zombie.m_6084_());
	}

	@Test
	void aHeldKeyFiresOnce() {
		superX();
		// A second down without an up fires nothing more, and each up followed by a down fires one
		// more laser, making two sounds in all.
		int key = Host.keyMapping("laser").key;
		KeyMapping.set(key, true);
		KeyMapping.set(key, true);
		assertEquals(1, Host.serverLevel.sounds.size());
		KeyMapping.set(key, false);
		KeyMapping.set(key, true);
		KeyMapping.set(key, false);
		assertEquals(2, Host.serverLevel.sounds.size());
	}

	@Test
	void keyClicksAreNotConsumedWhileAScreenIsOpen() {
		KeyMapping fear = Host.keyMapping("fear");
		// Ticks until no click is pending, so the single press below is the only one queued.
		while (fear.clicks() > 0)
			Host.tick();
		Host.pressKey("fear");
		assertEquals(1, fear.clicks());
		// Even without SUPER_X, the click stays queued while a screen is open and is consumed on
		// the first tick after the screen closes.
		Host.minecraft.m_91152_(new Screen(Component.m_237113_("test")) {
		});
		ticks(2);
		assertEquals(1, fear.clicks());
		Host.closeClientScreen();
		Host.tick();
		assertEquals(0, fear.clicks());
	}

	@Test
	void aSecondPressRightAwayDoesNothingWhileTheKeyCoolsDown() {
		superX();
		Host.pressKey("dash");
		Host.pressKey("dash");
		assertEquals(2.5, motion().f_82481_, E);
		assertEquals(0.2, motion().f_82480_, E);

		Host.pressKey("teleport");
		Host.pressKey("teleport");
		assertEquals(32.5, Host.serverPlayer.m_20189_(), E);

		stone(0, 1, 40);
		Host.pressKey("explosive_gaze");
		Host.pressKey("explosive_gaze");
		assertEquals(1, count(Host.serverLevel.sounds, "minecraft:entity.generic.explode"));
	}

	@Test
	void theServerChangesTheWorldAndTheClientPlaysTheAnimation() {
		stone(0, 1, 10);
		// There is no syncClient here, so only the server player has SUPER_X; the block still
		// breaks and the client receives the particles and the animation.
		Host.serverPlayer.m_7292_(new MobEffectInstance(UltraPlayerModMobEffects.SUPER_X.get(), 600));
		Host.pressKey("explosive_gaze");
		assertSame(Blocks.f_50016_, block(0, 1, 10));
		assertEquals(7, Host.clientLevel.particles.size(), "the seven the server sent");
		assertEquals("strike", Host.playingAnimation(), "sent by the server");

		Host.start();
		stone(0, 1, 10);
		// Now only the client player has SUPER_X: the client starts the animation itself, but the
		// server does nothing, so no block changes and no particles appear.
		Host.localPlayer.m_7292_(new MobEffectInstance(UltraPlayerModMobEffects.SUPER_X.get(), 600));
		Host.pressKey("explosive_gaze");
		assertEquals("strike", Host.playingAnimation(), "started by the client");
		assertSame(Blocks.STONE, block(0, 1, 10));
		assertSame(Blocks.STONE, Host.clientLevel.m_8055_(new BlockPos(0, 1, 10)).m_60734_());
		assertEquals(List.of(), Host.serverLevel.particles);
		assertEquals(List.of(), Host.clientLevel.particles);
	}
}

/*
 * Checks the rules the mod applies as the world ticks rather than on key presses. These cover what
 * SUPER_X does to its holder each tick, ramming, landing slams and left clicks, fear and shake on
 * mobs and on the client view, the water-walk, lift and roar timers, the uralite block's pulse,
 * soul aura damage and the aura disc in a jukebox. Each test starts from Host.start and mostly
 * sets up state directly through effects, persistent-data tags or placed blocks. It then advances
 * time with Host.tick or ticks and reads the server level's hurt, particle and sound logs. The
 * give helper syncs the client after each effect so both sides agree.
 */
package net.mcreator.ultra_player;

import static net.mcreator.ultra_player.Worlds.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import host.Host;
import net.mcreator.ultra_player.init.UltraPlayerModBlocks;
import net.mcreator.ultra_player.init.UltraPlayerModItems;
import net.mcreator.ultra_player.init.UltraPlayerModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.JukeboxBlockEntity;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WorldRulesTest {
	@BeforeEach
	void start() {
		Host.start();
	}

	private static MobEffect superX() {
		return UltraPlayerModMobEffects.SUPER_X.get();
	}

	private static MobEffect shake() {
		return UltraPlayerModMobEffects.SHAKE.get();
	}

	private static void give(LivingEntity e, MobEffect effect, int ticks) {
		e.m_7292_(new MobEffectInstance(effect, ticks));
		Host.syncClient();
	}

	private static ServerPlayer otherPlayer(double x, double z) {
		// A second player at y 0, on the ground and added to the level, used to check whom an
		// effect reaches.
		ServerPlayer p = new ServerPlayer(Host.serverLevel);
		p.m_6034_(x, 0, z);
		p.m_6853_(true);
		Host.serverLevel.m_7967_(p);
		return p;
	}

	@Test
	void superXPinsFoodAndGivesItsEffectsEveryTick() {
		ServerPlayer p = Host.serverPlayer;
		// Food starts at 5 and reads 19 after one tick; set to 20, it is back at 19 after 30
		// ticks, so SUPER_X holds it at 19 from either side.
		p.m_36324_().m_38705_(5);
		give(p, superX(), 600);
		Host.tick();
		assertEquals(19, p.m_36324_().m_38702_());
		assertEffect(p, MobEffects.f_19600_, 2, 20);
		assertEffect(p, MobEffects.f_19593_, 2, 20);
		assertEffect(p, MobEffects.f_19596_, 7, 2);
		assertEffect(p, MobEffects.f_19603_, 5, 2);
		assertNull(effect(p, MobEffects.f_19611_), "no night vision under open sky");
		p.m_36324_().m_38705_(20);
		ticks(30);
		assertEquals(19, p.m_36324_().m_38702_());
		assertEffect(p, MobEffects.f_19600_, 2, 20);
		assertEffect(p, MobEffects.f_19596_, 7, 2);
	}

	@Test
	void superXGivesNightVisionOnlyAtLightSevenOrLess() {
		// Under a roof of uralite ore, which stops light and gives none, with soul fire (light 10) three blocks away: light 7.
		set(0, 2, 0, UltraPlayerModBlocks.URALITE_ORE.get());
		set(3, 0, 0, Blocks.f_50084_);
		give(Host.serverPlayer, superX(), 600);
		Host.tick();
		assertEffect(Host.serverPlayer, MobEffects.f_19611_, 0, 30);

		// Two blocks away: light 8.
		Host.start();
		set(0, 2, 0, Blocks.STONE);
		set(2, 0, 0, Blocks.f_50084_);
		give(Host.serverPlayer, superX(), 600);
		Host.tick();
		assertNull(effect(Host.serverPlayer, MobEffects.f_19611_));
	}

	@Test
	void superXSprintRamsMobsAndBlocksOnlyWhenFast() {
		ServerPlayer p = Host.serverPlayer;
		set(0, 1, 2, Blocks.DIRT);
		set(0, 0, 2, Blocks.f_50752_);
		give(p, superX(), 600);
		// Sprinting with no speed leaves the dirt two blocks ahead in place.
		p.setSprinting(true);
		Host.tick();
		assertEquals(Blocks.DIRT, block(0, 1, 2), "too slow to ram");

		LivingEntity zombie = (LivingEntity) Host.summon("zombie", 0.5, 0, 1.5);
		// The player is reset to its start and given 0.2 along +z, into the zombie one block
		// ahead.
		p.m_6034_(0.5, 0, 0.5);
		p.m_20334_(0, 0, 0.2);
		Host.tick();
		// The ram deals 10, counted as an explosion by the player, which takes the zombie to 10
		// and throws it past z 2.5 and off the ground.
		assertTrue(Host.serverLevel.hurts.contains(zombie.name() + " took 10.0 (explosion by player), health 10.0"), Host.serverLevel.hurts.toString());
		assertTrue(zombie.m_20189_() > 2.5 && zombie.m_20186_() > 0, "thrown along the look: " + zombie.m_20182_());
		assertTrue(Host.serverLevel.m_46859_(new BlockPos(0, 1, 2)), "dirt rammed through");
		assertEquals(Blocks.f_50752_, block(0, 0, 2), "unbreakable bedrock stays");
		assertEquals(Blocks.STONE, block(0, -1, 1), "the ground under the feet stays");
	}

	@Test
	void aRamFlyerThrowsWhatItHitsOnwardAlongItsPath() {
		// The flyer moves along +x at 1 per tick toward the victim 1.2 blocks ahead; the victim
		// loses 6, from 20 to 14, and picks up +x motion.
		LivingEntity dasher = (LivingEntity) Host.summon("zombie", 0.5, 0, -9.5), flyer = (LivingEntity) Host.summon("zombie", 10.5, 0, 0.5);
		LivingEntity victim = (LivingEntity) Host.summon("zombie", 11.7, 0, 0.5);
		dasher.getPersistentData().m_128405_("railgun_active", 1);
		dasher.getPersistentData().m_128405_("railgun_ticks", 5);
		dasher.m_20334_(0, 0, 1);
		flyer.getPersistentData().m_128379_("RamFlying", true);
		flyer.m_20334_(1, 0, 0);
		Host.tick();
		assertTrue(Host.serverLevel.hurts.contains(victim.name() + " took 6.0 (mob by " + flyer.name() + "), health 14.0"), Host.serverLevel.hurts.toString());
		assertTrue(victim.m_20184_().f_82479_ > 0, "thrown onward: " + victim.m_20184_());
	}

	@Test
	void superXFireTrailStartsOnGameTimesDivisibleBy400() {
		// 1000 ticks keeps the effect active for the roughly 600 ticks this test runs.
		give(Host.serverPlayer, superX(), 1000);
		// After 399 ticks no flame has appeared; the first one comes on the tick game time reaches
		// 400, at the player's feet.
		ticks(399);
		assertEquals(0, count(Host.serverLevel.particles, "minecraft:flame x5 at"));
		// The warden one block from the player is the target for the hotFloor damage.
		LivingEntity warden = (LivingEntity) Host.summon("warden", 1.5, 0, 0.5);
		Host.tick();
		assertEquals(400, Host.serverLevel.m_46467_());
		assertEquals(1, count(Host.serverLevel.particles, "minecraft:flame x5 at (0.5, 0.1, 0.5)"));
		ticks(200);
		// There are 160 flame lines over the 201 ticks from 400 on, and the warden takes 4 at
		// least once and at most five times, a range rather than an exact count.
		assertEquals(160, count(Host.serverLevel.particles, "minecraft:flame x5 at"));
		long pulses = count(Host.serverLevel.hurts, warden.name() + " took 4.0 (hotFloor)");
		assertTrue(pulses >= 1 && pulses <= 5, Host.serverLevel.hurts.toString());
	}

	@Test
	void waterWalkKeepsThePlayerOnWater() {
		// Round 0 runs without WATER_WALK and must sink below -0.5; round 1 runs with it and must
		// stay at exactly y 0.
		for (int walk = 0; walk < 2; walk++) {
			Host.start();
			// Six blocks of water replace the column under the player.
			for (int y = -6; y <= -1; y++)
				set(0, y, 0, Blocks.WATER);
			if (walk == 1)
				give(Host.serverPlayer, UltraPlayerModMobEffects.WATER_WALK.get(), 600);
			ticks(20);
			if (walk == 1)
				assertEquals(0, Host.serverPlayer.m_20186_(), 1e-9);
			else
				assertTrue(Host.serverPlayer.m_20186_() < -0.5, "sinks without it: " + Host.serverPlayer.m_20186_());
		}
	}

	@Test
	void fearMakesAMobTurnAndWalkAwayFromASuperXPlayer() {
		Mob zombie = (Mob) Host.summon("zombie", 5.5, 0, 0.5);
		zombie.m_6710_(Host.serverPlayer);
		give(zombie, UltraPlayerModMobEffects.FEAR_EFFECT.get(), 100);
		Host.tick();
		// Without SUPER_X on the player, the feared zombie keeps its target and stays at x 5.5.
		assertSame(Host.serverPlayer, zombie.m_5448_(), "no super_x: nothing happens");
		assertEquals(5.5, zombie.m_20185_(), 1e-9);

		give(Host.serverPlayer, superX(), 600);
		Host.tick();
		assertNull(zombie.m_5448_());
		// Yaw -90 faces +x, away from the player standing 5 blocks toward -x; ten ticks later the
		// zombie is past x 6.
		assertEquals(-90, zombie.m_146908_(), 1e-3);
		ticks(10);
		assertTrue(zombie.m_20185_() > 6, "walks away: " + zombie.m_20185_());
	}

	@Test
	void shakeTurnsTheClientPlayersView() {
		Player client = Host.localPlayer;
		give(Host.serverPlayer, shake(), 15);
		ticks(3);
		// n is the client's tick count minus one; yaw must equal the base yaw plus sin(n*0.8)*1.8,
		// and pitch the base pitch plus cos(n*0.7)*1.2, with ShakeState holding both bases under
		// the player's UUID.
		int n = client.f_19797_ - 1;
		Float baseYaw = ShakeState.baseYaw.get(client.m_20148_()), basePitch = ShakeState.basePitch.get(client.m_20148_());
		assertNotNull(baseYaw);
		assertEquals(baseYaw + Math.sin(n * 0.8) * 1.8, client.m_146908_(), 1e-4);
		assertEquals(basePitch + Math.cos(n * 0.7) * 1.2, client.m_146909_(), 1e-4);
		float before = client.m_146908_();
		Host.tick();
		assertNotEquals(before, client.m_146908_());
		assertEquals(0, Host.serverPlayer.m_146908_(), "the server's view is left alone");
	}

	@Test
	void effectsAndBlocksExist() {
		MobEffect immortality = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("ultra_player:immortality"));
		assertSame(UltraPlayerModMobEffects.IMMORTALITY.get(), immortality);
		assertEquals(MobEffectCategory.BENEFICIAL, immortality.category);
		for (String id : List.of("uralite_ore", "uralite_block", "ultra_block", "admin_block")) {
			Block b = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("ultra_player", id));
			assertNotNull(b, id);
			// Each block's item must be the one Host.item finds under the same id.
			assertSame(b.m_5456_(), Host.item(id), id + " item");
		}
	}

	@Test
	void uraliteBlockTicksEvery20AndHitsSuperXPlayersInRange() {
		ServerPlayer p = Host.serverPlayer;
		// plain is 2 blocks off without SUPER_X; far has SUPER_X but stands 25 away, so only p
		// should be hit.
		ServerPlayer plain = otherPlayer(2.5, 0.5);
		ServerPlayer far = otherPlayer(0.5, 25.5);
		give(p, superX(), 600);
		give(far, superX(), 600);
		p.m_150110_().f_35935_ = true;
		p.m_150110_().f_35936_ = true;
		set(3, 0, 3, UltraPlayerModBlocks.URALITE_BLOCK.get());
		// Nothing happens for 19 ticks; on the 20th the pulse applies four effects, clears both
		// flags set above, puts X_STAFF on cooldown and shows soul particles above the block.
		ticks(19);
		assertNull(effect(p, MobEffects.f_19597_));
		Host.tick();
		assertEffect(p, MobEffects.f_19597_, 4, 20);
		assertEffect(p, MobEffects.f_19613_, 4, 20);
		assertEffect(p, MobEffects.f_19599_, 2, 20);
		assertEffect(p, MobEffects.f_19603_, 0, 20);
		assertFalse(p.m_150110_().f_35935_);
		assertFalse(p.m_150110_().f_35936_);
		assertTrue(p.m_36335_().m_41519_(UltraPlayerModItems.X_STAFF.get()));
		assertTrue(Host.serverLevel.particles.contains("minecraft:soul x5 at (3.5, 1.0, 3.5)"), Host.serverLevel.particles.toString());
		for (ServerPlayer untouched : List.of(plain, far)) {
			assertNull(effect(untouched, MobEffects.f_19597_));
			assertFalse(untouched.m_36335_().m_41519_(UltraPlayerModItems.X_STAFF.get()));
		}
		// With the effect removed, the next pulse still comes 20 ticks later rather than sooner.
		p.m_21195_(MobEffects.f_19597_);
		ticks(19);
		assertNull(effect(p, MobEffects.f_19597_));
		Host.tick();
		assertEffect(p, MobEffects.f_19597_, 4, 20);
	}

	@Test
	void liftRisesHoversAndEndsWith100DamageAndFlesh() {
		LivingEntity zombie = (LivingEntity) Host.summon("zombie", 0.5, 0, 3.5);
		// LiftTimer 40: after 25 ticks the zombie has risen to between 6 and 6.5, holds that
		// height for 14 more ticks, and on the 40th tick takes 100 magic damage with one flesh
		// burst and one blood burst.
		zombie.getPersistentData().m_128405_("LiftTimer", 40);
		ticks(25);
		double hover = zombie.m_20186_();
		assertTrue(hover >= 6 && hover < 6.5, "rose 6 blocks: " + hover);
		ticks(14);
		assertEquals(hover, zombie.m_20186_(), 1e-9, "hovers");
		assertTrue(zombie.m_6084_());
		assertEquals(0, count(Host.serverLevel.particles, "ultra_player:flesh"));
		Host.tick();
		assertTrue(Host.serverLevel.hurts.contains(zombie.name() + " took 100.0 (magic), health 0.0"), Host.serverLevel.hurts.toString());
		assertEquals(1, count(Host.serverLevel.particles, "ultra_player:flesh x3"));
		assertEquals(1, count(Host.serverLevel.particles, "ultra_player:blood x8"));
	}

	@Test
	void liftLeavesNoFleshForGolemsAndWardens() {
		LivingEntity golem = (LivingEntity) Host.summon("iron_golem", 0.5, 0, 3.5);
		LivingEntity warden = (LivingEntity) Host.summon("warden", 5.5, 0, 3.5);
		golem.getPersistentData().m_128405_("LiftTimer", 3);
		warden.getPersistentData().m_128405_("LiftTimer", 3);
		// Both timers end after 3 ticks. The golem dies to the 100, while the warden drops from
		// 500 to 400 and survives with its timer at 0, and neither body leaves flesh or blood.
		ticks(3);
		assertTrue(Host.serverLevel.hurts.contains(golem.name() + " took 100.0 (magic), health 0.0"));
		assertEquals(400, warden.m_21223_());
		assertEquals(0, warden.getPersistentData().m_128451_("LiftTimer"));
		assertEquals(0, count(Host.serverLevel.particles, "ultra_player:flesh") + count(Host.serverLevel.particles, "ultra_player:blood"));
	}

	@Test
	void roarTimerFrightensAndShakesOthersWithin20() {
		Mob near = (Mob) Host.summon("zombie", 10.5, 0, 0.5);
		Mob far = (Mob) Host.summon("zombie", 30.5, 0, 0.5);
		near.m_6710_(Host.serverPlayer);
		// At timer 2, one tick frightens, shakes and untargets near, 10 away, but not far at 30 or
		// the player, and takes the timer down to 1.
		Host.serverPlayer.getPersistentData().m_128405_("RoarActiveTimer", 2);
		Host.tick();
		assertNotNull(effect(near, UltraPlayerModMobEffects.FEAR_EFFECT.get()));
		assertNotNull(effect(near, shake()));
		assertNull(near.m_5448_());
		assertNull(effect(far, UltraPlayerModMobEffects.FEAR_EFFECT.get()));
		assertNull(effect(Host.serverPlayer, UltraPlayerModMobEffects.FEAR_EFFECT.get()));
		assertEquals(1, Host.serverPlayer.getPersistentData().m_128451_("RoarActiveTimer"));
		// Two more ticks stop the timer at 0 rather than below, and once it is 0 a removed fear is
		// not given again.
		ticks(2);
		assertEquals(0, Host.serverPlayer.getPersistentData().m_128451_("RoarActiveTimer"));
		near.m_21195_(UltraPlayerModMobEffects.FEAR_EFFECT.get());
		Host.tick();
		assertNull(effect(near, UltraPlayerModMobEffects.FEAR_EFFECT.get()), "the roar is over");
	}

	@Test
	void superXLandingFromHighSlamsAndFromLowDoesNot() {
		// Falls from 3 and from 12: the low landing harms nothing, while the high one takes 13.5
		// from the zombie 5 blocks away, shakes it and plays one big_fall.
		for (int height : new int[] { 3, 12 }) {
			Host.start();
			LivingEntity zombie = (LivingEntity) Host.summon("zombie", 5.5, 0, 0.5);
			give(Host.serverPlayer, superX(), 600);
			Host.teleport(0.5, height, 0.5);
			// Ticks for up to 60 ticks, stopping as soon as the player is on the ground.
			for (int i = 0; i < 60 && !Host.serverPlayer.m_20096_(); i++)
				Host.tick();
			assertEquals(0, Host.serverPlayer.m_20186_(), 1e-9, "landed");
			if (height == 3) {
				assertEquals(20, zombie.m_21223_());
				assertNull(effect(zombie, shake()));
			} else {
				// 9 * 12 / 8
				assertEquals(20 - 13.5, zombie.m_21223_(), 1e-3);
				assertNotNull(effect(zombie, shake()));
				assertEquals(1, count(Host.serverLevel.sounds, "entity.generic.big_fall"));
			}
		}
	}

	@Test
	void superXLeftClickBreaksDoorsAndBarsButNotIronDoors() {
		set(0, 0, 2, Blocks.OAK_DOOR);
		set(1, 0, 2, Blocks.IRON_BARS);
		set(2, 0, 2, Blocks.f_50166_);
		Host.leftClick(new BlockPos(0, 0, 2));
		assertEquals(Blocks.OAK_DOOR, block(0, 0, 2), "no super_x: nothing");

		give(Host.serverPlayer, superX(), 600);
		// With SUPER_X the oak door and the iron bars go, each with its own break sound, while
		// f_50166_ stays; the player is shaken and the break animation plays.
		Host.leftClick(new BlockPos(0, 0, 2));
		Host.leftClick(new BlockPos(1, 0, 2));
		Host.leftClick(new BlockPos(2, 0, 2));
		assertEquals(Blocks.f_50016_, block(0, 0, 2));
		assertEquals(Blocks.f_50016_, block(1, 0, 2));
		assertEquals(Blocks.f_50166_, block(2, 0, 2));
		assertEquals(1, count(Host.serverLevel.sounds, "entity.zombie.break_wooden_door"));
		assertEquals(1, count(Host.serverLevel.sounds, "block.chain.break"));
		assertEffect(Host.serverPlayer, shake(), 0, 10);
		assertEquals("break", Host.playingAnimation());
	}

	@Test
	void soulAuraBurnsMobsWithin4UntilItEnds() {
		LivingEntity zombie = (LivingEntity) Host.summon("zombie", 2.5, 0, 0.5);
		LivingEntity warden = (LivingEntity) Host.summon("warden", 0.5, 0, 3.5);
		LivingEntity far = (LivingEntity) Host.summon("zombie", 8.5, 0, 0.5);
		// This press comes before SUPER_X, so no aura starts.
		Host.pressKey("soul_aura");
		Host.tick();
		assertEquals(20, zombie.m_21223_(), "no super_x: no aura");

		give(Host.serverPlayer, superX(), 600);
		Host.pressKey("soul_aura");
		// The aura outlasts the effect it needs to start (and super_x's own random blasts stay out).
		Host.serverPlayer.m_21195_(superX());
		Host.syncClient();
		long end = Host.serverPlayer.getPersistentData().m_128454_("AuraEndTime");
		// AuraEndTime is a wall-clock time in milliseconds, at least 14 seconds ahead.
		assertTrue(end > System.currentTimeMillis() + 14000);
		Host.tick();
		// The zombie 2 away loses 8, the warden 3 away loses 20 (500 to 480), and far, 8 away, is
		// untouched.
		assertTrue(Host.serverLevel.hurts.contains(zombie.name() + " took 8.0 (player by player), health 12.0"), Host.serverLevel.hurts.toString());
		assertTrue(Host.serverLevel.hurts.contains(warden.name() + " took 20.0 (player by player), health 480.0"), Host.serverLevel.hurts.toString());
		assertEquals(20, far.m_21223_());
		// Setting the end in the past stops the burning; only hurts logged after this point are
		// counted.
		Host.serverPlayer.getPersistentData().m_128356_("AuraEndTime", System.currentTimeMillis() - 1);
		int hurts = Host.serverLevel.hurts.size();
		ticks(30);
		assertEquals(0, count(Host.serverLevel.hurts.subList(hurts, Host.serverLevel.hurts.size()), "(player by player)"));
	}

	@Test
	void auraDiscShakesNearbyPlayersBetween2300And2500TicksOfPlay() {
		BlockPos pos = new BlockPos(3, 0, 0);
		set(3, 0, 0, Blocks.f_50131_);
		// The other player stands one block off the jukebox in x and z, so one jukebox timer
		// reaches both players.
		ServerPlayer other = otherPlayer(4.5, 1.5);
		Host.give("music_disc_aura", InteractionHand.MAIN_HAND);
		Host.useOn(pos);
		JukeboxBlockEntity jukebox = (JukeboxBlockEntity) Host.serverLevel.m_7702_(pos);
		assertSame(UltraPlayerModItems.MUSIC_DISC_AURA.get(), jukebox.m_8020_(0).m_41720_());
		// After 20 ticks of play the jukebox's timer reads 20.
		ticks(20);
		assertEquals(20, jukebox.getPersistentData().m_128451_("aura_disc_timer"));
		assertNull(effect(Host.serverPlayer, shake()));
		// With the timer moved to 2260, there is no shake at 2280, shake for both players at 2300
		// and still at 2500, and none by 2520.
		jukebox.getPersistentData().m_128405_("aura_disc_timer", 2260);
		ticks(20);
		assertNull(effect(Host.serverPlayer, shake()), "2280");
		ticks(20);
		assertNotNull(effect(Host.serverPlayer, shake()), "2300");
		assertNotNull(effect(other, shake()), "2300, one timer for both players");
		ticks(200);
		assertEquals(2500, jukebox.getPersistentData().m_128451_("aura_disc_timer"));
		assertNotNull(effect(Host.serverPlayer, shake()), "2500");
		ticks(20);
		assertNull(effect(Host.serverPlayer, shake()), "2520");

		// At 2400, inside the window, the shake is on; taking the disc out resets the timer to 0,
		// and the shake is gone within 20 ticks.
		jukebox.getPersistentData().m_128405_("aura_disc_timer", 2380);
		ticks(20);
		assertNotNull(effect(Host.serverPlayer, shake()));
		Host.useOn(pos);
		assertTrue(jukebox.m_8020_(0).m_41619_());
		ticks(20);
		assertNull(effect(Host.serverPlayer, shake()), "disc taken out");
		assertEquals(0, jukebox.getPersistentData().m_128451_("aura_disc_timer"));
	}
}

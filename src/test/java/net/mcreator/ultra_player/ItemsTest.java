/*
 * Exercises each of the mod's weapons, tools and plain items through the Host harness. With an
 * item in hand the tests use, swing, attack, break or drop, then check the recorded hurts,
 * particles, sounds, block changes, effects, motion, persistent-data tags and cooldowns. Cooldown
 * tests tick to one tick short of the end, check that a use or hit is ignored, then tick once more
 * and check it works. count, ticks, assertEffect and effect come from Worlds. A second Host.start
 * inside a test resets the world for a second case.
 */
package net.mcreator.ultra_player;

import static net.mcreator.ultra_player.Worlds.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import host.Host;
import net.mcreator.ultra_player.init.UltraPlayerModItems;
import net.mcreator.ultra_player.init.UltraPlayerModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ItemsTest {
	@BeforeEach
	void start() {
		Host.start();
	}

	/**
	 * Checks each motion component to within 1e-9, with a label so a failure names the axis.
	 */
	private static void assertMotion(Entity e, double x, double y, double z) {
		Vec3 m = e.m_20184_();
		assertEquals(x, m.f_82479_, 1e-9, "motion x");
		assertEquals(y, m.f_82480_, 1e-9, "motion y");
		assertEquals(z, m.f_82481_, 1e-9, "motion z");
	}

	@Test
	void ultraSwordRightClickBurnsAroundBuffsAndCoolsDown() {
		// The zombie at x 2.5 lies in the burned area; the one at 9.5 does not.
		Entity zombie = Host.summon("zombie", 2.5, 0, 0.5);
		Entity far = Host.summon("zombie", 9.5, 0, 0.5);
		// Adds a connection to the server's list as a client still logging in; the check after use
		// requires it to get no play packet.
		Connection loggingIn = new Connection();
		Host.server.m_129919_().m_184193_().add(loggingIn);
		Host.give("ultra_sword", InteractionHand.MAIN_HAND);
		Host.use();
		assertTrue(loggingIn.m_129536_(), "a client still logging in gets no play packet");
		assertEquals("gol", Host.playingAnimation());
		var level = Host.serverLevel;
		// 49 is 7 by 7: the corner (-3, 0, 3) gets the placed block, while (4, 0, 0), outside that
		// square, passes m_46859_.
		assertEquals(49, count(level.blockChanges, "-> minecraft:soul_fire"));
		assertEquals(Blocks.f_50084_, level.m_8055_(new BlockPos(-3, 0, 3)).m_60734_());
		assertTrue(level.m_46859_(new BlockPos(4, 0, 0)));
		assertTrue(level.hurts.contains(zombie.name() + " took 10.0 (inFire), health 10.0"), level.hurts.toString());
		// The burned zombie gets 120 fire ticks and took 10.0 from fire.
		assertEquals(120, zombie.fireTicks());
		assertEquals(0, count(level.hurts, far.name()));
		// The player gets three effects, each checked with its amplifier and duration.
		assertEffect(Host.serverPlayer, MobEffects.f_19600_, 3, 60);
		assertEffect(Host.serverPlayer, MobEffects.f_19596_, 8, 100);
		assertEffect(Host.serverPlayer, MobEffects.f_19617_, 3, 120);
		assertEquals(1, count(level.particles, "soul_fire_flame x50"));
		// A second use while the 150-tick cooldown runs does nothing.
		ticks(20);
		// A use 20 ticks in is ignored.
		Host.use();
		// 20 + 129 = 149 ticks, still one short of 150, so this use is ignored as well.
		ticks(129);
		Host.use();
		assertEquals(1, count(level.particles, "soul_fire_flame x50"));
		// A single explode sound, from the first use only.
		assertEquals(1, count(level.sounds, "entity.generic.explode"));
		// The 150th tick ends the cooldown, so the next use fires again.
		Host.tick();
		Host.use();
		assertEquals(2, count(level.particles, "soul_fire_flame x50"));
	}

	@Test
	void ultraSwordHitWithersBurnsAndHitsBystanders() {
		// The golem at x 2.5 is the target; the bystander stands 2 further along +x.
		LivingEntity golem = (LivingEntity) Host.summon("iron_golem", 2.5, 0, 0.5);
		Entity bystander = Host.summon("zombie", 4.5, 0, 0.5);
		Host.give("ultra_sword", InteractionHand.MAIN_HAND);
		Host.attack(golem);
		assertTrue(Host.serverLevel.sounds.stream().anyMatch(s -> s.startsWith("ultra_player:the_sword at")), Host.serverLevel.sounds.toString());
		assertEffect(golem, MobEffects.f_19615_, 1, 60);
		assertEquals(100, golem.fireTicks());
		// The bystander takes 3.0 credited to the player, leaving 17.
		assertTrue(Host.serverLevel.hurts.contains(bystander.name() + " took 3.0 (player by player), health 17.0"), Host.serverLevel.hurts.toString());
		// Knocked away from the player, along +x.
		assertEquals(1.5, golem.m_20184_().f_82479_, 1e-9);
	}

	@Test
	void ultraSwordSwingTurnsBackOthersProjectilesOnly() {
		Projectile other = (Projectile) Host.summon("snowball", 2.5, 1, 0.5);
		// This snowball moves at (0.5, 0, 1.0) and belongs to no one.
		other.m_20334_(0.5, 0, 1.0);
		Projectile own = (Projectile) Host.summon("snowball", 0.5, 1, 2.5);
		own.m_20334_(0.5, 0, 1.0);
		// Owned by the player, so the swing leaves its motion as it was.
		own.m_5602_(Host.serverPlayer);
		Projectile far = (Projectile) Host.summon("snowball", 8.5, 1, 0.5);
		far.m_20334_(0.5, 0, 1.0);
		Host.give("ultra_sword", InteractionHand.MAIN_HAND);
		Host.swing();
		// Reversed and scaled by 1.2: 0.5 becomes -0.6 and 1.0 becomes -1.2.
		assertMotion(other, -0.6, 0, -1.2);
		assertMotion(own, 0.5, 0, 1.0);
		// At x 8.5 it is out of the swing's reach.
		assertMotion(far, 0.5, 0, 1.0);
	}

	@Test
	void ultraScytheRightClickSpinsHurtsAndCoolsDown() {
		LivingEntity zombie = (LivingEntity) Host.summon("zombie", 3.5, 0, 0.5);
		Host.give("ultra_scythe", InteractionHand.MAIN_HAND);
		Host.use();
		assertEquals("spin", Host.playingAnimation());
		// The zombie 3 away takes 10.0, is lifted at 0.6 and gets an effect at amplifier 2 for 60
		// ticks.
		assertTrue(Host.serverLevel.hurts.contains(zombie.name() + " took 10.0 (player by player), health 10.0"), Host.serverLevel.hurts.toString());
		assertEquals(0.6, zombie.m_20184_().f_82480_, 1e-9);
		assertEffect(zombie, MobEffects.f_19597_, 2, 60);
		// The spin also sets the player's RotationTimer tag to 10.
		assertEquals(10, Host.serverPlayer.getPersistentData().m_128451_("RotationTimer"));
		assertTrue(Host.serverPlayer.m_36335_().m_41519_(UltraPlayerModItems.ULTRA_SCYTHE.get()));
		// Still cooling after 119 ticks; the 120th tick lets a second use sweep.
		ticks(119);
		Host.use();
		assertEquals(1, count(Host.serverLevel.sounds, "entity.player.attack.sweep"));
		Host.tick();
		Host.use();
		assertEquals(2, count(Host.serverLevel.sounds, "entity.player.attack.sweep"));
	}

	@Test
	void ultraScytheInBothHandsSpinsTwoHanded() {
		Host.give("ultra_scythe", InteractionHand.MAIN_HAND);
		Host.give("ultra_scythe", InteractionHand.OFF_HAND);
		Host.use();
		// A scythe in each hand selects the spin2 animation instead of spin.
		assertEquals("spin2", Host.playingAnimation());
	}

	@Test
	void ultraScytheHitLaunchesTargetAndCoolsDown() {
		LivingEntity golem = (LivingEntity) Host.summon("iron_golem", 2.5, 0, 0.5);
		LivingEntity bystander = (LivingEntity) Host.summon("zombie", 4.5, 0, 0.5);
		Host.give("ultra_scythe", InteractionHand.MAIN_HAND);
		Host.attack(golem);
		assertTrue(Host.serverLevel.sounds.stream().anyMatch(s -> s.startsWith("ultra_player:the_sword at")));
		assertEffect(golem, MobEffects.f_19615_, 1, 60);
		assertEquals(100, golem.fireTicks());
		// The hit also lifts the golem at 0.5.
		assertEquals(0.5, golem.m_20184_().f_82480_, 1e-9);
		// The wave's 3 and then the launch's 5 from the same hit: 5 in all.
		assertEquals(15, bystander.m_21223_(), 1e-6);
		assertTrue(Host.serverPlayer.m_36335_().m_41519_(UltraPlayerModItems.ULTRA_SCYTHE.get()));
		// While cooling down a hit neither launches nor sweeps.
		ticks(11);
		// Zeroing the golem's motion makes any new launch show up as upward motion.
		golem.m_20334_(0, 0, 0);
		Host.attack(golem);
		assertEquals(0, golem.m_20184_().f_82480_, 1e-9);
		// No second sweep sound during the cooldown.
		assertEquals(1, count(Host.serverLevel.sounds, "entity.player.attack.sweep"));
	}

	@Test
	void ultraMaulHitRamsOnlyOffCooldown() {
		LivingEntity golem = (LivingEntity) Host.summon("iron_golem", 2.5, 0, 0.5);
		// This zombie stands 1.5 along +z from the golem.
		LivingEntity side = (LivingEntity) Host.summon("zombie", 2.5, 0, 2.0);
		Host.give("ultra_maul", InteractionHand.MAIN_HAND);
		Host.attack(golem);
		assertEquals(1, count(Host.serverLevel.sounds, "ultra_player:maul_punch"));
		// The golem is rammed 3.5 along +x. It is tagged RamFlying, and its RamStartTime equals
		// the current game time.
		assertEquals(3.5, golem.m_20184_().f_82479_, 1e-9);
		assertTrue(golem.getPersistentData().m_128471_("RamFlying"));
		assertEquals(Host.serverLevel.m_46467_(), golem.getPersistentData().m_128454_("RamStartTime"));
		assertTrue(side.getPersistentData().m_128471_("RamFlying"));
		assertEffect(side, MobEffects.f_19613_, 0, 20);
		// The side zombie is tagged too, gets an effect at amplifier 0 for 20 ticks and is pushed
		// 1.3 along +z.
		assertEquals(1.3, side.m_20184_().f_82481_, 1e-9, "pushed away from the target");
		var cooldowns = Host.serverPlayer.m_36335_();
		// The maul is still cooling after 44 ticks.
		ticks(44);
		assertTrue(cooldowns.m_41519_(UltraPlayerModItems.ULTRA_MAUL.get()));
		// A hit during the cooldown neither rams nor plays the punch sound, but it still sets 100
		// fire ticks.
		golem.m_20334_(0, 0, 0);
		Host.attack(golem);
		assertEquals(1, count(Host.serverLevel.sounds, "ultra_player:maul_punch"));
		assertMotion(golem, 0, 0, 0);
		assertEquals(100, golem.fireTicks(), "set on fire again");
		Host.tick();
		// One more tick, 45 in all, ends the cooldown.
		assertFalse(cooldowns.m_41519_(UltraPlayerModItems.ULTRA_MAUL.get()));
		ticks(10);
		Host.attack(golem);
		// Now the hit rams again and adds a second punch sound.
		assertEquals(2, count(Host.serverLevel.sounds, "ultra_player:maul_punch"));
	}

	@Test
	void ultraPickaxeHitSetsOnFireAndBreakingSometimesSpillsRedDust() {
		LivingEntity golem = (LivingEntity) Host.summon("iron_golem", 2.5, 0, 0.5);
		Host.give("ultra_pickaxe", InteractionHand.MAIN_HAND);
		Host.attack(golem);
		assertEquals(100, golem.fireTicks());
		// Breaking 60 blocks along x at y -1, z 5. The red dust appears only sometimes, so the
		// test only needs some of the breaks to spill it, but not all.
		int dusty = 0, breaks = 60;
		for (int i = 0; i < breaks; i++) {
			int before = Host.serverLevel.particles.size();
			Host.breakBlock(new BlockPos(i, -1, 5));
			List<String> added = Host.serverLevel.particles.subList(before, Host.serverLevel.particles.size());
			// Builds the expected strings from block i's position; any break that spills dust must
			// also show 2 flame particles there.
			if (added.contains(String.format("minecraft:dust(1.0,0.0,0.0) x3 at (%d.0, -1.0, 5.0)", i))) {
				dusty++;
				assertTrue(added.contains(String.format("minecraft:flame x2 at (%d.0, -1.0, 5.0)", i)), added.toString());
			}
		}
		assertTrue(dusty > 0 && dusty < breaks, dusty + " of " + breaks);
	}

	@Test
	void ultraHoeBreakingRunsThePickaxeProcedureAndRepairsWithXOrFragment() {
		Host.give("ultra_hoe", InteractionHand.MAIN_HAND);
		// 40 breaks, enough for the shared procedure to spill dust at least once.
		for (int i = 0; i < 40; i++)
			Host.breakBlock(new BlockPos(i, -1, 5));
		assertTrue(count(Host.serverLevel.particles, "minecraft:dust(1.0,0.0,0.0) x3") > 0);
		Item hoe = UltraPlayerModItems.ULTRA_HOE.get();
		ItemStack stack = new ItemStack(hoe);
		// X and X_FRAGMENT repair the hoe; URALITE does not.
		assertTrue(hoe.m_6832_(stack, new ItemStack(UltraPlayerModItems.X.get())));
		assertTrue(hoe.m_6832_(stack, new ItemStack(UltraPlayerModItems.X_FRAGMENT.get())));
		assertFalse(hoe.m_6832_(stack, new ItemStack(UltraPlayerModItems.URALITE.get())));
	}

	@Test
	void ultraThrowerLaunchesPlayerAndHurtsAndPushesMobs() {
		// The zombie is offset (3, 4) in x and z from (0.5, 0.5), a distance of 5. The far one is
		// offset (0, 8).
		LivingEntity zombie = (LivingEntity) Host.summon("zombie", 3.5, 0, 4.5);
		LivingEntity far = (LivingEntity) Host.summon("zombie", 0.5, 0, 8.5);
		Host.give("ultra_thrower", InteractionHand.MAIN_HAND);
		Host.use();
		// Using the thrower lifts the player at 2.5.
		assertEquals(2.5, Host.serverPlayer.m_20184_().f_82480_, 1e-9);
		assertTrue(Host.serverLevel.hurts.contains(zombie.name() + " took 8.0 (explosion by player), health 12.0"), Host.serverLevel.hurts.toString());
		// The horizontal push 1.2, 1.6 is 0.4 times the zombie's offset 3, 4, with 0.8 upward.
		assertMotion(zombie, 1.2, 0.8, 1.6);
		assertEquals(20, far.m_21223_());
		assertTrue(Host.serverPlayer.m_36335_().m_41519_(UltraPlayerModItems.ULTRA_THROWER.get()));

		// Resets the world to test the sneaking case, which lifts the player at 5.0, twice the
		// plain launch.
		Host.start();
		Host.serverPlayer.setSneaking(true);
		Host.give("ultra_thrower", InteractionHand.MAIN_HAND);
		Host.use();
		assertEquals(5.0, Host.serverPlayer.m_20184_().f_82480_, 1e-9);
	}

	@Test
	void uraliteSwordRightClickCostsDurabilityAndWithAmuletStripsOthersAmulets() {
		Host.give("uralite_sword", InteractionHand.MAIN_HAND);
		Host.use();
		// One use costs 30 on a fresh sword and gives an effect at amplifier 0 for 60 ticks; with
		// no amulet, no item is spawned.
		assertEquals(30, Host.serverPlayer.m_21205_().m_41773_());
		assertEffect(Host.serverPlayer, MobEffects.f_19600_, 0, 60);
		assertEquals(0, count(Host.serverLevel.events, "spawned item"));

		Host.start();
		ServerPlayer other = new ServerPlayer(Host.serverLevel);
		other.m_6034_(2.5, 0, 0.5);
		Host.serverLevel.m_7967_(other);
		// The other player keeps an ultra amulet in slot 5.
		other.m_150109_().m_6836_(5, new ItemStack(UltraPlayerModItems.ULTRA_AMULET.get()));
		Host.give("ultra_amulet", InteractionHand.MAIN_HAND);
		Host.give("uralite_sword", InteractionHand.OFF_HAND);
		// With the amulet in the main hand and the sword in the off hand, the use empties the
		// other player's slot 5. It spawns that amulet at the other player's position, 0.5 higher.
		Host.use();
		assertTrue(other.m_150109_().m_8020_(5).m_41619_());
		assertEquals(1, count(Host.serverLevel.events, "[1 ultra_player:ultra_amulet] at (2.50, 0.50, 0.50)"), Host.serverLevel.events.toString());
		// The off-hand sword loses 30, and the amulet starts cooling down.
		assertEquals(30, Host.serverPlayer.m_21206_().m_41773_());
		assertTrue(Host.serverPlayer.m_36335_().m_41519_(UltraPlayerModItems.ULTRA_AMULET.get()));
		assertEffect(Host.serverPlayer, MobEffects.f_19613_, 0, 100);
		assertEquals("gol", Host.playingAnimation());
		// Slot f_35977_ of the user's own inventory still holds an item.
		assertFalse(Host.serverPlayer.m_150109_().m_8020_(Host.serverPlayer.m_150109_().f_35977_).m_41619_(), "the user's own amulet stays");
	}

	@Test
	void xStaffSwingLiftsTheNearestMobInSight() {
		LivingEntity target = (LivingEntity) Host.summon("zombie", 0.5, 0, 6.5);
		LivingEntity behind = (LivingEntity) Host.summon("zombie", 0.5, 0, 10.5);
		LivingEntity aside = (LivingEntity) Host.summon("zombie", 6.5, 0, 0.5);
		Host.give("x_staff", InteractionHand.MAIN_HAND);
		Host.swing();
		// Only the nearest zombie in sight gets a LiftTimer, set to 60.
		assertEquals(60, target.getPersistentData().m_128451_("LiftTimer"));
		assertEquals(0, behind.getPersistentData().m_128451_("LiftTimer"));
		assertEquals(0, aside.getPersistentData().m_128451_("LiftTimer"));
		assertEquals("staff", Host.playingAnimation());
		assertTrue(Host.serverPlayer.m_36335_().m_41519_(UltraPlayerModItems.X_STAFF.get()));
		// 5 ticks in, the target has risen above y 1.
		ticks(5);
		assertTrue(target.m_20186_() > 1, "rising: " + target.m_20186_());
		ticks(55);
		// After 60 ticks in all, the lift ends with 100.0 magic damage, which kills it.
		assertTrue(Host.serverLevel.hurts.contains(target.name() + " took 100.0 (magic), health 0.0"), Host.serverLevel.hurts.toString());
		assertFalse(target.m_6084_());
	}

	@Test
	void ultraAmuletKeepsImmortalityWhileInInventory() {
		// With the amulet in slot 7 for 40 ticks, the player has immortality at amplifier 9 with
		// 15 ticks left.
		Host.serverPlayer.m_150109_().m_6836_(7, new ItemStack(UltraPlayerModItems.ULTRA_AMULET.get()));
		ticks(40);
		assertEffect(Host.serverPlayer, UltraPlayerModMobEffects.IMMORTALITY.get(), 9, 15);
		Host.serverPlayer.m_150109_().m_6836_(7, ItemStack.f_41583_);
		// Once the amulet is taken out, the effect lasts 14 more ticks and is gone on the 15th,
		// matching the 15 left.
		ticks(14);
		assertNotNull(effect(Host.serverPlayer, UltraPlayerModMobEffects.IMMORTALITY.get()));
		Host.tick();
		assertNull(effect(Host.serverPlayer, UltraPlayerModMobEffects.IMMORTALITY.get()));
	}

	@Test
	void xCapsuleDropsAndDoesNothingElse() {
		Host.give("x_capsule", InteractionHand.MAIN_HAND);
		Host.drop();
		var level = Host.serverLevel;
		assertTrue(Host.serverPlayer.m_21205_().m_41619_());
		assertEquals(1, level.events.size(), level.events.toString());
		// The newest entity is the dropped stack of 64, and that drop is the only event recorded.
		assertTrue(level.entities().get(level.entities().size() - 1).name().endsWith("[64 ultra_player:x_capsule]"));
		// The drop leaves no hurts, particles, sounds, block changes or effects.
		assertTrue(level.hurts.isEmpty() && level.particles.isEmpty() && level.sounds.isEmpty() && level.blockChanges.isEmpty());
		assertTrue(Host.serverPlayer.m_21220_().isEmpty());
	}

	@Test
	void ultraShieldBlocksWhenRaisedAndRepairsWithXOnly() {
		Mob zombie = (Mob) Host.summon("zombie", 1.5, 0, 0.5);
		Host.give("ultra_shield", InteractionHand.MAIN_HAND);
		// With the shield only held, a 5 hit lands and the player drops from 20 to 15.
		assertTrue(Host.serverPlayer.m_6469_(zombie.m_269291_().m_269333_(zombie), 5));
		assertEquals(15, Host.serverPlayer.m_21223_());
		ticks(20);
		Host.use();
		// After the shield is used, the same hit is refused and the 15 stays.
		assertFalse(Host.serverPlayer.m_6469_(zombie.m_269291_().m_269333_(zombie), 5));
		assertEquals(15, Host.serverPlayer.m_21223_());
		Item shield = UltraPlayerModItems.ULTRA_SHIELD.get();
		ItemStack stack = new ItemStack(shield);
		assertTrue(shield.m_6832_(stack, new ItemStack(UltraPlayerModItems.X.get())));
		assertFalse(shield.m_6832_(stack, new ItemStack(UltraPlayerModItems.X_FRAGMENT.get())));
		// The shield has 128000 durability, resists fire and repairs with X but not with
		// X_FRAGMENT.
		assertEquals(128000, shield.maxDamage);
		assertTrue(shield.fireResistant);
	}

	@Test
	void armourAndPlainItemsHaveTheirProperties() {
		// id -> stack size, fire resistant, rarity
		Map<String, Object[]> expected = Map.ofEntries(
				Map.entry("ultra_helmet", new Object[] { 1, true, Rarity.COMMON }),
				Map.entry("ultra_chestplate", new Object[] { 1, true, Rarity.COMMON }),
				Map.entry("ultra_leggings", new Object[] { 1, true, Rarity.COMMON }),
				Map.entry("ultra_boots", new Object[] { 1, true, Rarity.COMMON }),
				Map.entry("x", new Object[] { 64, false, Rarity.EPIC }),
				Map.entry("x_fragment", new Object[] { 1, true, Rarity.EPIC }),
				Map.entry("hi", new Object[] { 64, false, Rarity.EPIC }),
				Map.entry("xxx", new Object[] { 64, false, Rarity.EPIC }),
				Map.entry("ultra_anchor", new Object[] { 64, false, Rarity.EPIC }),
				Map.entry("ultra_mask", new Object[] { 64, false, Rarity.EPIC }),
				Map.entry("ultra_mask_peeper", new Object[] { 64, false, Rarity.EPIC }),
				Map.entry("x_capsule", new Object[] { 64, false, Rarity.EPIC }),
				Map.entry("raw_uralite", new Object[] { 64, true, Rarity.COMMON }),
				Map.entry("uralite", new Object[] { 64, true, Rarity.COMMON }),
				Map.entry("withered_shard", new Object[] { 64, true, Rarity.RARE }),
				Map.entry("music_disc_aura", new Object[] { 1, true, Rarity.EPIC }));
		// Looks each item up by id and puts the id in every message, so a failure names the item.
		expected.forEach((id, p) -> {
			Item item = Host.item(id);
			assertEquals(p[0], item.maxStackSize, id + " stack size");
			assertEquals(p[1], item.fireResistant, id + " fire resistance");
			assertEquals(p[2], item.rarity, id + " rarity");
		});
		Item helmet = UltraPlayerModItems.ULTRA_HELMET.get();
		// The helmet has the same 128000 durability and also repairs with X.
		assertEquals(128000, helmet.maxDamage);
		assertTrue(helmet.m_6832_(new ItemStack(helmet), new ItemStack(UltraPlayerModItems.X.get())));
	}
}

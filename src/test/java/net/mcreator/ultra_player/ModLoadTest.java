/*
 * Checks what loading the mod leaves behind: the ids it adds to each Forge registry, that lookups
 * by id return the mod's own objects, and that its network messages are on the channel. It also
 * checks the thirteen key mappings in order, the contents of the mod's creative tab and the
 * operator tab, and what the host launcher prints for command lines read from standard input.
 * Host.start runs before each test, and launch wraps a call to host.Launcher.main with swapped
 * System.in and System.out, returning the captured output as lines.
 */
package net.mcreator.ultra_player;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import host.Host;
import net.mcreator.ultra_player.init.UltraPlayerModBlocks;
import net.mcreator.ultra_player.init.UltraPlayerModEntities;
import net.mcreator.ultra_player.init.UltraPlayerModItems;
import net.mcreator.ultra_player.init.UltraPlayerModMenus;
import net.mcreator.ultra_player.init.UltraPlayerModMobEffects;
import net.mcreator.ultra_player.init.UltraPlayerModParticleTypes;
import net.mcreator.ultra_player.init.UltraPlayerModSounds;
import net.mcreator.ultra_player.init.UltraPlayerModTabs;
import net.mcreator.ultra_player.network.*;
import net.mcreator.ultra_player.procedures.SetupAnimationsProcedure;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ModLoadTest {
	@BeforeEach
	void start() {
		Host.start();
	}

	/**
	 * Keeps only ids in the ultra_player namespace and returns their paths; the TreeSet lets the
	 * result compare equal to Set.of regardless of order.
	 */
	private static Set<String> own(Collection<ResourceLocation> ids) {
		Set<String> paths = new TreeSet<>();
		for (ResourceLocation id : ids)
			if (id.m_135827_().equals("ultra_player"))
				paths.add(id.m_135815_());
		return paths;
	}

	private static <T> T byId(IForgeRegistry<T> registry, String path) {
		// Joins the mod's namespace to a path, for example ultra_player:boom.
		return registry.getValue(new ResourceLocation("ultra_player:" + path));
	}

	@Test
	void everyRegistryHoldsTheModsEntriesUnderTheirIds() {
		assertEquals(Set.of("admin_block", "ultra_block", "uralite_block", "uralite_ore"), own(ForgeRegistries.BLOCKS.getKeys()));
		// These are 34 item ids, the same count the launcher prints in its load line.
		assertEquals(new TreeSet<>(List.of("x", "ultra_helmet", "ultra_chestplate", "ultra_leggings", "ultra_boots", "x_capsule", "ultra_sword", "ultra_pickaxe",
				"uralite_ore", "raw_uralite", "uralite", "uralite_block", "x_fragment", "withered_shard", "admin_block", "ultra_axe", "x_staff", "hi", "ultra_amulet",
				"ultra_scythe", "ultra_mask", "ultra_mask_peeper", "ultra_destructor", "xxx", "ultra_shield", "ultra_block", "ultra_dagger", "ultra_thrower",
				"uralite_sword", "music_disc_aura", "ultra_maul", "ultra_anchor", "ultra_shovel", "ultra_hoe")), own(ForgeRegistries.ITEMS.getKeys()));
		assertEquals(Set.of("super_x", "water_walk", "fear_effect", "shake", "immortality"), own(ForgeRegistries.MOB_EFFECTS.getKeys()));
		assertEquals(Set.of("flesh", "blood"), own(ForgeRegistries.PARTICLE_TYPES.getKeys()));
		assertEquals(Set.of("open", "oiiai", "ode_to_joy", "the_sword", "larpdisc", "maul_punch"), own(ForgeRegistries.SOUND_EVENTS.getKeys()));
		assertEquals(Set.of("a_console"), own(ForgeRegistries.MENU_TYPES.getKeys()));
		assertEquals(Set.of("boom"), own(ForgeRegistries.ENTITY_TYPES.getKeys()));
		assertEquals(Set.of("ultra_player"), own(ForgeRegistries.CREATIVE_MODE_TABS.getKeys()));

		// Lookups by id, as the procedures make them, find the very objects the mod holds.
		assertSame(UltraPlayerModSounds.ODE_TO_JOY.get(), byId(ForgeRegistries.SOUND_EVENTS, "ode_to_joy"));
		assertSame(UltraPlayerModSounds.MAUL_PUNCH.get(), byId(ForgeRegistries.SOUND_EVENTS, "maul_punch"));
		assertSame(UltraPlayerModMobEffects.SUPER_X.get(), byId(ForgeRegistries.MOB_EFFECTS, "super_x"));
		assertSame(UltraPlayerModMobEffects.FEAR_EFFECT.get(), byId(ForgeRegistries.MOB_EFFECTS, "fear_effect"));
		assertSame(UltraPlayerModMobEffects.SHAKE.get(), byId(ForgeRegistries.MOB_EFFECTS, "shake"));
		assertSame(UltraPlayerModParticleTypes.FLESH.get(), byId(ForgeRegistries.PARTICLE_TYPES, "flesh"));
		assertSame(UltraPlayerModItems.X_STAFF.get(), byId(ForgeRegistries.ITEMS, "x_staff"));
		assertSame(UltraPlayerModMenus.A_CONSOLE.get(), byId(ForgeRegistries.MENU_TYPES, "a_console"));
		assertSame(UltraPlayerModEntities.BOOM.get(), byId(ForgeRegistries.ENTITY_TYPES, "boom"));
		assertSame(UltraPlayerModTabs.ULTRA_PLAYER.get(), byId(ForgeRegistries.CREATIVE_MODE_TABS, "ultra_player"));
		// Each block's item is registered under the block's own id.
		for (RegistryObject<?> block : List.of(UltraPlayerModBlocks.URALITE_ORE, UltraPlayerModBlocks.URALITE_BLOCK, UltraPlayerModBlocks.ADMIN_BLOCK, UltraPlayerModBlocks.ULTRA_BLOCK)) {
			// Each lookup uses the block's own id, so the test fails if the item were registered
			// under any other name.
			Item item = ForgeRegistries.ITEMS.getValue(block.getId());
			assertInstanceOf(BlockItem.class, item);
			// BY_BLOCK maps a block to its item, so this shows the registry entry and the block's
			// own item are a single object.
			assertSame(BlockItem.BY_BLOCK.get(block.get()), item);
		}
	}

	@Test
	void everyMessageIsOnTheChannel() {
		// Thirteen key messages, one per key mapping, plus the console button message and the
		// animation message.
		for (Class<?> c : List.of(LaserMessage.class, FlyMessage.class, DashMessage.class, JumpMessage.class, FearMessage.class, TeleportMessage.class,
				LightingStrikeMessage.class, ExplosiveGazeMessage.class, SuperLaserMessage.class, SoulAuraMessage.class, EnergyShieldMessage.class,
				FireballShootMessage.class, UltraPunchMessage.class, ConsoleButtonMessage.class, SetupAnimationsProcedure.UltraPlayerModAnimationMessage.class))
			assertTrue(UltraPlayerMod.PACKET_HANDLER.isRegistered(c), c.getSimpleName());
	}

	@Test
	void theThirteenKeyMappingsAreRegistered() {
		// The names lose the key.ultra_player. prefix and must come in exactly this order.
		assertEquals(List.of("laser", "fly", "dash", "jump", "fear", "teleport", "lighting_strike", "explosive_gaze", "super_laser", "soul_aura", "energy_shield",
				"fireball_shoot", "ultra_punch"), Host.KEY_MAPPINGS.stream().map(KeyMapping::m_90860_).map(n -> n.substring("key.ultra_player.".length())).toList());
	}

	@Test
	void theModsTabListsItsEntriesInOrder() {
		List<Item> expected = List.of(UltraPlayerModItems.ULTRA_HELMET, UltraPlayerModItems.ULTRA_CHESTPLATE, UltraPlayerModItems.ULTRA_LEGGINGS, UltraPlayerModItems.ULTRA_BOOTS,
				UltraPlayerModItems.X_CAPSULE, UltraPlayerModItems.ULTRA_AMULET, UltraPlayerModItems.ULTRA_SWORD, UltraPlayerModItems.ULTRA_DAGGER, UltraPlayerModItems.ULTRA_PICKAXE,
				UltraPlayerModItems.ULTRA_AXE, UltraPlayerModItems.ULTRA_SHOVEL, UltraPlayerModItems.ULTRA_HOE, UltraPlayerModItems.ULTRA_SCYTHE, UltraPlayerModItems.ULTRA_MAUL,
				UltraPlayerModItems.X_STAFF, UltraPlayerModItems.ULTRA_ANCHOR, UltraPlayerModItems.ULTRA_DESTRUCTOR, UltraPlayerModItems.XXX, UltraPlayerModItems.ULTRA_SHIELD,
				UltraPlayerModItems.ULTRA_BLOCK, UltraPlayerModItems.URALITE_ORE, UltraPlayerModItems.RAW_URALITE, UltraPlayerModItems.URALITE, UltraPlayerModItems.URALITE_BLOCK,
				UltraPlayerModItems.URALITE_SWORD, UltraPlayerModItems.ULTRA_MASK, UltraPlayerModItems.ULTRA_MASK_PEEPER, UltraPlayerModItems.ULTRA_THROWER,
				UltraPlayerModItems.MUSIC_DISC_AURA).stream().map(RegistryObject::get).toList();
		// 29 of the 34 items: x, x_fragment, withered_shard, hi and admin_block are left out, and
		// admin_block shows up in the operator tab instead.
		assertEquals(29, expected.size());
		assertEquals(expected, Host.tabContents(new ResourceLocation("ultra_player:ultra_player"), false));
	}

	@Test
	void adminBlockGoesIntoTheOperatorTabOnlyForViewersWithPermissions() {
		// admin_block is listed in op_blocks only when the flag is true, and never in
		// building_blocks.
		assertEquals(List.of(UltraPlayerModItems.ADMIN_BLOCK.get()), Host.tabContents(new ResourceLocation("op_blocks"), true));
		assertEquals(List.of(), Host.tabContents(new ResourceLocation("op_blocks"), false));
		assertEquals(List.of(), Host.tabContents(new ResourceLocation("building_blocks"), true));
	}

	@Test
	void aMistakenLauncherLinePrintsOneErrorAndTheLauncherGoesOn() throws Exception {
		int player = Host.summon("zombie", 0, 0, 0).m_19879_() + 1; // the id the launcher's new world gives its player
		// Four lines are wrong in different ways and the last is valid; each is echoed after a >
		// and answered by one line, and the valid setblock still runs after the errors.
		List<String> printed = launch("key nosuch\ngive nosuch\ntp 1 2\ngive uralite_sword " + player + "\nsetblock 3 0 3 ultra_player:uralite_block\n");
		assertEquals("ultra_player loaded: 13 key mappings, 34 items, 4 blocks, 5 effects", printed.get(0));
		assertEquals(List.of("> key nosuch", "error: unknown key: nosuch", "> give nosuch", "error: unknown item: nosuch", "> tp 1 2", "error: missing argument",
				"> give uralite_sword " + player, "error: not another player: " + player, "> setblock 3 0 3 ultra_player:uralite_block",
				"  block: 3 0 3: minecraft:air -> ultra_player:uralite_block"), printed.subList(2, printed.size()));
	}

	@Test
	void aKeyHeldWhileAScreenIsOpenGoesToTheScreen() throws Exception {
		// useon on the admin block opens a screen, so the held dash goes to that screen: the
		// position stays 0.5, no animation plays, and the printed lines serve as the failure
		// message.
		List<String> printed = launch("effect super_x 600\nsetblock 2 0 2 ultra_player:admin_block\nuseon 2 0 2\nhold dash 3\n");
		assertEquals(0.5, Host.serverPlayer.m_20189_(), printed.toString());
		assertNull(Host.playingAnimation());
	}

	/** What the launcher prints for the lines. */
	private static List<String> launch(String lines) throws Exception {
		// The real streams are saved so the finally block can restore them even if main throws.
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		try {
			System.setIn(new ByteArrayInputStream(lines.getBytes(StandardCharsets.UTF_8)));
			// Autoflush with UTF-8 makes every printed line reach the buffer in the encoding used
			// to read it back.
			System.setOut(new PrintStream(captured, true, StandardCharsets.UTF_8));
			host.Launcher.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return captured.toString(StandardCharsets.UTF_8).lines().toList();
	}
}

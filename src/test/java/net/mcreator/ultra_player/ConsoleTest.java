/*
 * Drives the console screen opened by right-clicking an admin block. Before each test an admin
 * block is placed at (2, 0, 2) and used, leaving a ConsoleMenu open for both the server player and
 * the local player. Text is typed into the screen's edit box. ConsoleMenu's player-tick handler
 * runs the console procedure each tick, so a command acts on the next tick. Clicking Enter sends
 * the button's message and runs the command once more on the server. The tests then check log
 * lines, recorded commands, block changes, sounds and the screen's drawn widgets.
 */
package net.mcreator.ultra_player;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import host.Host;
import net.mcreator.ultra_player.client.gui.ConsoleScreen;
import net.mcreator.ultra_player.init.UltraPlayerModBlocks;
import net.mcreator.ultra_player.world.inventory.ConsoleMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ConsoleTest {
	private static final BlockPos POS = new BlockPos(2, 0, 2);
	/**
	 * The command recorded for sv kick: run at permission 4 from the console block's position.
	 */
	private static final String KICK = "kick @p (permission 4 at (2.00, 0.00, 2.00))";

	@BeforeEach
	void openConsole() {
		Host.start();
		openAt(POS);
	}

	private static void openAt(BlockPos pos) {
		// Places the admin block and uses it; the opened menu takes this position as its x, y, z.
		Host.serverLevel.m_7731_(pos, UltraPlayerModBlocks.ADMIN_BLOCK.get().m_49966_(), 3);
		Host.useOn(pos);
	}

	private static List<String> drawn() {
		GuiGraphics g = new GuiGraphics();
		// Draws the current screen into a recording GuiGraphics and returns what was drawn in
		// order; index 3 is the edit box.
		Host.screen().m_88315_(g, 0, 0, 0);
		return g.drawn;
	}

	/** Log lines added while running the action. */
	private static List<String> logged(Runnable action) {
		int from = Host.LOG.size();
		action.run();
		// Copies the new entries, so later log lines cannot change the returned list.
		return List.copyOf(Host.LOG.subList(from, Host.LOG.size()));
	}

	@Test
	void rightClickingTheAdminBlockOpensTheConsole() {
		assertInstanceOf(ConsoleScreen.class, Host.minecraft.f_91080_);
		for (var player : List.of(Host.serverPlayer, Host.localPlayer)) {
			ConsoleMenu menu = assertInstanceOf(ConsoleMenu.class, player.f_36096_);
			// Both copies of the menu hold the block position, so it reached the client as well.
			assertEquals(List.of(2, 0, 2), List.of(menu.x, menu.y, menu.z));
		}
		// With no text in it, the edit box shows its "Command" hint.
		assertEquals(List.of("image ultra_player:textures/screens/a_console.png at 125,37 size 176x166", "button \"Enter\" at 185,116", "text \"Console\" at 69,16",
				"edit box at 150,81: \"\" hint \"Command\""), drawn());
	}

	@Test
	void helpAndSvComandLogTheirLinesOnTheNextTick() {
		Host.type("help");
		// The server's menu and the client's copy each run the console procedure once a tick.
		assertEquals(List.of("INFO UltraPlayerMod sv + comand. Print.", "INFO UltraPlayerMod sv + comand. Print."), logged(Host::tick));
		// Key 259 is pressed four times, once per letter of "help", to empty the box.
		for (int i = 0; i < 4; i++)
			Host.pressScreenKey(259);
		Host.type("sv comand");
		assertEquals(List.of("INFO UltraPlayerMod Eblan?", "INFO UltraPlayerMod Eblan?"), logged(Host::tick));
		// Neither help nor sv comand runs a command.
		assertTrue(Host.serverLevel.commands.isEmpty());
	}

	@Test
	void svKickKicksTheNearestPlayerFromTheConsoleAtPermission4() {
		Host.type("sv kick");
		Host.tick();
		// The command is issued on the server only; the client's copy of the procedure issues
		// none.
		assertEquals(List.of(KICK), Host.serverLevel.commands);
		assertEquals(List.of(), Host.clientLevel.commands);
	}

	@Test
	void svRunClosesTheConsoleRemovesItsBlockAndPlaysOdeToJoy() {
		Host.type("sv run");
		Host.tick();
		assertSame(Blocks.f_50016_, Host.serverLevel.m_8055_(POS).m_60734_());
		// Change 0 is the admin block being placed, so the sublist from 1 holds only the tick's
		// removal.
		assertEquals(List.of("2 0 2: ultra_player:admin_block -> minecraft:air"), Host.serverLevel.blockChanges.subList(1, Host.serverLevel.blockChanges.size()));
		assertEquals(List.of("ultra_player:ode_to_joy at (2.5, 0.5, 2.5)"), Host.serverLevel.sounds);
		assertNull(Host.minecraft.f_91080_);
		// Both players' f_36096_ fall back to their f_36095_, closing the container as well as the
		// screen.
		assertSame(Host.serverPlayer.f_36095_, Host.serverPlayer.f_36096_);
		assertSame(Host.localPlayer.f_36095_, Host.localPlayer.f_36096_);
	}

	@Test
	void textMatchingNoCommandDoesNothing() {
		// Covers an empty box and an upper-case "SV RUN". Neither logs, changes blocks, runs
		// commands, plays sounds or closes the screen, even with a click.
		for (String text : List.of("", "SV RUN")) {
			if (!text.isEmpty())
				Host.type(text);
			int changes = Host.serverLevel.blockChanges.size();
			assertEquals(List.of(), logged(() -> {
				Host.tick();
				Host.click();
			}), text);
			assertEquals(changes, Host.serverLevel.blockChanges.size(), text);
			assertEquals(List.of(), Host.serverLevel.commands, text);
			assertEquals(List.of(), Host.serverLevel.sounds, text);
			assertInstanceOf(ConsoleScreen.class, Host.minecraft.f_91080_, text);
			// Deletes the typed text, one key press per character, before the next case.
			for (int i = 0; i < text.length(); i++)
				Host.pressScreenKey(259);
		}
	}

	@Test
	void enterSendsTheButtonMessageAndRunsTheCommandOnceMoreOnTheServer() {
		Host.type("sv kick");
		Host.tick();
		Host.click();
		// The tick runs the command once and the click once more, so it is recorded twice.
		assertEquals(List.of(KICK, KICK), Host.serverLevel.commands);
		assertEquals(List.of(), Host.clientLevel.commands);
	}

	@Test
	void enterDoesNothingWhileTheConsolesBlockIsNotLoaded() {
		// Opens a second console at x 30,000,000. The click there runs nothing, and no tick is
		// taken.
		openAt(new BlockPos(30_000_000, 0, 2));
		Host.type("sv kick");
		Host.click();
		assertEquals(List.of(), Host.serverLevel.commands);
	}

	@Test
	void escapeClosesTheContainerEvenWhileTheBoxHasFocus() {
		Host.type("sv");
		// Key 256 closes the container even while the box has focus.
		Host.pressScreenKey(256);
		assertNull(Host.minecraft.f_91080_);
		assertSame(Host.serverPlayer.f_36095_, Host.serverPlayer.f_36096_);
		assertSame(Host.localPlayer.f_36095_, Host.localPlayer.f_36096_);
	}

	@Test
	void typedTextSurvivesAResize() {
		Host.type("sv kick");
		// Resizing to 500 by 300 moves the box but keeps its text, which still runs on the next
		// tick.
		Host.screen().m_6574_(Host.minecraft, 500, 300);
		assertEquals("edit box at 187,111: \"sv kick\"", drawn().get(3));
		Host.tick();
		assertEquals(List.of(KICK), Host.serverLevel.commands);
	}

	@Test
	void theHintGoesWhenTextIsTypedAndComesBackWhenItIsDeleted() {
		Host.type("h");
		// Typing focuses the box; the hint shows only while it is empty.
		assertEquals("edit box at 150,81: \"h\" (focused)", drawn().get(3));
		Host.pressScreenKey(259);
		assertEquals("edit box at 150,81: \"\" hint \"Command\" (focused)", drawn().get(3));
	}
}

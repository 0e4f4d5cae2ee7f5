// Stand-in host (not a part of the mod): the launcher. It loads the mod through Host, then reads one line at a time from
// standard input, does what a player or an operator's command would, and prints what changed. See README.md for the lines.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Starts the host, prints how many key mappings it holds and how many items, blocks and effects it
 * registered under the ultra_player namespace, then drives it from standard input: each non-blank
 * line not starting with # is echoed, split on whitespace and dispatched by its first word in run.
 * A Snapshot taken before each line keeps the player summary and the sizes of the levels' record
 * lists, so printChanges shows only entries added since, at most 12 per list, with particles and
 * sounds summed by name. A bad number, a missing argument or an unknown word prints an error, and
 * the loop goes on.
 */
public class Launcher {
	public static void main(String[] args) throws Exception {
		Host.start();
		System.out.println("ultra_player loaded: " + Host.KEY_MAPPINGS.size() + " key mappings, " + count("ultra_player", ForgeRegistries.ITEMS.getKeys()) + " items, "
				+ count("ultra_player", ForgeRegistries.BLOCKS.getKeys()) + " blocks, " + count("ultra_player", ForgeRegistries.MOB_EFFECTS.getKeys()) + " effects");
		System.out.println("player at " + Host.serverPlayer.m_20182_() + "; type a line (see README.md), end with Ctrl-D");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			System.out.println("> " + line);
			Snapshot before = new Snapshot();
			try {
				run(line.split("\\s+"));
			} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
				System.out.println("error: " + (e instanceof IndexOutOfBoundsException ? "missing argument" : e instanceof NumberFormatException ? "not a number: " + e.getMessage() : e.getMessage()));
			}
			before.printChanges();
		}
	}

	private static long count(String namespace, java.util.Collection<ResourceLocation> ids) {
		return ids.stream().filter(id -> id.m_135827_().equals(namespace)).count();
	}

	private static BlockPos pos(String[] a, int i) {
		return new BlockPos(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
	}

	private static void run(String[] a) {
		switch (a[0]) {
		case "key" -> Host.pressKey(a[1]);
		case "hold" -> {
			int key = Host.keyMapping(a[1]).key, ticks = Integer.parseInt(a[2]);
			boolean toScreen = Host.minecraft.f_91080_ != null;
			if (toScreen)
				Host.pressKey(a[1]);
			for (int i = 0; i < ticks; i++) {
				if (!toScreen)
					net.minecraft.client.KeyMapping.set(key, true);
				Host.tick();
			}
			net.minecraft.client.KeyMapping.set(key, false);
		}
		case "give" -> {
			if (a.length > 2 && !a[2].equals("offhand")) {
				if (!(Host.entity(Integer.parseInt(a[2])) instanceof net.minecraft.world.entity.player.Player other) || other == Host.serverPlayer)
					throw new IllegalArgumentException("not another player: " + a[2]);
				other.m_21008_(InteractionHand.MAIN_HAND, new net.minecraft.world.item.ItemStack(Host.item(a[1])));
			} else
				Host.give(a[1], a.length > 2 ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND);
		}
		case "use" -> Host.use();
		case "useon" -> Host.useOn(pos(a, 1));
		case "release" -> Host.serverPlayer.m_5810_();
		case "attack" -> Host.attack(Host.entity(Integer.parseInt(a[1])));
		case "swing" -> Host.swing();
		case "break" -> Host.breakBlock(pos(a, 1));
		case "leftclick" -> Host.leftClick(pos(a, 1));
		case "drop" -> Host.drop();
		case "effect" -> {
			MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(a[1].contains(":") ? a[1] : "ultra_player:" + a[1]));
			if (effect == null)
				throw new IllegalArgumentException("unknown effect: " + a[1]);
			Host.serverPlayer.m_7292_(new MobEffectInstance(effect, Integer.parseInt(a[2]), a.length > 3 ? Integer.parseInt(a[3]) : 0));
			Host.syncClient();
		}
		case "clear" -> {
			Host.serverPlayer.m_21219_();
			Host.syncClient();
		}
		case "setblock" -> {
			Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(a[4]));
			if (block == null)
				throw new IllegalArgumentException("unknown block: " + a[4]);
			Host.serverLevel.m_7731_(pos(a, 1), block.m_49966_(), 3);
		}
		case "summon" -> {
			var e = Host.summon(a[1], Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
			if (a.length > 7)
				e.m_20334_(Double.parseDouble(a[5]), Double.parseDouble(a[6]), Double.parseDouble(a[7]));
		}
		case "tp" -> Host.teleport(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
		case "look" -> Host.look(Float.parseFloat(a[1]), Float.parseFloat(a[2]));
		case "sneak", "sprint" -> {
			boolean on = !a[1].equals("off");
			for (var p : List.of(Host.serverPlayer, Host.localPlayer))
				if (a[0].equals("sneak"))
					p.setSneaking(on);
				else
					p.setSprinting(on);
		}
		case "tick" -> {
			for (int i = 0; i < (a.length > 1 ? Integer.parseInt(a[1]) : 1); i++)
				Host.tick();
		}
		case "type" -> Host.type(String.join(" ", java.util.Arrays.copyOfRange(a, 1, a.length)));
		case "backspace" -> Host.pressScreenKey(259);
		case "click" -> Host.click();
		case "escape" -> Host.pressScreenKey(256);
		case "resize" -> Host.screen().m_6574_(Host.minecraft, Integer.parseInt(a[1]), Integer.parseInt(a[2]));
		case "screen" -> {
			net.minecraft.client.gui.GuiGraphics g = new net.minecraft.client.gui.GuiGraphics();
			Host.screen().m_88315_(g, 0, 0, 0);
			g.drawn.forEach(l -> System.out.println("  " + l));
		}
		case "entities" -> Host.serverLevel.entities().forEach(e -> System.out.println("  " + e.name() + " at " + e.m_20182_()
				+ (e instanceof net.minecraft.world.entity.LivingEntity l ? String.format(Locale.ROOT, " health %.1f", l.m_21223_()) : "")));
		case "block" -> System.out.println("  " + Host.serverLevel.m_8055_(pos(a, 1)));
		case "data" -> System.out.println("  " + Host.serverPlayer.getPersistentData());
		default -> throw new IllegalArgumentException("unknown line: " + a[0]);
		}
	}

	/** What the world looked like before a line, to print what the line changed. */
	private static class Snapshot {
		private final String player = player();
		private final Level server = Host.serverLevel, client = Host.clientLevel;
		private final int[] serverSizes = sizes(server), clientSizes = sizes(client);
		private final int log = Host.LOG.size();
		private final Object screen = Host.minecraft.f_91080_;
		private final String animation = Host.playingAnimation();

		private static int[] sizes(Level l) {
			return new int[] { l.blockChanges.size(), l.hurts.size(), l.particles.size(), l.sounds.size(), l.commands.size(), l.events.size() };
		}

		private static String player() {
			var p = Host.serverPlayer;
			List<String> effects = new ArrayList<>();
			for (MobEffectInstance e : p.m_21220_())
				effects.add(e.m_19544_() + (e.m_19564_() > 0 ? " " + (e.m_19564_() + 1) : ""));
			return String.format(Locale.ROOT, "player at %s motion %s health %.1f%s%s", p.m_20182_(), p.m_20184_(), p.m_21223_(), effects.isEmpty() ? "" : " effects " + effects,
					p.fireTicks() > 0 ? " on fire" : "");
		}

		void printChanges() {
			if (server != Host.serverLevel)
				return;
			String now = player();
			if (!now.equals(player))
				System.out.println("  " + now);
			printLines("block", server.blockChanges, serverSizes[0]);
			printLines("", server.hurts, serverSizes[1]);
			printCounted("particles", server.particles, serverSizes[2]);
			printCounted("client particles", client.particles, clientSizes[2]);
			printCounted("sounds", server.sounds, serverSizes[3]);
			printCounted("client sounds", client.sounds, clientSizes[3]);
			printLines("command", server.commands, serverSizes[4]);
			printLines("", server.events, serverSizes[5]);
			printLines("log", Host.LOG, log);
			String anim = Host.playingAnimation();
			if (anim != null && !anim.equals(animation))
				System.out.println("  animation: " + anim);
			if (Host.minecraft.f_91080_ != screen)
				System.out.println("  screen: " + (Host.minecraft.f_91080_ == null ? "closed" : Host.minecraft.f_91080_.getClass().getSimpleName() + " opened"));
		}

		private static void printLines(String label, List<String> lines, int from) {
			List<String> added = lines.subList(from, lines.size());
			for (int i = 0; i < Math.min(added.size(), 12); i++)
				System.out.println("  " + (label.isEmpty() ? "" : label + ": ") + added.get(i));
			if (added.size() > 12)
				System.out.println("  ... and " + (added.size() - 12) + " more");
		}

		/** Lines of the form "name xN at ..." are summed by name. */
		private static void printCounted(String label, List<String> lines, int from) {
			Map<String, Integer> counts = new LinkedHashMap<>();
			for (String l : lines.subList(from, lines.size())) {
				String name = l.split(" at ")[0];
				int n = 1;
				if (name.matches(".* x\\d+")) {
					n = Integer.parseInt(name.substring(name.lastIndexOf(" x") + 2));
					name = name.substring(0, name.lastIndexOf(" x"));
				}
				counts.merge(name, n, Integer::sum);
			}
			if (!counts.isEmpty())
				System.out.println("  " + label + ": " + counts.toString().replaceAll("[{}]", "").replace("=", " x"));
		}
	}
}

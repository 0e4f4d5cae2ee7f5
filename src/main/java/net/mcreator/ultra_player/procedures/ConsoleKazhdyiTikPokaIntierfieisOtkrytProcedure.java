/*
 * Reads the text of the EditBox stored under "text:display" in the GUI state map and acts on four
 * exact strings. "sv kick" runs "kick @p" through the server's command dispatcher at permission
 * level 4 from the given position. "sv run" calls m_6915_ on a player, clears the block at the
 * position and plays ultra_player:ode_to_joy. The other two strings only log fixed messages. A
 * missing key reads as an empty string, which matches none of them.
 */
package net.mcreator.ultra_player.procedures;

import java.util.HashMap;

import net.mcreator.ultra_player.UltraPlayerMod;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ConsoleKazhdyiTikPokaIntierfieisOtkrytProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// Each command repeats the lookup and uses exact, case-sensitive equality, so "sv kick "
		// with a trailing space does nothing.
		if (((guistate.containsKey("text:display") ? ((EditBox) guistate.get("text:display")).m_94155_() : "")).equals("sv kick")) {
			// Only a ServerLevel reaches the dispatcher; on any other accessor this command is
			// ignored.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("kick @p"));
		}
		if (((guistate.containsKey("text:display") ? ((EditBox) guistate.get("text:display")).m_94155_() : "")).equals("sv run")) {
			if (entity instanceof Player _player)
				_player.m_6915_();
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			if (world instanceof Level _level) {
				// With m_5776_ false, the sound goes out through m_5594_ with a null player;
				// otherwise m_7785_ plays it at x, y, z.
				if (!_level.m_5776_()) {
					_level.m_5594_((Player) null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ultra_player:ode_to_joy")), SoundSource.AMBIENT, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ultra_player:ode_to_joy")), SoundSource.AMBIENT, 1, 1, false);
				}
			}
		}
		if (((guistate.containsKey("text:display") ? ((EditBox) guistate.get("text:display")).m_94155_() : "")).equals("help")) {
			UltraPlayerMod.LOGGER.info("sv + comand. Print.");
		}
		if (((guistate.containsKey("text:display") ? ((EditBox) guistate.get("text:display")).m_94155_() : "")).equals("sv comand")) {
			UltraPlayerMod.LOGGER.info("Eblan?");
		}
	}
}

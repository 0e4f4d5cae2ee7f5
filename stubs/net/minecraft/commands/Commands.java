// Stand-in for Minecraft 1.20.1 (not served here): the command dispatcher: the stand-in records each command on the level that runs it.
package net.minecraft.commands;

public class Commands {
	/** performPrefixedCommand */
	public void m_230957_(CommandSourceStack source, String command) {
		source.level.record(source.level.commands, String.format(java.util.Locale.ROOT, "%s (permission %d at %s)", command, source.permission, source.position));
	}
}

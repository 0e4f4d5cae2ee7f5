// Stand-in for Minecraft 1.20.1 (not served here): what receives a command's output.
package net.minecraft.commands;

public interface CommandSource {
	/** NULL: discards output */
	CommandSource f_80164_ = new CommandSource() {
	};
}

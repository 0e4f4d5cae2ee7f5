// Stand-in for Minecraft 1.20.1 (not served here): who runs a command: position, level and permission level.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	public final Vec3 position;
	public final ServerLevel level;
	public final int permission;

	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String name, Component displayName,
			MinecraftServer server, Entity entity) {
		this.position = position;
		this.level = level;
		this.permission = permission;
	}

	/** withSuppressedOutput */
	public CommandSourceStack m_81324_() {
		// Returns this same stack; the game's method returns a copy that suppresses output.
		return this;
	}
}

/*
 * Declares an execute method that takes no arguments and does nothing.
 */
package net.mcreator.ultra_player.procedures;

public class XCapsuleKoghdaPriedmietVybroshienIghrokomProcedure {
	public static void execute() {
	}
}

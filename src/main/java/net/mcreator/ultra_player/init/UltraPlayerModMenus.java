/*
 * Registers the mod's single menu type under the ultra_player namespace through a deferred
 * register.
 */
package net.mcreator.ultra_player.init;

import net.mcreator.ultra_player.world.inventory.ConsoleMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class UltraPlayerModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "ultra_player");
	/**
	 * IForgeMenuType.create passes the extra network buffer to the factory, so ConsoleMenu::new
	 * must match that shape.
	 */
	public static final RegistryObject<MenuType<ConsoleMenu>> A_CONSOLE = REGISTRY.register("a_console", () -> IForgeMenuType.create(ConsoleMenu::new));
}

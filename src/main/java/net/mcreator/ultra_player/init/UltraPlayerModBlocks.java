/*
 * Lists the mod's four blocks in a deferred register under the ultra_player namespace. Each
 * supplier builds its block only when the register fires, and each RegistryObject field can return
 * its block only after that. The item registry builds matching block items from these same entries
 * and their IDs.
 */
package net.mcreator.ultra_player.init;

import net.mcreator.ultra_player.block.AdminBlockBlock;
import net.mcreator.ultra_player.block.UltraBlockBlock;
import net.mcreator.ultra_player.block.UraliteBlockBlock;
import net.mcreator.ultra_player.block.UraliteOreBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class UltraPlayerModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "ultra_player");
	public static final RegistryObject<Block> URALITE_ORE = REGISTRY.register("uralite_ore", () -> new UraliteOreBlock());
	public static final RegistryObject<Block> URALITE_BLOCK = REGISTRY.register("uralite_block", () -> new UraliteBlockBlock());
	public static final RegistryObject<Block> ADMIN_BLOCK = REGISTRY.register("admin_block", () -> new AdminBlockBlock());
	public static final RegistryObject<Block> ULTRA_BLOCK = REGISTRY.register("ultra_block", () -> new UltraBlockBlock());
}

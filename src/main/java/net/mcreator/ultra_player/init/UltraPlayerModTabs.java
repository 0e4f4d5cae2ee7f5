/*
 * Creates the mod's own creative tab and adds one admin block to a vanilla tab. The tab is
 * registered through REGISTRY and built on demand. Its title is a translation key, its icon is an
 * X_FRAGMENT stack, and its contents are added one by one, in the order written, when its display
 * items are generated. Each entry reads a RegistryObject from UltraPlayerModItems or
 * UltraPlayerModBlocks, so those registries must be filled before the tab is first shown.
 * buildTabContentsVanilla handles the contents event for every tab and picks one by key.
 */
package net.mcreator.ultra_player.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class UltraPlayerModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "ultra_player");
	/**
	 * The icon is given as an ItemStack supplier, so the X_FRAGMENT stack is created only when the
	 * tab asks for it, not at registration.
	 */
	public static final RegistryObject<CreativeModeTab> ULTRA_PLAYER = REGISTRY.register("ultra_player",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.ultra_player.ultra_player")).m_257737_(() -> new ItemStack(UltraPlayerModItems.X_FRAGMENT.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(UltraPlayerModItems.ULTRA_HELMET.get());
				tabData.m_246326_(UltraPlayerModItems.ULTRA_CHESTPLATE.get());
				tabData.m_246326_(UltraPlayerModItems.ULTRA_LEGGINGS.get());
				tabData.m_246326_(UltraPlayerModItems.ULTRA_BOOTS.get());
				tabData.m_246326_(UltraPlayerModItems.X_CAPSULE.get());
				tabData.m_246326_(UltraPlayerModItems.ULTRA_AMULET.get());
				tabData.m_246326_(UltraPlayerModItems.ULTRA_SWORD.get());
				tabData.m_246326_(UltraPlayerModItems.ULTRA_DAGGER.get());
				tabData.m_246326_(UltraPlayerModItems.ULTRA_PICKAXE.get());
				tabData.m_246326_(UltraPlayerModItems.ULTRA_AXE.get());
				tabData.m_246326_(UltraPlayerModItems.ULTRA_SHOVEL.get());
				tabData.m_246326_(UltraPlayerModItems.ULTRA_HOE.get());
				tabData.m_246326_(UltraPlayerModItems.ULTRA_SCYTHE.get());
				tabData.m_246326_(UltraPlayerModItems.ULTRA_MAUL.get());
				tabData.m_246326_(UltraPlayerModItems.X_STAFF.get());
				tabData.m_246326_(UltraPlayerModItems.ULTRA_ANCHOR.get());
				tabData.m_246326_(UltraPlayerModItems.ULTRA_DESTRUCTOR.get());
				tabData.m_246326_(UltraPlayerModItems.XXX.get());
				tabData.m_246326_(UltraPlayerModItems.ULTRA_SHIELD.get());
				// Blocks are passed through m_5456_ on the block, giving the same item-like
				// argument the other entries use.
				tabData.m_246326_(UltraPlayerModBlocks.ULTRA_BLOCK.get().m_5456_());
				tabData.m_246326_(UltraPlayerModBlocks.URALITE_ORE.get().m_5456_());
				tabData.m_246326_(UltraPlayerModItems.RAW_URALITE.get());
				tabData.m_246326_(UltraPlayerModItems.URALITE.get());
				tabData.m_246326_(UltraPlayerModBlocks.URALITE_BLOCK.get().m_5456_());
				tabData.m_246326_(UltraPlayerModItems.URALITE_SWORD.get());
				tabData.m_246326_(UltraPlayerModItems.ULTRA_MASK.get());
				tabData.m_246326_(UltraPlayerModItems.ULTRA_MASK_PEEPER.get());
				tabData.m_246326_(UltraPlayerModItems.ULTRA_THROWER.get());
				tabData.m_246326_(UltraPlayerModItems.MUSIC_DISC_AURA.get());
			}).m_257652_());

	/**
	 * Receives the contents event for every creative tab being built, vanilla or modded. Only one
	 * tab key passes the check below.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// ADMIN_BLOCK is added only when two conditions hold: the tab key is
		// CreativeModeTabs.f_256837_, and the event reports hasPermissions as true. Otherwise
		// nothing is added to any tab.
		if (tabData.getTabKey() == CreativeModeTabs.f_256837_ && tabData.hasPermissions()) {
			tabData.m_246326_(UltraPlayerModBlocks.ADMIN_BLOCK.get().m_5456_());
		}
	}
}

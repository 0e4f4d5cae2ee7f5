/*
 * Lists the mod's items in a deferred register under the ultra_player namespace. Plain items get
 * their own suppliers. Block items come from a helper that takes the name and the block from the
 * block register's entries. On client setup, the shield item gets a "blocking" model property
 * copied from a vanilla item, so its model can change while it is held up. The event subscription
 * is limited to the client side, but the registry fields are plain statics.
 */
package net.mcreator.ultra_player.init;

import net.mcreator.ultra_player.item.HiItem;
import net.mcreator.ultra_player.item.MusicDiscAuraItem;
import net.mcreator.ultra_player.item.RawUraliteItem;
import net.mcreator.ultra_player.item.UlraAxeItem;
import net.mcreator.ultra_player.item.UltraAmuletItem;
import net.mcreator.ultra_player.item.UltraAnchorItem;
import net.mcreator.ultra_player.item.UltraDaggerItem;
import net.mcreator.ultra_player.item.UltraDestructorItem;
import net.mcreator.ultra_player.item.UltraHoeItem;
import net.mcreator.ultra_player.item.UltraItem;
import net.mcreator.ultra_player.item.UltraMaskItem;
import net.mcreator.ultra_player.item.UltraMaskPeeperItem;
import net.mcreator.ultra_player.item.UltraMaulItem;
import net.mcreator.ultra_player.item.UltraPickaxeItem;
import net.mcreator.ultra_player.item.UltraScytheItem;
import net.mcreator.ultra_player.item.UltraShieldItem;
import net.mcreator.ultra_player.item.UltraShovelItem;
import net.mcreator.ultra_player.item.UltraSwordItem;
import net.mcreator.ultra_player.item.UltraThrowerItem;
import net.mcreator.ultra_player.item.UraliteItem;
import net.mcreator.ultra_player.item.UraliteSwordItem;
import net.mcreator.ultra_player.item.WitheredShardItem;
import net.mcreator.ultra_player.item.XCapsuleItem;
import net.mcreator.ultra_player.item.XFragmentItem;
import net.mcreator.ultra_player.item.XItem;
import net.mcreator.ultra_player.item.XStaffItem;
import net.mcreator.ultra_player.item.XXXItem;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class UltraPlayerModItems {
	/**
	 * Each supplier runs only when the register fires, so no item object exists while these static
	 * fields are set up.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "ultra_player");
	public static final RegistryObject<Item> X = REGISTRY.register("x", () -> new XItem());
	public static final RegistryObject<Item> ULTRA_HELMET = REGISTRY.register("ultra_helmet", () -> new UltraItem.Helmet());
	public static final RegistryObject<Item> ULTRA_CHESTPLATE = REGISTRY.register("ultra_chestplate", () -> new UltraItem.Chestplate());
	public static final RegistryObject<Item> ULTRA_LEGGINGS = REGISTRY.register("ultra_leggings", () -> new UltraItem.Leggings());
	public static final RegistryObject<Item> ULTRA_BOOTS = REGISTRY.register("ultra_boots", () -> new UltraItem.Boots());
	public static final RegistryObject<Item> X_CAPSULE = REGISTRY.register("x_capsule", () -> new XCapsuleItem());
	public static final RegistryObject<Item> ULTRA_SWORD = REGISTRY.register("ultra_sword", () -> new UltraSwordItem());
	public static final RegistryObject<Item> ULTRA_PICKAXE = REGISTRY.register("ultra_pickaxe", () -> new UltraPickaxeItem());
	/**
	 * Block-backed entries reuse the block's registry path as their item name, so the item and
	 * block share an ID such as ultra_player:uralite_ore.
	 */
	public static final RegistryObject<Item> URALITE_ORE = block(UltraPlayerModBlocks.URALITE_ORE);
	public static final RegistryObject<Item> RAW_URALITE = REGISTRY.register("raw_uralite", () -> new RawUraliteItem());
	public static final RegistryObject<Item> URALITE = REGISTRY.register("uralite", () -> new UraliteItem());
	public static final RegistryObject<Item> URALITE_BLOCK = block(UltraPlayerModBlocks.URALITE_BLOCK);
	public static final RegistryObject<Item> X_FRAGMENT = REGISTRY.register("x_fragment", () -> new XFragmentItem());
	public static final RegistryObject<Item> WITHERED_SHARD = REGISTRY.register("withered_shard", () -> new WitheredShardItem());
	public static final RegistryObject<Item> ADMIN_BLOCK = block(UltraPlayerModBlocks.ADMIN_BLOCK);
	public static final RegistryObject<Item> ULTRA_AXE = REGISTRY.register("ultra_axe", () -> new UlraAxeItem());
	public static final RegistryObject<Item> X_STAFF = REGISTRY.register("x_staff", () -> new XStaffItem());
	public static final RegistryObject<Item> HI = REGISTRY.register("hi", () -> new HiItem());
	public static final RegistryObject<Item> ULTRA_AMULET = REGISTRY.register("ultra_amulet", () -> new UltraAmuletItem());
	public static final RegistryObject<Item> ULTRA_SCYTHE = REGISTRY.register("ultra_scythe", () -> new UltraScytheItem());
	public static final RegistryObject<Item> ULTRA_MASK = REGISTRY.register("ultra_mask", () -> new UltraMaskItem());
	public static final RegistryObject<Item> ULTRA_MASK_PEEPER = REGISTRY.register("ultra_mask_peeper", () -> new UltraMaskPeeperItem());
	public static final RegistryObject<Item> ULTRA_DESTRUCTOR = REGISTRY.register("ultra_destructor", () -> new UltraDestructorItem());
	public static final RegistryObject<Item> XXX = REGISTRY.register("xxx", () -> new XXXItem());
	public static final RegistryObject<Item> ULTRA_SHIELD = REGISTRY.register("ultra_shield", () -> new UltraShieldItem());
	public static final RegistryObject<Item> ULTRA_BLOCK = block(UltraPlayerModBlocks.ULTRA_BLOCK);
	public static final RegistryObject<Item> ULTRA_DAGGER = REGISTRY.register("ultra_dagger", () -> new UltraDaggerItem());
	public static final RegistryObject<Item> ULTRA_THROWER = REGISTRY.register("ultra_thrower", () -> new UltraThrowerItem());
	public static final RegistryObject<Item> URALITE_SWORD = REGISTRY.register("uralite_sword", () -> new UraliteSwordItem());
	public static final RegistryObject<Item> MUSIC_DISC_AURA = REGISTRY.register("music_disc_aura", () -> new MusicDiscAuraItem());
	public static final RegistryObject<Item> ULTRA_MAUL = REGISTRY.register("ultra_maul", () -> new UltraMaulItem());
	public static final RegistryObject<Item> ULTRA_ANCHOR = REGISTRY.register("ultra_anchor", () -> new UltraAnchorItem());
	public static final RegistryObject<Item> ULTRA_SHOVEL = REGISTRY.register("ultra_shovel", () -> new UltraShovelItem());
	public static final RegistryObject<Item> ULTRA_HOE = REGISTRY.register("ultra_hoe", () -> new UltraHoeItem());

	/**
	 * Calling this helper forces the block class's static fields to load first, because it reads
	 * the block's ID when the field is created.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// The ID can be read before registration, but block.get() stays inside the supplier
		// because the block object exists only once the block register has fired. Called eagerly,
		// it would find no block to return.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * Runs once during client setup, after the registers have filled, so ULTRA_SHIELD.get() below
	 * can resolve.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs the body later on the main thread instead of the parallel setup
		// workers.
		event.enqueueWork(() -> {
			// Reuses the property function that a vanilla item already has under the name
			// "blocking", rather than writing a new one, so the shield's model reads the same
			// blocking predicate.
			ItemProperties.register(ULTRA_SHIELD.get(), new ResourceLocation("blocking"), ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
		});
	}
}

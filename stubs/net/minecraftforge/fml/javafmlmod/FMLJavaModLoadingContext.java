// Stand-in for Forge 47 (not served here): the loading context of the mod being built; it hands the mod its event bus.
package net.minecraftforge.fml.javafmlmod;

import host.Host;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static final FMLJavaModLoadingContext CONTEXT = new FMLJavaModLoadingContext();

	/** get: the context of the mod being loaded */
	public static FMLJavaModLoadingContext get() {
		return CONTEXT;
	}

	/** getModEventBus */
	public IEventBus getModEventBus() {
		return Host.MOD_BUS;
	}
}

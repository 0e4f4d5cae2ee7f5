/*
 * Registers six sound events under the ultra_player namespace. Each is built with
 * SoundEvent.m_262824_ from a ResourceLocation whose path matches its registry name. That path is
 * also the key a resource pack's sounds.json uses to supply the audio.
 */
package net.mcreator.ultra_player.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class UltraPlayerModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "ultra_player");
	/**
	 * The registry name and the location path are written out separately and kept identical here.
	 * Changing only one of them makes the registered id and the sound location differ.
	 */
	public static final RegistryObject<SoundEvent> OPEN = REGISTRY.register("open", () -> SoundEvent.m_262824_(new ResourceLocation("ultra_player", "open")));
	public static final RegistryObject<SoundEvent> OIIAI = REGISTRY.register("oiiai", () -> SoundEvent.m_262824_(new ResourceLocation("ultra_player", "oiiai")));
	public static final RegistryObject<SoundEvent> ODE_TO_JOY = REGISTRY.register("ode_to_joy", () -> SoundEvent.m_262824_(new ResourceLocation("ultra_player", "ode_to_joy")));
	public static final RegistryObject<SoundEvent> THE_SWORD = REGISTRY.register("the_sword", () -> SoundEvent.m_262824_(new ResourceLocation("ultra_player", "the_sword")));
	public static final RegistryObject<SoundEvent> LARPDISC = REGISTRY.register("larpdisc", () -> SoundEvent.m_262824_(new ResourceLocation("ultra_player", "larpdisc")));
	public static final RegistryObject<SoundEvent> MAUL_PUNCH = REGISTRY.register("maul_punch", () -> SoundEvent.m_262824_(new ResourceLocation("ultra_player", "maul_punch")));
}

// Stand-in for Minecraft 1.20.1 (not served here): the game's own sounds that the mod plays; each is in ForgeRegistries.SOUND_EVENTS.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the game sounds listed here, each registered under its id into
 * ForgeRegistries.SOUND_EVENTS when the class initializes, whereas the game's class defines far
 * more sounds.
 */
public class SoundEvents {
	/** item.armor.equip_diamond */
	public static final SoundEvent f_11673_ = register("item.armor.equip_diamond");
	/** entity.generic.explode */
	public static final SoundEvent f_11705_ = register("entity.generic.explode");
	/** block.beacon.activate */
	public static final SoundEvent f_11736_ = register("block.beacon.activate");
	/** block.beacon.power_select */
	public static final SoundEvent f_11738_ = register("block.beacon.power_select");
	/** entity.enderman.teleport */
	public static final SoundEvent f_11852_ = register("entity.enderman.teleport");
	/** entity.evoker.cast_spell */
	public static final SoundEvent f_11868_ = register("entity.evoker.cast_spell");
	/** entity.blaze.shoot */
	public static final SoundEvent f_11874_ = register("entity.blaze.shoot");
	/** entity.generic.big_fall */
	public static final SoundEvent f_11913_ = register("entity.generic.big_fall");
	/** entity.firework_rocket.launch */
	public static final SoundEvent f_11932_ = register("entity.firework_rocket.launch");
	/** block.chain.break */
	public static final SoundEvent f_11983_ = register("block.chain.break");
	/** entity.player.attack.strong */
	public static final SoundEvent f_12313_ = register("entity.player.attack.strong");
	/** entity.player.attack.knockback */
	public static final SoundEvent f_12316_ = register("entity.player.attack.knockback");
	/** entity.player.attack.sweep */
	public static final SoundEvent f_12317_ = register("entity.player.attack.sweep");
	/** entity.player.attack.weak */
	public static final SoundEvent f_12318_ = register("entity.player.attack.weak");
	/** entity.ravager.roar */
	public static final SoundEvent f_12363_ = register("entity.ravager.roar");
	/** block.stone.break */
	public static final SoundEvent f_12442_ = register("block.stone.break");
	/** entity.zombie.break_wooden_door */
	public static final SoundEvent f_12601_ = register("entity.zombie.break_wooden_door");
	/** block.amethyst_block.chime */
	public static final SoundEvent f_144243_ = register("block.amethyst_block.chime");
	/** entity.warden.roar */
	public static final SoundEvent f_215769_ = register("entity.warden.roar");
	/** entity.warden.sonic_boom */
	public static final SoundEvent f_215771_ = register("entity.warden.sonic_boom");
	/** entity.warden.sonic_charge */
	public static final SoundEvent f_215780_ = register("entity.warden.sonic_charge");
	/** item.firecharge.use */
	public static final SoundEvent FIRECHARGE = register("item.firecharge.use");

	private static SoundEvent register(String id) {
		SoundEvent s = SoundEvent.m_262824_(new ResourceLocation(id));
		ForgeRegistries.SOUND_EVENTS.register(s.m_11660_(), s);
		return s;
	}
}

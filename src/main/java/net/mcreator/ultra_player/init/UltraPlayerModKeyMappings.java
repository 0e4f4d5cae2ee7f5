/*
 * Defines thirteen client-side key mappings, each an anonymous KeyMapping subclass that acts once
 * per press: it sends its message to the server and also runs that message's pressAction on the
 * client. registerKeyMappings hands every mapping to the RegisterKeyMappingsEvent on the mod bus.
 * KeyEventListener calls m_90859_ on each mapping every client tick, but only while
 * Minecraft.m_91087_().f_91080_ is null. Each mapping keeps its own isDownOld flag, so one key's
 * state never affects another's. A new key needs three additions to work like the others: a field,
 * a register call and a tick call.
 */
package net.mcreator.ultra_player.init;

import net.mcreator.ultra_player.UltraPlayerMod;
import net.mcreator.ultra_player.network.DashMessage;
import net.mcreator.ultra_player.network.EnergyShieldMessage;
import net.mcreator.ultra_player.network.ExplosiveGazeMessage;
import net.mcreator.ultra_player.network.FearMessage;
import net.mcreator.ultra_player.network.FireballShootMessage;
import net.mcreator.ultra_player.network.FlyMessage;
import net.mcreator.ultra_player.network.JumpMessage;
import net.mcreator.ultra_player.network.LaserMessage;
import net.mcreator.ultra_player.network.LightingStrikeMessage;
import net.mcreator.ultra_player.network.SoulAuraMessage;
import net.mcreator.ultra_player.network.SuperLaserMessage;
import net.mcreator.ultra_player.network.TeleportMessage;
import net.mcreator.ultra_player.network.UltraPunchMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class UltraPlayerModKeyMappings {
	/**
	 * The default key is R, in the misc category. This override and the identical ones below keep
	 * the base class handling and add an action only when the key goes from up to down.
	 */
	public static final KeyMapping LASER = new KeyMapping("key.ultra_player.laser", GLFW.GLFW_KEY_R, "key.categories.misc") {
		// Holds the last state this mapping saw. It starts false, so the very first press counts
		// as a transition.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			// Keeps the base KeyMapping handling of the new state. The check below adds to it and
			// does not replace it.
			super.m_7249_(isDown);
			// True only on the move from up to down. Trace: with old false, isDown true fires. A
			// repeated call with true sees old true and skips. A release with false skips and
			// resets old to false, so the next press fires again.
			if (isDownOld != isDown && isDown) {
				// The message carries two ints, and every key in this class sends 0 and 0.
				UltraPlayerMod.PACKET_HANDLER.sendToServer(new LaserMessage(0, 0));
				// Also calls pressAction directly on the client with Minecraft.m_91087_().f_91074_
				// and the same two zeros as the packet.
				LaserMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			// Stored on every call, pressed or not, so that a release is remembered and the next
			// press is seen as new.
			isDownOld = isDown;
		}
	};
	/**
	 * FLY through ULTRA_PUNCH repeat the LASER pattern exactly. They differ only in translation
	 * key, default key code and message class.
	 */
	public static final KeyMapping FLY = new KeyMapping("key.ultra_player.fly", GLFW.GLFW_KEY_U, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				UltraPlayerMod.PACKET_HANDLER.sendToServer(new FlyMessage(0, 0));
				FlyMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping DASH = new KeyMapping("key.ultra_player.dash", GLFW.GLFW_KEY_H, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				UltraPlayerMod.PACKET_HANDLER.sendToServer(new DashMessage(0, 0));
				DashMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping JUMP = new KeyMapping("key.ultra_player.jump", GLFW.GLFW_KEY_SPACE, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				UltraPlayerMod.PACKET_HANDLER.sendToServer(new JumpMessage(0, 0));
				JumpMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping FEAR = new KeyMapping("key.ultra_player.fear", GLFW.GLFW_KEY_V, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				UltraPlayerMod.PACKET_HANDLER.sendToServer(new FearMessage(0, 0));
				FearMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping TELEPORT = new KeyMapping("key.ultra_player.teleport", GLFW.GLFW_KEY_G, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				UltraPlayerMod.PACKET_HANDLER.sendToServer(new TeleportMessage(0, 0));
				TeleportMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping LIGHTING_STRIKE = new KeyMapping("key.ultra_player.lighting_strike", GLFW.GLFW_KEY_K, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				UltraPlayerMod.PACKET_HANDLER.sendToServer(new LightingStrikeMessage(0, 0));
				LightingStrikeMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping EXPLOSIVE_GAZE = new KeyMapping("key.ultra_player.explosive_gaze", GLFW.GLFW_KEY_N, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				UltraPlayerMod.PACKET_HANDLER.sendToServer(new ExplosiveGazeMessage(0, 0));
				ExplosiveGazeMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping SUPER_LASER = new KeyMapping("key.ultra_player.super_laser", GLFW.GLFW_KEY_Z, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				UltraPlayerMod.PACKET_HANDLER.sendToServer(new SuperLaserMessage(0, 0));
				SuperLaserMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping SOUL_AURA = new KeyMapping("key.ultra_player.soul_aura", GLFW.GLFW_KEY_J, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				UltraPlayerMod.PACKET_HANDLER.sendToServer(new SoulAuraMessage(0, 0));
				SoulAuraMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping ENERGY_SHIELD = new KeyMapping("key.ultra_player.energy_shield", GLFW.GLFW_KEY_O, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				UltraPlayerMod.PACKET_HANDLER.sendToServer(new EnergyShieldMessage(0, 0));
				EnergyShieldMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping FIREBALL_SHOOT = new KeyMapping("key.ultra_player.fireball_shoot", GLFW.GLFW_KEY_X, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				UltraPlayerMod.PACKET_HANDLER.sendToServer(new FireballShootMessage(0, 0));
				FireballShootMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping ULTRA_PUNCH = new KeyMapping("key.ultra_player.ultra_punch", GLFW.GLFW_KEY_B, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				UltraPlayerMod.PACKET_HANDLER.sendToServer(new UltraPunchMessage(0, 0));
				UltraPunchMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	/**
	 * Registers all thirteen mappings in field order. A mapping left out of this list is never
	 * given to the event, even though its field still exists.
	 */
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(LASER);
		event.register(FLY);
		event.register(DASH);
		event.register(JUMP);
		event.register(FEAR);
		event.register(TELEPORT);
		event.register(LIGHTING_STRIKE);
		event.register(EXPLOSIVE_GAZE);
		event.register(SUPER_LASER);
		event.register(SOUL_AURA);
		event.register(ENERGY_SHIELD);
		event.register(FIREBALL_SHOOT);
		event.register(ULTRA_PUNCH);
	}

	/**
	 * Has no bus argument, so it listens on the Forge event bus, where client tick events are
	 * posted, not on the mod bus the outer class uses.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// The event's phase is not checked, so this block runs for each phase posted. While
			// f_91080_ is non-null, no mapping gets m_90859_ called.
			if (Minecraft.m_91087_().f_91080_ == null) {
				LASER.m_90859_();
				FLY.m_90859_();
				DASH.m_90859_();
				JUMP.m_90859_();
				FEAR.m_90859_();
				TELEPORT.m_90859_();
				LIGHTING_STRIKE.m_90859_();
				EXPLOSIVE_GAZE.m_90859_();
				SUPER_LASER.m_90859_();
				SOUL_AURA.m_90859_();
				ENERGY_SHIELD.m_90859_();
				FIREBALL_SHOOT.m_90859_();
				ULTRA_PUNCH.m_90859_();
			}
		}
	}
}

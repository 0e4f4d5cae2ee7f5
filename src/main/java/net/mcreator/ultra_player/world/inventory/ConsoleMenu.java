package net.mcreator.ultra_player.world.inventory;

import java.util.HashMap;

import net.mcreator.ultra_player.init.UltraPlayerModMenus;
import net.mcreator.ultra_player.procedures.ConsoleKazhdyiTikPokaIntierfieisOtkrytProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus for the tick handler below.
 */
@Mod.EventBusSubscriber
public class ConsoleMenu extends AbstractContainerMenu {
	/**
	 * Shared by every console menu and screen; ConsoleScreen stores its widgets here.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public final int x, y, z;

	public ConsoleMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(UltraPlayerModMenus.A_CONSOLE.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// The opening block's position; without extra data the menu sits at 0, 0, 0.
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		} else {
			this.x = 0;
			this.y = 0;
			this.z = 0;
		}
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player player, int slot) {
		return ItemStack.f_41583_;
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Runs ConsoleKazhdyiTikPokaIntierfieisOtkrytProcedure once per tick (END phase) while this
		// menu is open.
		if (event.phase == TickEvent.Phase.END && event.player.f_36096_ instanceof ConsoleMenu menu)
			ConsoleKazhdyiTikPokaIntierfieisOtkrytProcedure.execute(menu.world, menu.x, menu.y, menu.z, event.player, guistate);
	}
}

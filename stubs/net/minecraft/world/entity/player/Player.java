// Stand-in for Minecraft 1.20.1 (not served here): a player: inventory, abilities, food, cooldowns, menus, and the player tick events around its tick.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final FoodData foodData = new FoodData();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	/** inventoryMenu */
	public final InventoryMenu f_36095_ = new InventoryMenu();
	/** containerMenu: the open menu */
	public AbstractContainerMenu f_36096_ = f_36095_;

	protected Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	@Override
	public String name() {
		return "player";
	}

	/** getInventory */
	public Inventory m_150109_() {
		return inventory;
	}

	/** getAbilities */
	public Abilities m_150110_() {
		return abilities;
	}

	/** onUpdateAbilities: sends the abilities to the client */
	public void m_6885_() {
	}

	/** getFoodData */
	public FoodData m_36324_() {
		return foodData;
	}

	/** getCooldowns */
	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	/** isCreative */
	public boolean m_7500_() {
		// Always false here, where Minecraft reports the player's game mode, so creative-only
		// branches never run.
		return false;
	}

	/** closeContainer */
	public void m_6915_() {
		f_36096_ = f_36095_;
	}

	@Override
	public ItemStack m_21205_() {
		return inventory.m_8020_(inventory.f_35977_);
	}

	@Override
	public ItemStack m_21206_() {
		return inventory.m_8020_(36);
	}

	@Override
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		inventory.m_6836_(hand == InteractionHand.MAIN_HAND ? inventory.f_35977_ : 36, stack);
	}

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		for (int slot = 0; slot < inventory.m_6643_(); slot++) {
			ItemStack stack = inventory.m_8020_(slot);
			if (!stack.m_41619_())
				stack.m_41720_().m_6883_(stack, level, this, slot, slot == inventory.f_35977_);
		}
		// Food data is never ticked, so hunger neither drains nor heals, unlike Minecraft, where
		// the server ticks it each player tick.
		cooldowns.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}

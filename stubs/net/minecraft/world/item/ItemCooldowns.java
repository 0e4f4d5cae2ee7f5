// Stand-in for Minecraft 1.20.1 (not served here): per-item cooldowns, counted in player ticks.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
	private final Map<Item, Integer> remaining = new HashMap<>();

	/** isOnCooldown */
	public boolean m_41519_(Item item) {
		return remaining.containsKey(item);
	}

	/** addCooldown */
	public void m_41524_(Item item, int ticks) {
		remaining.put(item, ticks);
	}

	public void tick() {
		remaining.replaceAll((item, t) -> t - 1);
		remaining.values().removeIf(t -> t <= 0);
	}
}

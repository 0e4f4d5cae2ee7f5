// Stand-in for Minecraft 1.20.1 (not served here): a creative tab and the items its generator lists.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final DisplayItemsGenerator generator;

	private CreativeModeTab(Component title, DisplayItemsGenerator generator) {
		this.generator = generator;
	}

	public static Builder builder() {
		return new Builder();
	}

	/** The items the generator lists, in its order. */
	public List<Item> displayItems() {
		List<Item> items = new ArrayList<>();
		if (generator != null)
			generator.accept(null, item -> items.add(item.m_5456_()));
		return items;
	}

	public interface Output {
		/** accept */
		void m_246326_(ItemLike item);
	}

	public interface DisplayItemsGenerator {
		void accept(Object parameters, Output output);
	}

	public static class Builder {
		private Component title;
		private DisplayItemsGenerator generator;

		/** title */
		public Builder m_257941_(Component title) {
				return this;
		}

		/** icon */
		public Builder m_257737_(Supplier<ItemStack> icon) {
				return this;
		}

		/** displayItems */
		public Builder m_257501_(DisplayItemsGenerator generator) {
			this.generator = generator;
			return this;
		}

		/** build */
		public CreativeModeTab m_257652_() {
			return new CreativeModeTab(title, generator);
		}
	}
}

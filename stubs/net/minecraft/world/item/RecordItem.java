// Stand-in for Minecraft 1.20.1 (not served here): a music disc: using it on an empty jukebox puts it in.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.entity.JukeboxBlockEntity;

public class RecordItem extends Item {
	private final Supplier<SoundEvent> sound;

	/**
	 * The comparator value and length are ignored here, whereas Minecraft keeps both for
	 * comparator output and play time.
	 */
	public RecordItem(int comparatorValue, Supplier<SoundEvent> sound, Properties properties, int lengthInTicks) {
		super(properties);
		this.sound = sound;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		if (!(context.m_43725_().m_7702_(context.m_8083_()) instanceof JukeboxBlockEntity jukebox) || !jukebox.m_8020_(0).m_41619_())
			return InteractionResult.PASS;
		if (!context.m_43725_().m_5776_()) {
			jukebox.m_6836_(0, context.m_43722_().m_41777_());
			context.m_43722_().m_41774_(1);
			context.m_43725_().m_5594_(null, context.m_8083_(), sound.get(), net.minecraft.sounds.SoundSource.BLOCKS, 1, 1);
		}
		return InteractionResult.SUCCESS;
	}
}

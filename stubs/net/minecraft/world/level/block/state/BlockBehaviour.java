// Stand-in for Minecraft 1.20.1 (not served here): a block's properties.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public class BlockBehaviour {
	public static class Properties {
		public float hardness, resistance;
		public boolean collision = true, replaceable, air;
		public int light;
		public Fluid fluid = Fluids.EMPTY;

		/** of */
		public static Properties m_284310_() {
			return new Properties();
		}

		/** sound */
		public Properties m_60918_(SoundType sound) {
			// Ignores the sound set, as requiresCorrectToolForDrops and instrument below also
			// ignore theirs; Minecraft stores each on the properties.
			return this;
		}

		/** strength */
		public Properties m_60913_(float hardness, float resistance) {
			this.hardness = hardness;
			this.resistance = resistance;
			return this;
		}

		/** requiresCorrectToolForDrops */
		public Properties m_60999_() {
			return this;
		}

		/** instrument */
		public Properties m_280658_(NoteBlockInstrument instrument) {
			return this;
		}

		/** lightLevel */
		public Properties lightLevel(int light) {
			this.light = light;
			return this;
		}

		/** air */
		public Properties air() {
			this.air = true;
			return passable(Fluids.EMPTY);
		}

		/** noCollission, replaceable: fire, fluids and air */
		public Properties passable(Fluid fluid) {
			this.collision = false;
			this.replaceable = true;
			this.fluid = fluid;
			return this;
		}
	}
}

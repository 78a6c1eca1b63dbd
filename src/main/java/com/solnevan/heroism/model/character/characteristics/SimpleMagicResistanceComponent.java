/*
 * Holds a fixed magic resistance set directly, returned without any progress-point scaling.
 */
package com.solnevan.heroism.model.character.characteristics;

import com.solnevan.heroism.State;

public class SimpleMagicResistanceComponent extends MagicResistanceComponent {
	private int resistance;

	@Override
	public void setResistance(int resistance) {
		this.resistance = resistance;
	}

	@Override
	public int getResistance(State state) {
		return resistance;
	}
}

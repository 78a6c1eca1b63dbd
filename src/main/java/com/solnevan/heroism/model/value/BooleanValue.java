/*
 * Resettable true/false game value that keeps its starting flag and counts as applicable once it
 * differs from that flag.
 */
package com.solnevan.heroism.model.value;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public class BooleanValue extends Value {
	private boolean value;
	private boolean initialValue;

	public BooleanValue(String id, boolean initialValue) {
		super(id);
		this.initialValue = initialValue;
		// reset() copies initialValue into value, so a new object starts at its initial flag.
		reset();
	}

	public boolean isValue() {
		return this.value;
	}

	public void setValue(boolean value) {
		this.value = value;
	}

	@Override
	public void reset() {
		this.value = this.initialValue;
	}

	@Override
	public ValueType getValueType() {
		return ValueType.BOOLEAN;
	}

	@Override
	public boolean isAtInitialValue() {
		return this.value == this.initialValue;
	}

	@Override
	public boolean isValueApplicable(State state) {
		return this.value != this.initialValue;
	}

	@Override
	public boolean isValueApplicable(State state, GameCharacter character) {
		return this.value != this.initialValue;
	}
}

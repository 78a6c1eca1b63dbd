/*
 * Resettable float game value with a fixed starting amount: setValue and incrementValue change the
 * live amount, reset() restores the start, and it counts as applicable only while strictly
 * positive.
 */
package com.solnevan.heroism.model.value;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public class FloatValue extends Value {
	private float value;
	private float initialValue;

	public FloatValue(String id, float initialValue) {
		super(id);
		this.initialValue = initialValue;
		reset();
	}

	public float getValue() {
		return this.value;
	}

	public void setValue(float value) {
		this.value = value;
	}

	public void incrementValue(float amount) {
		this.value += amount;
	}

	public float getInitialValue() {
		return this.initialValue;
	}

	@Override
	public void reset() {
		this.value = this.initialValue;
	}

	@Override
	public ValueType getValueType() {
		return ValueType.FLOAT;
	}

	@Override
	public boolean isAtInitialValue() {
		return this.value == this.initialValue;
	}

	@Override
	public boolean isValueApplicable(State state) {
		return this.value > 0;
	}

	@Override
	public boolean isValueApplicable(State state, GameCharacter character) {
		return this.value > 0;
	}
}

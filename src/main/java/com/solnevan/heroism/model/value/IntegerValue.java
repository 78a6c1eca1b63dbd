/*
 * Resettable integer game value that also serves as a percent chance, either rolled against a
 * random draw out of 100 or turned into a fraction.
 */
package com.solnevan.heroism.model.value;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.util.Rand;

public class IntegerValue extends Value {
	private int value;
	private int initialValue;

	public IntegerValue(String id, int initialValue) {
		super(id);
		this.initialValue = initialValue;
		reset();
	}

	public int getValue() {
		return this.value;
	}

	public boolean isPercentageApplied(State state) {
		return isPercentageApplied(state, null);
	}

	/**
	 * Calls the overridable two-argument check first, so a subclass condition or a value of 0 or
	 * below skips the random draw; a value of 25 applies when the draw from Rand.randomInt(100) is
	 * below 25.
	 */
	public boolean isPercentageApplied(State state, GameCharacter character) {
		return isValueApplicable(state, character) && Rand.randomInt(100) < this.value;
	}

	public float getPercentAsFraction() {
		// Casting before dividing keeps the fraction: 25 gives 0.25, where integer division would
		// give 0.
		return ((float)this.value) / 100;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public void incrementValue(int amount) {
		this.value += amount;
	}

	public int getInitialValue() {
		return this.initialValue;
	}

	@Override
	public void reset() {
		this.value = this.initialValue;
	}

	@Override
	public ValueType getValueType() {
		return ValueType.INTEGER;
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

/*
 * Resettable long game value, applicable only while strictly positive; its constructor is
 * package-private, so only code in this package, such as Values, can create one.
 */
package com.solnevan.heroism.model.value;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public class LongValue extends Value {
	private long value;
	private long initialValue;

	LongValue(String id, long initialValue) {
		super(id);
		this.initialValue = initialValue;
		reset();
	}

	public long getValue() {
		return this.value;
	}

	public void setValue(long value) {
		this.value = value;
	}

	public void incrementValue(long amount) {
		this.value += amount;
	}

	@Override
	public void reset() {
		this.value = this.initialValue;
	}

	@Override
	public ValueType getValueType() {
		return ValueType.LONG;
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

/*
 * Base for every game value: an id plus reset, type, at-start and applicability checks that each
 * subclass defines.
 */
package com.solnevan.heroism.model.value;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public abstract class Value {
	private String id;

	/**
	 * Package-private, so subclasses must live in this package.
	 */
	Value(String id) {
		this.id = id;
	}

	public String getId() {
		return this.id;
	}

	public abstract void reset();

	public abstract ValueType getValueType();

	public abstract boolean isAtInitialValue();

	public abstract boolean isValueApplicable(State state);

	public abstract boolean isValueApplicable(State state, GameCharacter character);
}

/*
 * Integer value that applies only while a shared BooleanValue flag is true, in addition to being
 * positive.
 */
package com.solnevan.heroism.model.value;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public class SkillActiveIntegerValue extends IntegerValue {
	private BooleanValue skillActive;

	public SkillActiveIntegerValue(String id, int initialValue, BooleanValue skillActive) {
		super(id, initialValue);
		this.skillActive = skillActive;
	}

	@Override
	public boolean isValueApplicable(State state) {
		return isValueApplicable(state, null);
	}

	@Override
	public boolean isValueApplicable(State state, GameCharacter character) {
		// The flag is checked first and must be non-null; the character may be null, since
		// IntegerValue ignores it.
		return this.skillActive.isValue()
				&& super.isValueApplicable(state, character);
	}
}

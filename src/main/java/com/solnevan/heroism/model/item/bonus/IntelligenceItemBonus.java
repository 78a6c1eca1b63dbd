/*
 * Bonus that, when its item is equipped, adds the value returned by getAttribute() to the
 * character's intelligence attribute as an item bonus value.
 */
package com.solnevan.heroism.model.item.bonus;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public class IntelligenceItemBonus extends AttributeItemBonus {
	/**
	 * Package-private, so only code in this package can create it; the language key is fixed to
	 * the intelligence name.
	 */
	IntelligenceItemBonus(String creatorId, boolean majorBonus, int value) {
		super(creatorId, majorBonus, "item_bonus_attribute_intelligence", value);
	}

	@Override
	public void applyBonusToCharacterOnEquip(State state, GameCharacter character) {
		character.getCharacteristicsComponent().getIntelligenceAttribute().addItemBonusValue(getAttribute());
	}
}

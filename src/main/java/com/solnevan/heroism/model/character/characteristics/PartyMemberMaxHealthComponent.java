/*
 * Derives maximum health from vitality through SettingsValues, caching the lookup until the
 * vitality total changes. The summed item scalar is added, then one multiplier built additively
 * from skill and progress-point percentages is applied.
 */
package com.solnevan.heroism.model.character.characteristics;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.settings.SettingsValues;

public class PartyMemberMaxHealthComponent extends MaxHealthComponent {
	private int vitality;
	private int maxHealth;

	private int itemBonusScalar;

	@Override
	public int getMaxHealth(State state, GameCharacter character) {
		int maxHealth = getMaxHealthInternal(character);

		CharacterBonuses characterBonuses = character.getCharacterBonuses();
		// Percentages add together rather than compound. For example, base 100 plus items 20 gives
		// 120, and with 10% common and 15% resilience the multiplier is 1.25, giving 150.
		float maxHealthMultiplier = characterBonuses.skillCommonIncreasedMaxHealthPercent.getPercentAsFraction() + 1f;

		if (characterBonuses.skillFighterResilienceActivated.isValue()) {
			maxHealthMultiplier += characterBonuses.skillFighterResilienceIncreasedMaxHealthPercent.getPercentAsFraction();
		}
		if (state.values.progressPointMaxHealthBonusPercent.isValueApplicable(state)) {
			maxHealthMultiplier += state.values.progressPointMaxHealthBonusPercent.getPercentAsFraction();
		}

		// Scaling only happens above 1, so a net negative percentage never lowers health. The cast
		// truncates any fraction.
		if (maxHealthMultiplier > 1f) {
			maxHealth = (int) (maxHealth * maxHealthMultiplier);
		}

		return maxHealth;
	}

	private int getMaxHealthInternal(GameCharacter character) {
		PrimaryAttribute vitalityAttribute = character.getCharacteristicsComponent().getVitalityAttribute();
		int currentVitality = vitalityAttribute.getTotalValue();
		// Both cached fields start at zero, so a vitality of zero returns the item scalar alone
		// without a lookup.
		if (vitality != currentVitality) {
			vitality = currentVitality;
			maxHealth = SettingsValues.getMaxHealth(currentVitality);
		}
		return maxHealth + itemBonusScalar;
	}

	@Override
	public void clearItemBonuses() {
		itemBonusScalar = 0;
	}

	@Override
	public void incrementItemBonusScalar(int itemBonusScalar) {
		this.itemBonusScalar += itemBonusScalar;
	}
}

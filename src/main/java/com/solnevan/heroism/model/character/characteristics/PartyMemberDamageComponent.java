/*
 * Computes a party member's outgoing damage and critical multiplier. Strength and intelligence
 * totals are mapped to flat bonuses through SettingsValues and cached until the total changes. A
 * summed item scalar is added, and the result is scaled by skill and progress-point percentages.
 * The item scalar is zeroed and re-accumulated each time the characteristics are recalculated for
 * equipment.
 */
package com.solnevan.heroism.model.character.characteristics;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.settings.CharacterSettings;
import com.solnevan.heroism.settings.SettingsValues;

public class PartyMemberDamageComponent extends DamageComponent {
	/**
	 * Last-seen totals and their derived damage. Because both start at zero, a total of zero never
	 * triggers a lookup and yields zero bonus.
	 */
	private int strength;
	private int strengthDamage;
	private int intelligence;
	private int intelligenceDamage;

	private int itemBonusScalar;

	@Override
	public int getPhysicalDamageBonus(GameCharacter character) {
		PrimaryAttribute strengthAttribute = character.getCharacteristicsComponent().getStrengthAttribute();
		int currentStrength = strengthAttribute.getTotalValue();
		// Lookup only when the total differs from the cached one; otherwise the stored damage is
		// reused.
		if (strength != currentStrength) {
			strength = currentStrength;
			strengthDamage = SettingsValues.getStrengthPhysicalDamage(currentStrength);
		}
		return strengthDamage;
	}

	@Override
	public int getMagicalDamageBonus(GameCharacter character) {
		PrimaryAttribute intelligenceAttribute = character.getCharacteristicsComponent().getIntelligenceAttribute();
		int currentIntelligence = intelligenceAttribute.getTotalValue();
		if (intelligence != currentIntelligence) {
			intelligence = currentIntelligence;
			intelligenceDamage = SettingsValues.getIntelligenceMagicalDamage(currentIntelligence);
		}
		return intelligenceDamage;
	}

	@Override
	public float getTotalPhysicalDamage(State state, GameCharacter character, int baseDamage) {
		// For example, base 10, strength bonus 4 and item scalar 2 give 16; with Bosslike at 25%,
		// the result is 20.
		float totalDamage = (baseDamage + getPhysicalDamageBonus(character) + itemBonusScalar) * getPhysicalDamageSkillBonusMultiplier(character);

		if (state.values.progressPointDamageBonusPercent.isValueApplicable(state)) {
			totalDamage *= state.values.progressPointDamageBonusPercent.getPercentAsFraction() + 1f;
			// Truncation to a whole number happens only when the progress bonus applies; otherwise
			// the result can keep the fraction from the skill multiplier.
			totalDamage = (int)totalDamage;
		}

		return totalDamage;
	}

	@Override
	public float getTotalMagicalDamage(State state, GameCharacter character, int baseDamage) {
		// Magical damage gets no skill multiplier, but it shares the same item scalar as physical
		// damage.
		float totalDamage = baseDamage + getMagicalDamageBonus(character) + itemBonusScalar;

		if (state.values.progressPointDamageBonusPercent.isValueApplicable(state)) {
			totalDamage *= state.values.progressPointDamageBonusPercent.getPercentAsFraction() + 1f;
			totalDamage = (int)totalDamage;
		}

		return totalDamage;
	}

	private float getPhysicalDamageSkillBonusMultiplier(GameCharacter character) {
		CharacterBonuses characterBonuses = character.getCharacterBonuses();
		return characterBonuses.skillFighterBosslikeActivated.isValue() ?
				1f + characterBonuses.skillFighterBosslikeDamageBonusPercent.getPercentAsFraction() :
				1f;
	}

	@Override
	public void clearItemBonuses() {
		itemBonusScalar = 0;
	}

	@Override
	public void incrementItemBonusScalar(int itemBonusScalar) {
		this.itemBonusScalar += itemBonusScalar;
	}

	/**
	 * Adds the item critical bonus fraction to the base multiplier, so a 50% bonus raises it by
	 * 0.5.
	 */
	@Override
	public double getCriticalHitMultiplier(State state, GameCharacter character) {
		double totalMultiplier = CharacterSettings.CRITICAL_HIT_MULTIPLIER;
		CharacterBonuses characterBonuses = character.getCharacterBonuses();
		if (characterBonuses.itemBonusCriticalHitBonusPercent.isValueApplicable(state, character)) {
			totalMultiplier += characterBonuses.itemBonusCriticalHitBonusPercent.getPercentAsFraction();
		}
		return totalMultiplier;
	}
}

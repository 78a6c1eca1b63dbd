/*
 * Damage for characters with preset flat bonuses. The strength and intelligence damage values are
 * set directly and added to the base with no multipliers, item scalar or truncation. The critical
 * multiplier is always the settings constant, with no item bonus.
 */
package com.solnevan.heroism.model.character.characteristics;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.settings.CharacterSettings;

public class SimpleDamageComponent extends DamageComponent {
	private int strengthDamage;
	private int intelligenceDamage;

	@Override
	public float getTotalPhysicalDamage(State state, GameCharacter character, int baseDamage) {
		return baseDamage + strengthDamage;
	}

	@Override
	public float getTotalMagicalDamage(State state, GameCharacter character, int baseDamage) {
		return baseDamage + intelligenceDamage;
	}

	@Override
	public void setStrengthDamage(int strengthDamage) {
		this.strengthDamage = strengthDamage;
	}

	@Override
	public void setIntelligenceDamage(int intelligenceDamage) {
		this.intelligenceDamage = intelligenceDamage;
	}

	@Override
	public double getCriticalHitMultiplier(State state, GameCharacter character) {
		return CharacterSettings.CRITICAL_HIT_MULTIPLIER;
	}
}

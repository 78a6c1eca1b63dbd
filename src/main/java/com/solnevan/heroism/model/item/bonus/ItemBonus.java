/*
 * Base type for item bonuses: each holds its creator's id, a major flag, a language key that
 * getBonusName resolves through state.lang, and a fast-travel flag. Subclasses decide what
 * equipping does to a character, whether the bonus is an attack bonus, and which attack part it
 * carries, while cooldown and damage bonuses default to zero.
 */
package com.solnevan.heroism.model.item.bonus;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.character.GameCharacter;

public abstract class ItemBonus {
	private String creatorId;

	private boolean majorBonus;
	private String bonusKey;
	/**
	 * Stays false unless the four-argument constructor sets it.
	 */
	private boolean fastTravelEffect;

	ItemBonus(String creatorId, boolean majorBonus, String bonusKey) {
		this.creatorId = creatorId;
		this.majorBonus = majorBonus;
		this.bonusKey = bonusKey;
	}

	ItemBonus(String creatorId, boolean majorBonus, String bonusKey, boolean fastTravelEffect) {
		this(creatorId, majorBonus, bonusKey);
		this.fastTravelEffect = fastTravelEffect;
	}

	public String getCreatorId() {
		return creatorId;
	}

	String getBonusKey() {
		return bonusKey;
	}

	public String getBonusName(State state) {
		return state.lang.get(bonusKey);
	}

	public boolean isMajorBonus() {
		return majorBonus;
	}

	public boolean isFastTravelEffect() {
		return fastTravelEffect;
	}

	public abstract void applyBonusToCharacterOnEquip(State state, GameCharacter character);

	public int getAttackCoolDownTurnBonus() {
		return 0;
	}

	public abstract AttackPart getAttackPart();

	public int getDamageBonus() {
		return 0;
	}

	public abstract boolean isAttackBonus();
}

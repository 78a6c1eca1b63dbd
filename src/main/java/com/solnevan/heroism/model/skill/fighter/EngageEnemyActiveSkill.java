/*
 * Defines the engage-enemy active skill. At construction it binds its cool-down, activation,
 * activated and mastery settings to the engage-enemy fields of the shared CharacterBonuses. On
 * unlock it ensures the walking speed bonus percent reaches a floor and registers itself as an
 * active skill in the tree.
 */
package com.solnevan.heroism.model.skill.fighter;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.skill.ActivationCriteria;
import com.solnevan.heroism.model.skill.ActiveSkill;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.sprite.Sprite;

public class EngageEnemyActiveSkill extends ActiveSkill {

	/**
	 * Floor for the speed bonus percent on unlock. The creators pass the same per-level constant
	 * that the faster child uses.
	 */
	private int walkingSpeedPercentBonusPerSkillLevel;

	EngageEnemyActiveSkill(SkillTree skillTree, String skillId, String titleI18nKey, String descriptionI18nKey,
                           String lockedDescriptionI18nKey, Sprite iconSprite, int cost,
                           int requiredCharacterLevel, int maxSkillLevel, int defaultCoolDownTurns, int defaultActivationTurns,
						   ActivationCriteria activationCriteria, int walkingSpeedPercentBonusPerSkillLevel) {
		super(skillTree, skillId, titleI18nKey, descriptionI18nKey, lockedDescriptionI18nKey, iconSprite,
				cost, requiredCharacterLevel, maxSkillLevel, defaultCoolDownTurns, defaultActivationTurns,
				activationCriteria);
		this.walkingSpeedPercentBonusPerSkillLevel = walkingSpeedPercentBonusPerSkillLevel;

		// These fields are shared with the child skills, which write them as they level, so the
		// bindings reflect later child upgrades.
		CharacterBonuses playerBonuses = getBonuses();
		setCoolDownTurnsReductionPercent(playerBonuses.skillFighterEngageEnemyCoolDownTurnsReductionPercent);
		setActivationTurnsBonusPercent(playerBonuses.skillFighterEngageEnemyActivationTurnsBonusPercent);
		setActivatedValue(playerBonuses.skillFighterEngageEnemyActivated);
		setMasteryValue(playerBonuses.skillFighterEngageEnemyMastery);
	}

	@Override
	protected void unlockInternal(State state) {
		CharacterBonuses playerBonuses = getBonuses();
		// Only raises the value, so a larger percent already set by the faster child is kept.
		if (playerBonuses.skillFighterEngageEnemySpeedBonusPercent.getValue() < walkingSpeedPercentBonusPerSkillLevel) {
			playerBonuses.skillFighterEngageEnemySpeedBonusPercent.setValue(walkingSpeedPercentBonusPerSkillLevel);
		}
		// Unlike the bosslike skill, unlocking here triggers no scale recalculation.
		getSkillTree().addActiveSkill(this);
	}

}

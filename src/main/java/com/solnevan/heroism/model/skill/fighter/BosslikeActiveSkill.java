/*
 * Defines the main bosslike active skill. At construction it binds its cool-down, activation,
 * activated and mastery settings to the bosslike fields of the shared CharacterBonuses. On unlock
 * it lifts the armor and damage percents to a floor, registers itself as an active skill, and then
 * recomputes the character scale through BosslikeScaleUtil.
 */
package com.solnevan.heroism.model.skill.fighter;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.skill.ActivationCriteria;
import com.solnevan.heroism.model.skill.ActiveSkill;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.sprite.Sprite;

public class BosslikeActiveSkill extends ActiveSkill {

	/**
	 * Floor for the armor bonus percent on unlock. The creators pass the same per-level constant
	 * that the armor child uses.
	 */
	private int armorPercentBonusPerSkillLevel;
	/**
	 * Floor for the damage bonus percent on unlock. It matches the per-level constant that the
	 * damage child uses.
	 */
	private int damagePercentBonusPerSkillLevel;

	BosslikeActiveSkill(SkillTree skillTree, String skillId, String titleI18nKey, String descriptionI18nKey,
						String lockedDescriptionI18nKey, Sprite iconSprite, int cost,
						int requiredCharacterLevel, int maxSkillLevel, int defaultCoolDownTurns,
						int defaultActivationTurns, ActivationCriteria activationCriteria,
						int armorPercentBonusPerSkillLevel, int damagePercentBonusPerSkillLevel) {
		super(skillTree, skillId, titleI18nKey, descriptionI18nKey, lockedDescriptionI18nKey, iconSprite,
				cost, requiredCharacterLevel, maxSkillLevel, defaultCoolDownTurns, defaultActivationTurns,
				activationCriteria);
		this.armorPercentBonusPerSkillLevel = armorPercentBonusPerSkillLevel;
		this.damagePercentBonusPerSkillLevel = damagePercentBonusPerSkillLevel;

		CharacterBonuses playerBonuses = getBonuses();
		setCoolDownTurnsReductionPercent(playerBonuses.skillFighterBosslikeCoolDownTurnsReductionPercent);
		setActivationTurnsBonusPercent(playerBonuses.skillFighterBosslikeActivationTurnsBonusPercent);
		setActivatedValue(playerBonuses.skillFighterBosslikeActivated);
		setMasteryValue(playerBonuses.skillFighterBosslikeMastery);
	}

	@Override
	protected void unlockInternal(State state) {
		CharacterBonuses playerBonuses = getBonuses();
		// Only raises the value, so a higher percent already written by the armor child survives.
		// For example, a current 50 with a floor of 25 stays 50.
		if (playerBonuses.skillFighterBosslikeArmorBonusPercent.getValue() < armorPercentBonusPerSkillLevel) {
			playerBonuses.skillFighterBosslikeArmorBonusPercent.setValue(armorPercentBonusPerSkillLevel);
		}
		if (playerBonuses.skillFighterBosslikeDamageBonusPercent.getValue() < damagePercentBonusPerSkillLevel) {
			playerBonuses.skillFighterBosslikeDamageBonusPercent.setValue(damagePercentBonusPerSkillLevel);
		}
		// Registration must come before the scale update so the tree already holds this skill.
		getSkillTree().addActiveSkill(this);
		// Recomputes the scale from all skill levels, where this skill's level counts double.
		BosslikeScaleUtil.calculateCharacterScale(getSkillCollection(), getBonuses());
	}

}

/*
 * Builds the wizard deadly gas active skill by binding its cooldown, activation and activated
 * settings to the character's deadly gas bonus fields. No mastery value is set. When unlocked, it
 * makes sure the gas expansion distance is at least one. It then registers itself as an active
 * skill and adds a DeadlyGasActiveSkillBehavior that does the actual gas spawning.
 */
package com.solnevan.heroism.model.skill.wizard;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.skill.ActivationCriteria;
import com.solnevan.heroism.model.skill.ActiveSkill;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.model.value.IntegerValue;
import com.solnevan.heroism.sprite.Sprite;

public class DeadlyGasActiveSkill extends ActiveSkill {

	/**
	 * Created once per skill and handed to the skill tree on unlock.
	 */
	private final DeadlyGasActiveSkillBehavior deadlyGasActiveSkillBehavior;

	DeadlyGasActiveSkill(SkillTree skillTree, String id, String titleKey, String descriptionKey,
						 String lockedDescriptionKey, Sprite iconSprite, int cost, int requiredCharacterLevel, int maxSkillLevel,
						 int baseCoolDownTurns, int activationTurns, ActivationCriteria activationCriteria) {
		super(skillTree, id, titleKey, descriptionKey, lockedDescriptionKey, iconSprite, cost, requiredCharacterLevel, maxSkillLevel,
				baseCoolDownTurns, activationTurns, activationCriteria);

		CharacterBonuses bonuses = getBonuses();
		setCoolDownTurnsReductionPercent(bonuses.skillWizardDeadlyGasCoolDownTurnsReductionPercent);
		setActivationTurnsBonusPercent(bonuses.skillWizardDeadlyGasActivationTurnsBonusPercent);
		setActivatedValue(bonuses.skillWizardDeadlyGasActivated);

		// The behavior gets the same BooleanValue and IntegerValue objects, not copies of their
		// values. A distance raised later by the distance child skill is therefore seen on the
		// next application.
		deadlyGasActiveSkillBehavior = new DeadlyGasActiveSkillBehavior(
				bonuses.skillWizardDeadlyGasActivated,
				bonuses.skillWizardDeadlyGasExpansionDistance);
	}

	@Override
	protected void unlockInternal(State state) {
		// A distance below one would give the gas nowhere to expand, so the value is raised to 1.
		// Larger values set by the distance child skill are kept.
		IntegerValue deadlyGasDistanceValue = getBonuses().skillWizardDeadlyGasExpansionDistance;
		if (deadlyGasDistanceValue.getValue() < 1) {
			deadlyGasDistanceValue.setValue(1);
		}
		SkillTree skillTree = getSkillTree();
		skillTree.addActiveSkill(this);
		skillTree.addSkillBehavior(deadlyGasActiveSkillBehavior);
	}

}

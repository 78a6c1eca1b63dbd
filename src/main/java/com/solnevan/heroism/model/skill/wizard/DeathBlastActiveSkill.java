/*
 * Binds the wizard death blast active skill's cooldown reduction, activation bonus, mastery and
 * activated settings to the character's death blast bonus fields. On unlock it only registers
 * itself as an active skill. Unlike the ricochet and deadly gas skills, it adds no attack handler
 * or skill behavior and sets no minimum on any value.
 */
package com.solnevan.heroism.model.skill.wizard;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.skill.ActivationCriteria;
import com.solnevan.heroism.model.skill.ActiveSkill;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.sprite.Sprite;

class DeathBlastActiveSkill extends ActiveSkill {

	DeathBlastActiveSkill(SkillTree skillTree, String id, String titleKey, String descriptionKey,
						  String lockedDescriptionKey, Sprite iconSprite, int cost, int requiredCharacterLevel, int maxSkillLevel,
						  int baseCoolDownTurns, int activationTurns, ActivationCriteria activationCriteria) {
		super(skillTree, id, titleKey, descriptionKey, lockedDescriptionKey, iconSprite, cost, requiredCharacterLevel, maxSkillLevel,
				baseCoolDownTurns, activationTurns, activationCriteria);

		CharacterBonuses bonuses = getBonuses();
		setCoolDownTurnsReductionPercent(bonuses.skillWizardDeathBlastCoolDownTurnsReductionPercent);
		setActivationTurnsBonusPercent(bonuses.skillWizardDeathBlastActivationTurnsBonusPercent);
		setMasteryValue(bonuses.skillWizardDeathBlastMastery);
		setActivatedValue(bonuses.skillWizardDeathBlastActivated);
	}

	@Override
	protected void unlockInternal(State state) {
		getSkillTree().addActiveSkill(this);
	}

}

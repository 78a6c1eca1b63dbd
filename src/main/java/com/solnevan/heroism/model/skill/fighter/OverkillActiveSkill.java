/*
 * Makes the overkill active skill and hooks its cool-down, activation, activated and mastery
 * values to the character's bonuses, so the overkill child skills working on the same fields act
 * on the values handed to this skill.
 */
package com.solnevan.heroism.model.skill.fighter;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.skill.ActivationCriteria;
import com.solnevan.heroism.model.skill.ActiveSkill;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.sprite.Sprite;

public class OverkillActiveSkill extends ActiveSkill {
	OverkillActiveSkill(SkillTree skillTree, String skillId,
						String titleKey, String descriptionKey, String lockedDescriptionKey,
						Sprite uiSprite,
						int cost, int requiredCharacterLevel,
						int maxSkillLevel,
						int coolDownTurns,
						int activationTurns,
						ActivationCriteria activationCriteria) {
		super(skillTree, skillId,
				titleKey, descriptionKey, lockedDescriptionKey,
				uiSprite, cost, requiredCharacterLevel,
				maxSkillLevel, coolDownTurns, activationTurns, activationCriteria);
		CharacterBonuses bonuses = getBonuses();
		setCoolDownTurnsReductionPercent(bonuses.skillFighterOverkillCoolDownTurnsReductionPercent);
		setActivationTurnsBonusPercent(bonuses.skillFighterOverkillActivationTurnsBonusPercent);
		setActivatedValue(bonuses.skillFighterOverkillActivated);
		setMasteryValue(bonuses.skillFighterOverkillMastery);
	}

	@Override
	protected void unlockInternal(State state) {
		CharacterBonuses bonuses = getBonuses();
		// Unlocking lifts the tile radius to at least 1 and leaves a higher radius alone: 0
		// becomes 1, 2 stays 2.
		if (bonuses.skillFighterOverkillTileRadius.getValue() < 1) {
			bonuses.skillFighterOverkillTileRadius.setValue(1);
		}
		// The skill is registered with the tree only after the radius has been set.
		getSkillTree().addActiveSkill(this);
	}
}

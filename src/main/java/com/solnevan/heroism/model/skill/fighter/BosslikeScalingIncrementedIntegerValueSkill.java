/*
 * Gives the armor and damage bosslike children the normal incremented-value unlock, followed by a
 * recalculation of the character scale.
 */
package com.solnevan.heroism.model.skill.fighter;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.skill.IncrementedIntegerValueSkill;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.sprite.Sprite;

abstract class BosslikeScalingIncrementedIntegerValueSkill extends IncrementedIntegerValueSkill {

	BosslikeScalingIncrementedIntegerValueSkill(SkillTree skillTree, String skillId,
												String titleI18nKey, String descriptionI18nKey,
												String lockedDescriptionI18nKey, Sprite iconSprite,
												int cost, int requiredCharacterLevel, int maxSkillLevel,
												int defaultBonusPerSkillLevel) {
		super(skillTree, skillId, titleI18nKey, descriptionI18nKey, lockedDescriptionI18nKey, iconSprite,
				cost, requiredCharacterLevel, maxSkillLevel, defaultBonusPerSkillLevel);
	}

	@Override
	protected void unlockInternal(State state) {
		// The inherited unlock runs first, and the scale is recomputed afterwards from the skill
		// levels present at that point.
		super.unlockInternal(state);
		// Without this call, unlocking an armor or damage level would leave the scale stale until
		// the main skill unlocked again.
		BosslikeScaleUtil.calculateCharacterScale(getSkillCollection(), getBonuses());
	}

}

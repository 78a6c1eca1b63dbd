/*
 * Derives the bosslike character scale from the levels of the three scaling skills found in a
 * skill collection. It writes the result into the scale value of CharacterBonuses.
 */
package com.solnevan.heroism.model.skill.fighter;

import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.skill.Skill;
import com.solnevan.heroism.model.skill.SkillCollection;

import java.util.List;

class BosslikeScaleUtil {

	/**
	 * The main skill weighs 2 per level and the armor and damage children weigh 1 each. For
	 * example, main 1, armor 1 and damage 2 give a sum of 5, so the scale is 1.0 plus 5
	 * increments, capped at the maximum.
	 */
	static void calculateCharacterScale(SkillCollection skillCollection, CharacterBonuses bonuses) {
		List<Skill> bosslikeSkillList = skillCollection.getSkills();
		int size = bosslikeSkillList.size();
		int skillLevelSum = 0;
		for (int index = 0; index < size; ++index) {
			Skill currentSkill = bosslikeSkillList.get(index);
			String skillId = currentSkill.getId();
			// Skills with other ids add nothing to the sum.
			if (BosslikeSkillCreators.FIGHTER_BOSSLIKE_DAMAGE.equals(skillId) ||
					BosslikeSkillCreators.FIGHTER_BOSSLIKE_ARMOR.equals(skillId)) {
				skillLevelSum += currentSkill.getSkillLevel();
			} else if (BosslikeSkillCreators.FIGHTER_BOSSLIKE.equals(skillId)) {
				skillLevelSum += 2 * currentSkill.getSkillLevel();
			}
		}

		// With no bosslike levels the stored scale is left as it is rather than reset to 1.0.
		if (skillLevelSum == 0) {
			return;
		}
		bonuses.skillFighterBosslikeCharacterScale.setValue(Math.min(FighterSkillSettings.BOSSLIKE_MAX_CHARACTER_SCALE,
				1.0f + FighterSkillSettings.BOSSLIKE_SCALE_INCREMENT_PER_SKILL_LEVEL * skillLevelSum));
	}
}

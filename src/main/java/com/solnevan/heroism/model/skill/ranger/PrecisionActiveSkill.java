/*
 * Active precision skill for the ranger. Its constructor points the inherited cool-down,
 * activation, activated and mastery hooks at the character's precision bonus fields. Unlocking
 * raises the critical chance bonus to a floor and then registers the skill as active in its tree.
 */
package com.solnevan.heroism.model.skill.ranger;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.skill.ActivationCriteria;
import com.solnevan.heroism.model.skill.ActiveSkill;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.sprite.Sprite;

public class PrecisionActiveSkill extends ActiveSkill {

  PrecisionActiveSkill(
          SkillTree skillTree,
          String skillId,
          String skillName,
          String skillInfo,
          String skillLockedInfo,
          Sprite sprite,
          int cost,
          int requiredCharacterLevel,
          int maxSkillLevel,
          int coolDownTurns,
          int activationTurns,
          ActivationCriteria activationCriteria) {

    super(skillTree, skillId, skillName, skillInfo, skillLockedInfo, sprite,
            cost, requiredCharacterLevel, maxSkillLevel,
            coolDownTurns, activationTurns, activationCriteria);

    CharacterBonuses bonuses = getBonuses();

    // These are the same fields that the precision cool-down and activation child skills return
    // from getIntegerValue, so this skill and those children share one value each.
    setCoolDownTurnsReductionPercent(bonuses.skillRangerPrecisionCoolDownTurnsReductionPercent);
    setActivationTurnsBonusPercent(bonuses.skillRangerPrecisionActivationTurnsBonusPercent);

    setActivatedValue(bonuses.skillRangerPrecisionActivated);
    setMasteryValue(bonuses.skillRangerPrecisionMastery);
  }

  @Override
  protected void unlockInternal(State state) {
    SkillTree skillTree = getSkillTree();
    CharacterBonuses bonuses = getBonuses();
    // Raises the bonus only when it is below PRECISION_CRITICAL_CHANCE_PERCENT_PER_SKILL_LEVEL
    // (4), and never lowers it. A value of 0 becomes 4, while a value of 8 stays 8.
    if (bonuses.skillRangerPrecisionCriticalChanceBonusPercent.getValue() < RangerSkillSettings.PRECISION_CRITICAL_CHANCE_PERCENT_PER_SKILL_LEVEL) {
      bonuses.skillRangerPrecisionCriticalChanceBonusPercent.setValue(RangerSkillSettings.PRECISION_CRITICAL_CHANCE_PERCENT_PER_SKILL_LEVEL);
    }
    skillTree.addActiveSkill(this);
  }
}

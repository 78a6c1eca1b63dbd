/*
 * Active fighter skill whose constructor binds its cool-down reduction, activation-turn bonus and
 * activated flag to the resilience fields of the owner's CharacterBonuses. Unlocking seeds the
 * resilience health regeneration and max-health percentages from FighterSkillSettings, then adds
 * the skill to its tree's active skills. No attack handler or mastery value is set up here.
 */
package com.solnevan.heroism.model.skill.fighter;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.skill.ActivationCriteria;
import com.solnevan.heroism.model.skill.ActiveSkill;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.sprite.Sprite;

public class ResilienceActiveSkill extends ActiveSkill {
  ResilienceActiveSkill(SkillTree skillTree,
                        String id,
                        String nameKey,
                        String descriptionKey,
                        String lockedDescriptionKey,
                        Sprite sprite,
                        int cost,
                        int requiredCharacterLevel,
                        int maxSkillLevel,
                        int coolDownTurns,
                        int activationTurns,
                        ActivationCriteria activationCriteria) {
    super(skillTree, id, nameKey, descriptionKey, lockedDescriptionKey, sprite, cost, requiredCharacterLevel, maxSkillLevel, coolDownTurns, activationTurns, activationCriteria);

    CharacterBonuses bonuses = getBonuses();

    setCoolDownTurnsReductionPercent(bonuses.skillFighterResilienceCoolDownTurnsReductionPercent);
    setActivationTurnsBonusPercent(bonuses.skillFighterResilienceActivationTurnsBonusPercent);
    // Unlike ReflectionActiveSkill, no mastery value is bound here.
    setActivatedValue(bonuses.skillFighterResilienceActivated);
  }

  /**
   * The two seeded percentages are the same fields that the regeneration and max-health child
   * creators in ResilienceSkillCreators return. They are set before the skill is registered in the
   * tree.
   */
  @Override
  protected void unlockInternal(State state) {
    CharacterBonuses bonuses = getBonuses();

    bonuses.skillFighterResilienceHealthRegenerationPercent.setValue(FighterSkillSettings.HEALTH_REGENERATION_PERCENT);
    bonuses.skillFighterResilienceIncreasedMaxHealthPercent.setValue(FighterSkillSettings.MAX_HEALTH_PERCENT);

    getSkillTree().addActiveSkill(this);
  }

}

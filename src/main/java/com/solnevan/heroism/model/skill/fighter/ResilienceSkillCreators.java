/*
 * Builds the fighter resilience branch: a root creator for ResilienceActiveSkill using
 * player-selection activation, and four child creators, each passing the root id
 * "fighter_resilience". The regeneration and max-health children are IncrementedIntegerValueSkill
 * instances returning the percentages the active skill seeds on unlock. The cool-down and
 * activation-time children are BasicIntegerValueSkill instances returning the fields the active
 * skill binds in its constructor. Every skill here looks up the "Red Crosses" sprite from the
 * state's effects spritesheet at the moment it is created. Only a player array is defined.
 */
package com.solnevan.heroism.model.skill.fighter;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.skill.ActivationCriteria;
import com.solnevan.heroism.model.skill.BasicIntegerValueSkill;
import com.solnevan.heroism.model.skill.ChildSkillCreator;
import com.solnevan.heroism.model.skill.IncrementedIntegerValueSkill;
import com.solnevan.heroism.model.skill.SimpleSkillCreator;
import com.solnevan.heroism.model.skill.Skill;
import com.solnevan.heroism.model.skill.SkillCreator;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.model.value.IntegerValue;

class ResilienceSkillCreators {

  /**
   * Uses the shared skill_common_misc health regeneration text keys but returns the fighter
   * resilience regeneration percent.
   */
  private static final ChildSkillCreator REGENERATION_SPEED_SKILL_CREATOR = new ChildSkillCreator("fighter_resilience_health_regeneration_speed", "fighter_resilience") {
    @Override
    public Skill createChildSkill(State state, SkillTree skillTree) {
      return new IncrementedIntegerValueSkill(
          skillTree, getId(),
          "skill_common_misc_health_regeneration_title",
          "skill_common_misc_health_regeneration_description",
          "skill_common_misc_health_regeneration_locked_description",
          state.sprites.effectsSpritesheet.getSprite("Red Crosses"),
          1, 4, 2, 2) {
        @Override
        public IntegerValue getIntegerValue() {
          CharacterBonuses bonuses = getBonuses();
          // Same field that ResilienceActiveSkill.unlockInternal sets to
          // FighterSkillSettings.HEALTH_REGENERATION_PERCENT.
          return bonuses.skillFighterResilienceHealthRegenerationPercent;
        }
      };
    }
  };

  /**
   * Same shape as the regeneration child, with the common max-health text keys and 15 instead of 2
   * as the last constructor argument.
   */
  private static final ChildSkillCreator MAX_HEALTH_SKILL_CREATOR = new ChildSkillCreator("fighter_resilience_max_health_bonus", "fighter_resilience") {
    @Override
    public Skill createChildSkill(State state, SkillTree skillTree) {
      return new IncrementedIntegerValueSkill(
          skillTree, getId(),
          "skill_common_misc_max_health_bonus_title",
          "skill_common_misc_max_health_bonus_description",
          "skill_common_misc_max_health_bonus_locked_description",
          state.sprites.effectsSpritesheet.getSprite("Red Crosses"),
          1, 4, 2, 15) {
        @Override
        public IntegerValue getIntegerValue() {
          CharacterBonuses bonuses = getBonuses();
          // Same field that unlockInternal sets to FighterSkillSettings.MAX_HEALTH_PERCENT.
          return bonuses.skillFighterResilienceIncreasedMaxHealthPercent;
        }
      };
    }
  };

  /**
   * Uses fighter-specific text keys and returns the reduction percent bound by
   * setCoolDownTurnsReductionPercent.
   */
  private static final ChildSkillCreator COOL_DOWN_SKILL_CREATOR = new ChildSkillCreator("fighter_resilience_cool_down", "fighter_resilience") {
    @Override
    public Skill createChildSkill(State state, SkillTree skillTree) {
      return new BasicIntegerValueSkill(
          skillTree, getId(),
          "skill_fighter_resilience_cool_down_title",
          "skill_fighter_resilience_cool_down_description",
          "skill_fighter_resilience_cool_down_locked_description",
          state.sprites.effectsSpritesheet.getSprite("Red Crosses"),
          1, 4, 4, 15) {
        @Override
        public IntegerValue getIntegerValue() {
          CharacterBonuses bonuses = getBonuses();
          return bonuses.skillFighterResilienceCoolDownTurnsReductionPercent;
        }
      };
    }
  };

  /**
   * Built with the same numbers as the cool-down child and returns the bonus bound by
   * setActivationTurnsBonusPercent.
   */
  private static final ChildSkillCreator ACTIVATION_TIME_SKILL_CREATOR = new ChildSkillCreator("fighter_resilience_activation_time", "fighter_resilience") {
    @Override
    public Skill createChildSkill(State state, SkillTree skillTree) {
      return new BasicIntegerValueSkill(
          skillTree, getId(),
          "skill_fighter_resilience_activation_time_title",
          "skill_fighter_resilience_activation_time_description",
          "skill_fighter_resilience_activation_time_locked_description",
          state.sprites.effectsSpritesheet.getSprite("Red Crosses"),
          1, 4, 4, 15) {
        @Override
        public IntegerValue getIntegerValue() {
          CharacterBonuses bonuses = getBonuses();
          return bonuses.skillFighterResilienceActivationTurnsBonusPercent;
        }
      };
    }
  };

  /**
   * Root entry first, then the four children. Unlike the reflection branch, there is no companion
   * array and no mastery child here.
   */
  static final SkillCreator[] PLAYER_RESILIENCE_SKILL_CREATORS = new SkillCreator[]{
      new SimpleSkillCreator("fighter_resilience") {
        @Override
        public Skill createSkill(State state, SkillTree skillTree) {
          return new ResilienceActiveSkill(
              skillTree, getId(),
              "skill_fighter_resilience_title",
              "skill_fighter_resilience_description",
              "skill_fighter_resilience_locked_description",
              state.sprites.effectsSpritesheet.getSprite("Red Crosses"),
              1, 4, 1,
              FighterSkillSettings.COOL_DOWN_TURNS,
              FighterSkillSettings.ACTIVATION_TURNS,
              ActivationCriteria.ON_PLAYER_SELECTION
          );
        }
      },
      REGENERATION_SPEED_SKILL_CREATOR,
      MAX_HEALTH_SKILL_CREATOR,
      COOL_DOWN_SKILL_CREATOR,
      ACTIVATION_TIME_SKILL_CREATOR
  };

}

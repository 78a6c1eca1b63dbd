/*
 * Builds the precision branch of the ranger skill tree as a player array and a companion array of
 * skill factories. Each array starts with a root factory for "ranger_precision" that makes a
 * PrecisionActiveSkill, followed by child factories that name that id as their parent. The
 * cool-down, activation and mastery children return the same fields that PrecisionActiveSkill's
 * constructor hands to its setters. The critical child returns the field that unlocking the root
 * raises to a floor. In this way the root and its children share state through the character's
 * bonuses. Every skill here uses the "Target" sprite from the effects spritesheet.
 */
package com.solnevan.heroism.model.skill.ranger;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.skill.ActivationCriteria;
import com.solnevan.heroism.model.skill.BasicIntegerValueSkill;
import com.solnevan.heroism.model.skill.ChildSkillCreator;
import com.solnevan.heroism.model.skill.IncrementedIntegerValueSkill;
import com.solnevan.heroism.model.skill.MasterySkill;
import com.solnevan.heroism.model.skill.SimpleSkillCreator;
import com.solnevan.heroism.model.skill.Skill;
import com.solnevan.heroism.model.skill.SkillCreator;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.model.value.BooleanValue;
import com.solnevan.heroism.model.value.IntegerValue;

class PrecisionSkillCreators {

  /**
   * Child over skillRangerPrecisionPierceArmorChancePercent. Its last argument is
   * PRECISION_PIERCE_ARMOR_CHANCE_PERCENT_PER_SKILL_LEVEL (25), where the cool-down and activation
   * children pass a literal 15.
   */
  private static final ChildSkillCreator PIERCE_ARMOR_PERCENT_SKILL_CREATOR = new ChildSkillCreator("ranger_precision_pierce_armor", "ranger_precision") {
    public Skill createChildSkill(State state, SkillTree skillTree) {
      return new BasicIntegerValueSkill(
              skillTree,
              getId(),
              "skill_ranger_precision_pierce_armor_title",
              "skill_ranger_precision_pierce_armor_description",
              "skill_ranger_precision_pierce_armor_locked_description",
              state.sprites.effectsSpritesheet.getSprite("Target"),
              1, 2, 4, RangerSkillSettings.PRECISION_PIERCE_ARMOR_CHANCE_PERCENT_PER_SKILL_LEVEL) {
        public IntegerValue getIntegerValue() {
          return getBonuses().skillRangerPrecisionPierceArmorChancePercent;
        }
      };
    }
  };

  /**
   * This skill writes to the same field that PrecisionActiveSkill.unlockInternal seeds with
   * PRECISION_CRITICAL_CHANCE_PERCENT_PER_SKILL_LEVEL.
   */
  private static final ChildSkillCreator CRITICAL_CHANCE_SKILL_CREATOR = new ChildSkillCreator("ranger_precision_critical", "ranger_precision") {
    // The constant passed last, 4, equals the floor that unlockInternal sets. Unlike the other
    // precision children, this one extends IncrementedIntegerValueSkill.
    public Skill createChildSkill(State state, SkillTree skillTree) {
      return new IncrementedIntegerValueSkill(
              skillTree,
              getId(),
              "skill_ranger_precision_critical_title",
              "skill_ranger_precision_critical_description",
              "skill_ranger_precision_critical_locked_description",
              state.sprites.effectsSpritesheet.getSprite("Target"),
              1, 2, 4, RangerSkillSettings.PRECISION_CRITICAL_CHANCE_PERCENT_PER_SKILL_LEVEL) {
        public IntegerValue getIntegerValue() {
          return getBonuses().skillRangerPrecisionCriticalChanceBonusPercent;
        }
      };
    }
  };

  /**
   * Child over skillRangerPrecisionCoolDownTurnsReductionPercent, the field PrecisionActiveSkill
   * passes to setCoolDownTurnsReductionPercent.
   */
  private static final ChildSkillCreator COOL_DOWN_SKILL_CREATOR = new ChildSkillCreator("ranger_precision_cool_down", "ranger_precision") {
    public Skill createChildSkill(State state, SkillTree skillTree) {
      return new BasicIntegerValueSkill(
              skillTree,
              getId(),
              "skill_ranger_precision_cool_down_title",
              "skill_ranger_precision_cool_down_description",
              "skill_ranger_precision_cool_down_locked_description",
              state.sprites.effectsSpritesheet.getSprite("Target"),
              1, 2, 5, 15) {
        public IntegerValue getIntegerValue() {
          return getBonuses().skillRangerPrecisionCoolDownTurnsReductionPercent;
        }
      };
    }
  };

  /**
   * Child over skillRangerPrecisionActivationTurnsBonusPercent, the field PrecisionActiveSkill
   * passes to setActivationTurnsBonusPercent. It differs from the cool-down child only in the
   * third number, 4 instead of 5.
   */
  private static final ChildSkillCreator ACTIVATION_TIME_SKILL_CREATOR = new ChildSkillCreator("ranger_precision_activation_time", "ranger_precision") {
    public Skill createChildSkill(State state, SkillTree skillTree) {
      return new BasicIntegerValueSkill(
              skillTree,
              getId(),
              "skill_ranger_precision_activation_time_title",
              "skill_ranger_precision_activation_time_description",
              "skill_ranger_precision_activation_time_locked_description",
              state.sprites.effectsSpritesheet.getSprite("Target"),
              1, 2, 4, 15) {
        public IntegerValue getIntegerValue() {
          return getBonuses().skillRangerPrecisionActivationTurnsBonusPercent;
        }
      };
    }
  };

  /**
   * Boolean child over skillRangerPrecisionMastery, which PrecisionActiveSkill also passes to
   * setMasteryValue. Only the player array includes it.
   */
  private static final ChildSkillCreator MASTERY_SKILL_CREATOR = new ChildSkillCreator("ranger_precision_mastery", "ranger_precision") {
    public Skill createChildSkill(State state, SkillTree skillTree) {
      return new MasterySkill(
              skillTree,
              getId(),
              "skill_ranger_precision_mastery_title",
              "skill_ranger_precision_mastery_description",
              "skill_ranger_precision_mastery_locked_description",
              state.sprites.effectsSpritesheet.getSprite("Target"),
              3, 5, 1) {
        public BooleanValue getBooleanValue() {
          return getBonuses().skillRangerPrecisionMastery;
        }
      };
    }
  };

  /**
   * PrecisionActiveSkill receives 1, 2, 1 as cost, requiredCharacterLevel and maxSkillLevel. The player
   * version triggers on player selection.
   */
  static final SkillCreator[] PRECISION_SKILL_CREATORS = {
          new SimpleSkillCreator("ranger_precision") {
            // Each call builds a new root bound to the given tree, using the DEFAULT cool-down and
            // activation turns from RangerSkillSettings.
            public Skill createSkill(State state, SkillTree skillTree) {
              return new PrecisionActiveSkill(
                      skillTree,
                      getId(),
                      "skill_ranger_precision_title",
                      "skill_ranger_precision_description",
                      "skill_ranger_precision_locked_description",
                      state.sprites.effectsSpritesheet.getSprite("Target"),
                      1, 2, 1,
                      RangerSkillSettings.DEFAULT_COOL_DOWN_TURNS,
                      RangerSkillSettings.DEFAULT_ACTIVATION_TURNS,
                      ActivationCriteria.ON_PLAYER_SELECTION);
            }
          },
          PIERCE_ARMOR_PERCENT_SKILL_CREATOR,
          CRITICAL_CHANCE_SKILL_CREATOR,
          COOL_DOWN_SKILL_CREATOR,
          ACTIVATION_TIME_SKILL_CREATOR,
          MASTERY_SKILL_CREATOR
  };

  /**
   * Companion array: same root id and texts, but with COMPANION cool-down and activation turns,
   * ON_ATTACK triggering and no mastery child. Its four children are the same static instances
   * used in the player array.
   */
  static final SkillCreator[] COMPANION_PRECISION_SKILL_CREATORS = {
          new SimpleSkillCreator("ranger_precision") {
            public Skill createSkill(State state, SkillTree skillTree) {
              return new PrecisionActiveSkill(
                      skillTree,
                      getId(),
                      "skill_ranger_precision_title",
                      "skill_ranger_precision_description",
                      "skill_ranger_precision_locked_description",
                      state.sprites.effectsSpritesheet.getSprite("Target"),
                      1, 2, 1,
                      RangerSkillSettings.COMPANION_COOL_DOWN_TURNS,
                      RangerSkillSettings.COMPANION_ACTIVATION_TURNS,
                      ActivationCriteria.ON_ATTACK);
            }
          },
          PIERCE_ARMOR_PERCENT_SKILL_CREATOR,
          CRITICAL_CHANCE_SKILL_CREATOR,
          COOL_DOWN_SKILL_CREATOR,
          ACTIVATION_TIME_SKILL_CREATOR
  };
}

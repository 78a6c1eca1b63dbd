/*
 * Builds the multi-shot branch of the ranger skill tree as two arrays of skill factories: one for
 * the player and one for a companion. Each array starts with a root factory for
 * "ranger_multi_shot" that makes a MultiShotActiveSkill. The root is followed by child factories
 * whose skills name that id as their parent. Each child skill exposes one CharacterBonuses field
 * through getIntegerValue or getBooleanValue. The child factories are static and hold no
 * per-character data. They build a new skill bound to the given SkillTree on every call, so the
 * same instances serve both arrays and any number of trees.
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

class MultiShotSkillCreators {

  /**
   * Child over skillRangerMultiShotCount, read through getBonuses() on every call to
   * getIntegerValue. It extends IncrementedIntegerValueSkill, unlike the cool-down and activation
   * children, which extend BasicIntegerValueSkill.
   */
  private static final ChildSkillCreator MULTI_SHOT_COUNT_SKILL_CREATOR = new ChildSkillCreator("ranger_multi_shot_count", "ranger_multi_shot") {
    public Skill createChildSkill(State state, SkillTree skillTree) {
      return new IncrementedIntegerValueSkill(
              skillTree,
              getId(),
              "skill_ranger_multi_shot_count_title",
              "skill_ranger_multi_shot_count_description",
              "skill_ranger_multi_shot_count_locked_description",
              state.sprites.getSprite("MISC_TRANSPARENT_CROSSED_ARROWS"),
              2, 2, 3, 1) {
        public IntegerValue getIntegerValue() {
          return getBonuses().skillRangerMultiShotCount;
        }
      };
    }
  };

  /**
   * Child over skillRangerMultiShotCoolDownTurnsReductionPercent. Its second constructor argument
   * names the parent by the same "ranger_multi_shot" string the root factory is built with.
   */
  private static final ChildSkillCreator COOL_DOWN_SKILL_CREATOR = new ChildSkillCreator("ranger_multi_shot_cool_down", "ranger_multi_shot") {
    public Skill createChildSkill(State state, SkillTree skillTree) {
      return new BasicIntegerValueSkill(
              skillTree,
              getId(),
              "skill_ranger_multi_shot_cool_down_title",
              "skill_ranger_multi_shot_cool_down_description",
              "skill_ranger_multi_shot_cool_down_locked_description",
              state.sprites.getSprite("MISC_TRANSPARENT_CROSSED_ARROWS"),
              1, 2, 5, 15) {
        public IntegerValue getIntegerValue() {
          return getBonuses().skillRangerMultiShotCoolDownTurnsReductionPercent;
        }
      };
    }
  };

  /**
   * Child over skillRangerMultiShotActivationTurnsBonusPercent. Its arguments differ from the
   * cool-down child's only in the third number, 4 instead of 5.
   */
  private static final ChildSkillCreator ACTIVATION_TIME_SKILL_CREATOR = new ChildSkillCreator("ranger_multi_shot_activation_time", "ranger_multi_shot") {
    public Skill createChildSkill(State state, SkillTree skillTree) {
      return new BasicIntegerValueSkill(
              skillTree,
              getId(),
              "skill_ranger_multi_shot_activation_time_title",
              "skill_ranger_multi_shot_activation_time_description",
              "skill_ranger_multi_shot_activation_time_locked_description",
              state.sprites.getSprite("MISC_TRANSPARENT_CROSSED_ARROWS"),
              1, 2, 4, 15) {
        public IntegerValue getIntegerValue() {
          return getBonuses().skillRangerMultiShotActivationTurnsBonusPercent;
        }
      };
    }
  };

  /**
   * Boolean child over skillRangerMultiShotMastery, built from MasterySkill with three numbers
   * instead of four. Only the player array includes it.
   */
  private static final ChildSkillCreator MASTERY_SKILL_CREATOR = new ChildSkillCreator("ranger_multi_shot_mastery", "ranger_multi_shot") {
    public Skill createChildSkill(State state, SkillTree skillTree) {
      return new MasterySkill(
              skillTree,
              getId(),
              "skill_ranger_multi_shot_mastery_title",
              "skill_ranger_multi_shot_mastery_description",
              "skill_ranger_multi_shot_mastery_locked_description",
              state.sprites.getSprite("MISC_TRANSPARENT_CROSSED_ARROWS"),
              3, 5, 1) {
        public BooleanValue getBooleanValue() {
          return getBonuses().skillRangerMultiShotMastery;
        }
      };
    }
  };

  /**
   * Player array: the root triggers on player selection and uses the DEFAULT cool-down and
   * activation turns from RangerSkillSettings. It is followed by all four children.
   */
  static final SkillCreator[] MULTI_SHOT_SKILL_CREATORS = {
          new SimpleSkillCreator("ranger_multi_shot") {
            public Skill createSkill(State state, SkillTree skillTree) {
              return new MultiShotActiveSkill(
                      skillTree,
                      getId(),
                      "skill_ranger_multi_shot_title",
                      "skill_ranger_multi_shot_description",
                      "skill_ranger_multi_shot_locked_description",
                      state.sprites.getSprite("MISC_TRANSPARENT_CROSSED_ARROWS"),
                      1, 2, 1,
                      RangerSkillSettings.DEFAULT_COOL_DOWN_TURNS,
                      RangerSkillSettings.DEFAULT_ACTIVATION_TURNS,
                      ActivationCriteria.ON_PLAYER_SELECTION);
            }
          },
          MULTI_SHOT_COUNT_SKILL_CREATOR,
          COOL_DOWN_SKILL_CREATOR,
          ACTIVATION_TIME_SKILL_CREATOR,
          MASTERY_SKILL_CREATOR
  };

  /**
   * Companion array: same root id and texts, but with COMPANION cool-down and activation turns and
   * ON_ATTACK triggering. It has no mastery child, so a companion gets three children.
   */
  static final SkillCreator[] COMPANION_MULTI_SHOT_SKILL_CREATORS = {
          new SimpleSkillCreator("ranger_multi_shot") {
            public Skill createSkill(State state, SkillTree skillTree) {
              return new MultiShotActiveSkill(
                      skillTree,
                      getId(),
                      "skill_ranger_multi_shot_title",
                      "skill_ranger_multi_shot_description",
                      "skill_ranger_multi_shot_locked_description",
                      state.sprites.getSprite("MISC_TRANSPARENT_CROSSED_ARROWS"),
                      1, 2, 1,
                      RangerSkillSettings.COMPANION_COOL_DOWN_TURNS,
                      RangerSkillSettings.COMPANION_ACTIVATION_TURNS,
                      ActivationCriteria.ON_ATTACK);
            }
          },
          MULTI_SHOT_COUNT_SKILL_CREATOR,
          COOL_DOWN_SKILL_CREATOR,
          ACTIVATION_TIME_SKILL_CREATOR
  };
}

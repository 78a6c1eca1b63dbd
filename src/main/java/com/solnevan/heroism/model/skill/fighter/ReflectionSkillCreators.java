/*
 * Defines the creators for the fighter reflection branch: a root creator that builds
 * ReflectionActiveSkill, and seven child creators, each passing the root id "fighter_reflection".
 * The deflect children are IncrementedIntegerValueSkill instances, the reflect, cool-down and
 * activation-time children are BasicIntegerValueSkill instances, and the mastery child is a
 * MasterySkill. Each child returns the CharacterBonuses field that ReflectionActiveSkill reads.
 * The player array holds a root using player-selection activation plus all seven children. The
 * companion array holds a root using target-acquired activation and leaves out the mastery child.
 * Both arrays share the same child creator instances.
 */
package com.solnevan.heroism.model.skill.fighter;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.effect.EffectCreators;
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

/**
 * Holds only static creators; the two arrays are package-private and are the only non-private
 * members.
 */
class ReflectionSkillCreators {

  /**
   * The second argument "fighter_reflection" is the same id the root creators in both arrays use.
   */
  private static final ChildSkillCreator DEFLECT_RANGED_SKILL_CREATOR = new ChildSkillCreator("fighter_deflect_ranged", "fighter_reflection") {
    @Override
    public Skill createChildSkill(State state, SkillTree skillTree) {
      // The last constructor argument, 25, is repeated as a literal in getName and
      // getLockedDescription below, so the three must be changed together.
      return new IncrementedIntegerValueSkill(
          skillTree, getId(),
          "skill_fighter_shield_deflect_ranged_title",
          "skill_fighter_shield_deflect_ranged_description",
          "skill_fighter_shield_deflect_ranged_locked_description",
          ReflectionActiveSkill.EFFECT_CREATOR.getEffectSprite(state),
          1, 2, 2, 25) {
        // Formats the localized title with 25, so the displayed name carries the same number as
        // the constructor argument.
        @Override
        public String getName(State state) {
          return state.lang.format(getNameKey(), 25);
        }

        @Override
        public String getLockedDescription(State state) {
          return state.lang.format(getLockedDescriptionKey(), 25);
        }

        // Returns the ranged deflect percentage that ReflectionActiveSkill checks after the ranged
        // reflect check fails, and that its unlockInternal seeds.
        @Override
        public IntegerValue getIntegerValue() {
          CharacterBonuses bonuses = getBonuses();
          return bonuses.skillFighterShieldDeflectRangedPercent;
        }
      };
    }
  };

  /**
   * Same shape as the ranged deflect creator, bound to the spell deflect percentage instead.
   */
  private static final ChildSkillCreator DEFLECT_SPELLS_SKILL_CREATOR = new ChildSkillCreator("fighter_deflect_spells", "fighter_reflection") {
    @Override
    public Skill createChildSkill(State state, SkillTree skillTree) {
      return new IncrementedIntegerValueSkill(
          skillTree, getId(),
          "skill_fighter_shield_deflect_spells_title",
          "skill_fighter_shield_deflect_spells_description",
          "skill_fighter_shield_deflect_spells_locked_description",
          ReflectionActiveSkill.EFFECT_CREATOR.getEffectSprite(state),
          1, 2, 2, 25) {
        @Override
        public String getName(State state) {
          return state.lang.format(getNameKey(), 25);
        }

        @Override
        public String getLockedDescription(State state) {
          return state.lang.format(getLockedDescriptionKey(), 25);
        }

        @Override
        public IntegerValue getIntegerValue() {
          CharacterBonuses bonuses = getBonuses();
          // Checked for spell attacks only after the spell reflect check fails.
          return bonuses.skillFighterShieldDeflectSpellsPercent;
        }
      };
    }
  };

  /**
   * Unlike the deflect children, this BasicIntegerValueSkill overrides getName but not
   * getLockedDescription, and its constructor's third number is 3 instead of 2.
   */
  private static final ChildSkillCreator REFLECT_RANGED_SKILL_CREATOR = new ChildSkillCreator("fighter_reflect_ranged", "fighter_reflection") {
    @Override
    public Skill createChildSkill(State state, SkillTree skillTree) {
      return new BasicIntegerValueSkill(
          skillTree, getId(),
          "skill_fighter_shield_reflect_ranged_title",
          "skill_fighter_shield_reflect_ranged_description",
          "skill_fighter_shield_reflect_ranged_locked_description",
          ReflectionActiveSkill.EFFECT_CREATOR.getEffectSprite(state),
          1, 2, 3, 25) {
        @Override
        public String getName(State state) {
          return state.lang.format(getNameKey(), 25);
        }

        // Reflect is checked before deflect, so raising this value leaves ranged deflect only the
        // cases where the reflect check fails.
        @Override
        public IntegerValue getIntegerValue() {
          CharacterBonuses bonuses = getBonuses();
          return bonuses.skillFighterShieldReflectRangedPercent;
        }
      };
    }
  };

  /**
   * Spell counterpart of the ranged reflect creator, with the same numbers and the same single
   * getName override.
   */
  private static final ChildSkillCreator REFLECT_SPELLS_SKILL_CREATOR = new ChildSkillCreator("fighter_reflect_spells", "fighter_reflection") {
    @Override
    public Skill createChildSkill(State state, SkillTree skillTree) {
      return new BasicIntegerValueSkill(
          skillTree, getId(),
          "skill_fighter_shield_reflect_spells_title",
          "skill_fighter_shield_reflect_spells_description",
          "skill_fighter_shield_reflect_spells_locked_description",
          ReflectionActiveSkill.EFFECT_CREATOR.getEffectSprite(state),
          1, 2, 3, 25) {
        @Override
        public String getName(State state) {
          return state.lang.format(getNameKey(), 25);
        }

        @Override
        public IntegerValue getIntegerValue() {
          CharacterBonuses bonuses = getBonuses();
          // Read first in the spell branch of onAttackAgainstPlayer, ahead of the spell deflect
          // percentage.
          return bonuses.skillFighterShieldReflectSpellsPercent;
        }
      };
    }
  };

  /**
   * Reads EffectCreators.EFFECT_BLUE_SHIELD_SPIRAL directly, which is the same creator as
   * ReflectionActiveSkill.EFFECT_CREATOR, and overrides neither name nor locked description.
   */
  private static final ChildSkillCreator COOL_DOWN_SKILL_CREATOR = new ChildSkillCreator("fighter_reflect_cool_down", "fighter_reflection") {
    @Override
    public Skill createChildSkill(State state, SkillTree skillTree) {
      return new BasicIntegerValueSkill(
          skillTree, getId(),
          "skill_fighter_reflection_cool_down_title",
          "skill_fighter_reflection_cool_down_description",
          "skill_fighter_reflection_cool_down_locked_description",
          EffectCreators.EFFECT_BLUE_SHIELD_SPIRAL.getEffectSprite(state),
          1, 2, 5, 15) {
        // Returns the field the active skill passes to setCoolDownTurnsReductionPercent in its
        // constructor.
        @Override
        public IntegerValue getIntegerValue() {
          CharacterBonuses bonuses = getBonuses();
          return bonuses.skillFighterReflectionCoolDownTurnsReductionPercent;
        }
      };
    }
  };

  /**
   * Built like the cool-down child, with the same numbers except that the third is 4 instead of 5.
   */
  private static final ChildSkillCreator ACTIVATION_TIME_SKILL_CREATOR = new ChildSkillCreator("fighter_reflect_activation_time", "fighter_reflection") {
    @Override
    public Skill createChildSkill(State state, SkillTree skillTree) {
      return new BasicIntegerValueSkill(
          skillTree, getId(),
          "skill_fighter_reflection_activation_time_title",
          "skill_fighter_reflection_activation_time_description",
          "skill_fighter_reflection_activation_time_locked_description",
          EffectCreators.EFFECT_BLUE_SHIELD_SPIRAL.getEffectSprite(state),
          1, 2, 4, 15) {
        @Override
        public IntegerValue getIntegerValue() {
          // Returns the field the active skill passes to setActivationTurnsBonusPercent.
          CharacterBonuses bonuses = getBonuses();
          return bonuses.skillFighterReflectionActivationTurnsBonusPercent;
        }
      };
    }
  };

  /**
   * MasterySkill returns a BooleanValue rather than an integer. It is listed only in the player
   * array, so companions never get this child.
   */
  private static final ChildSkillCreator MASTERY_SKILL_CREATOR = new ChildSkillCreator("fighter_reflect_mastery", "fighter_reflection") {
    @Override
    public Skill createChildSkill(State state, SkillTree skillTree) {
      return new MasterySkill(
          skillTree, getId(),
          "skill_fighter_reflection_mastery_title",
          "skill_fighter_reflection_mastery_description",
          "skill_fighter_reflection_mastery_locked_description",
          EffectCreators.EFFECT_BLUE_SHIELD_SPIRAL.getEffectSprite(state),
          3, 3, 1) {
        @Override
        public BooleanValue getBooleanValue() {
          CharacterBonuses bonuses = getBonuses();
          // Returns the flag that ReflectionActiveSkill hands to setMasteryValue.
          return bonuses.skillFighterReflectionMastery;
        }
      };
    }
  };

  /**
   * The root entry comes first and builds the active skill with
   * ActivationCriteria.ON_PLAYER_SELECTION. Its cool-down and activation turns come from
   * FighterSkillSettings.
   */
  static final SkillCreator[] PLAYER_REFLECTION_SKILL_CREATORS = new SkillCreator[]{
      new SimpleSkillCreator("fighter_reflection") {
        @Override
        public Skill createSkill(State state, SkillTree skillTree) {
          return new ReflectionActiveSkill(
              skillTree, getId(),
              "skill_fighter_reflection_title",
              "skill_fighter_reflection_description",
              "skill_fighter_reflection_locked_description",
              EffectCreators.EFFECT_BLUE_SHIELD_SPIRAL.getEffectSprite(state),
              1, 2, 1,
              FighterSkillSettings.COOL_DOWN_TURNS,
              FighterSkillSettings.ACTIVATION_TURNS,
              ActivationCriteria.ON_PLAYER_SELECTION
          );
        }
      },
      DEFLECT_RANGED_SKILL_CREATOR,
      DEFLECT_SPELLS_SKILL_CREATOR,
      REFLECT_RANGED_SKILL_CREATOR,
      REFLECT_SPELLS_SKILL_CREATOR,
      COOL_DOWN_SKILL_CREATOR,
      ACTIVATION_TIME_SKILL_CREATOR,
      MASTERY_SKILL_CREATOR
  };

  /**
   * Identical to the player array except for ActivationCriteria.ON_TARGET_ACQUIRED and the missing
   * mastery creator.
   */
  static final SkillCreator[] COMPANION_REFLECTION_SKILL_CREATORS = new SkillCreator[]{
      new SimpleSkillCreator("fighter_reflection") {
        @Override
        public Skill createSkill(State state, SkillTree skillTree) {
          return new ReflectionActiveSkill(
              skillTree, getId(),
              "skill_fighter_reflection_title",
              "skill_fighter_reflection_description",
              "skill_fighter_reflection_locked_description",
              EffectCreators.EFFECT_BLUE_SHIELD_SPIRAL.getEffectSprite(state),
              1, 2, 1,
              FighterSkillSettings.COOL_DOWN_TURNS,
              FighterSkillSettings.ACTIVATION_TURNS,
              ActivationCriteria.ON_TARGET_ACQUIRED
          );
        }
      },
      DEFLECT_RANGED_SKILL_CREATOR,
      DEFLECT_SPELLS_SKILL_CREATOR,
      REFLECT_RANGED_SKILL_CREATOR,
      REFLECT_SPELLS_SKILL_CREATOR,
      COOL_DOWN_SKILL_CREATOR,
      ACTIVATION_TIME_SKILL_CREATOR
  };

}

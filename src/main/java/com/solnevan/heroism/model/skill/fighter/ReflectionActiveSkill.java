/*
 * Turns non-melee attacks aimed at the skill's owner back toward the attacker while the skill is
 * activated. For ranged and spell attacks, the reflect percentage is checked first and the deflect
 * percentage second. When one passes, a new attack is built from the incoming one: its first part
 * spawns a reflect or deflect action, and its later parts only replay travel effects. The new
 * attack's action is then queued on the state's action manager. Construction binds cool-down,
 * activation, activated and mastery values from the character bonuses, and unlocking seeds both
 * deflect percentages before the skill joins its tree.
 */
package com.solnevan.heroism.model.skill.fighter;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.attack.AttackType;
import com.solnevan.heroism.model.attack.DeflectActionSpawningAttackPart;
import com.solnevan.heroism.model.attack.EffectOnlyAttackPart;
import com.solnevan.heroism.model.attack.ReflectActionSpawningAttackPart;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.EffectCreators;
import com.solnevan.heroism.model.skill.ActivationCriteria;
import com.solnevan.heroism.model.skill.ActiveSkill;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.sprite.Sprite;

import java.util.ArrayList;
import java.util.List;

public class ReflectionActiveSkill extends ActiveSkill {
  /**
   * Blue shield spiral creator, used as the spawn effect of the first rebuilt attack part;
   * ReflectionSkillCreators also reads it for the sprites of the four deflect and reflect child
   * skills.
   */
  static final EffectCreator EFFECT_CREATOR = EffectCreators.EFFECT_BLUE_SHIELD_SPIRAL;

  /**
   * Passes every argument to ActiveSkill, then binds this skill's cool-down reduction,
   * activation-turn bonus, activated flag and mastery value to the reflection fields of the
   * owner's CharacterBonuses; the child skills in ReflectionSkillCreators return these same
   * fields.
   */
  ReflectionActiveSkill(SkillTree skillTree,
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

    setCoolDownTurnsReductionPercent(bonuses.skillFighterReflectionCoolDownTurnsReductionPercent);
    setActivationTurnsBonusPercent(bonuses.skillFighterReflectionActivationTurnsBonusPercent);
    setActivatedValue(bonuses.skillFighterReflectionActivated);

    setMasteryValue(bonuses.skillFighterReflectionMastery);
  }

  /**
   * Returns true only when a counter attack was queued. Melee attacks and an inactive skill always
   * give false. Within one attack type, deflect is checked only after reflect fails, so with
   * reflect at 0 and deflect at 25 only the deflect check can succeed.
   */
  @Override
  public boolean onAttackAgainstPlayer(State state, Attack attack, GameCharacter attacker) {
    AttackType attackType = attack.getAttackType();
    // Melee is rejected before any bonus is read, so no reflection setting affects melee at all.
    if (attackType == AttackType.MELEE) {
      return false;
    }
    CharacterBonuses bonuses = getBonuses();
    // This is the same flag handed to setActivatedValue in the constructor.
    if (!bonuses.skillFighterReflectionActivated.isValue()) {
      return false;
    }
    // The owner of this skill is the one being attacked, and it is the character passed to every
    // percentage check.
    GameCharacter target = getCharacter();
    // Ranged and spell attacks have separate reflect and deflect percentages; any other attack
    // type skips both branches and reaches the final false.
    if (attackType == AttackType.RANGED) {
      if (bonuses.skillFighterShieldReflectRangedPercent.isPercentageApplied(state, target)) {
        createReflectedAttack(state, attack, attacker);
        return true;
      }
      if (bonuses.skillFighterShieldDeflectRangedPercent.isPercentageApplied(state, target)) {
        createDeflectedAttack(state, attack, attacker);
        return true;
      }
    } else if (attackType == AttackType.SPELL) {
      if (bonuses.skillFighterShieldReflectSpellsPercent.isPercentageApplied(state, target)) {
        createReflectedAttack(state, attack, attacker);
        return true;
      }
      if (bonuses.skillFighterShieldDeflectSpellsPercent.isPercentageApplied(state, target)) {
        createDeflectedAttack(state, attack, attacker);
        return true;
      }
    }

    return false;
  }

  /**
   * Copies range, cool-down turns, effect position controller creator and action creator from the
   * incoming attack, passes null as the third argument, and swaps in deflect parts. The new action
   * is then created with the original attacker followed by this skill's owner.
   */
  private void createDeflectedAttack(State state, Attack attack, GameCharacter attacker) {
    Attack deflectedAttack = new Attack(
        attack.getRange(),
        attack.getCoolDownTurns(),
        null,
        createDeflectedAttackParts(attack),
        attack.getEffectPositionControllerCreator(),
        attack.getAttackActionCreator());

    state.actionManager.addAction(deflectedAttack.createAction(state, attacker, getCharacter()));
  }

  /**
   * Same construction as createDeflectedAttack, except that the parts come from
   * createReflectedAttackParts.
   */
  private void createReflectedAttack(State state, Attack attack, GameCharacter attacker) {
    Attack reflectedAttack = new Attack(
        attack.getRange(),
        attack.getCoolDownTurns(),
        null,
        createReflectedAttackParts(attack),
        attack.getEffectPositionControllerCreator(),
        attack.getAttackActionCreator());

    state.actionManager.addAction(reflectedAttack.createAction(state, attacker, getCharacter()));
  }

  /**
   * Rebuilds the part list one for one. Index 0 becomes a DeflectActionSpawningAttackPart holding
   * the original attack, and each later part becomes an EffectOnlyAttackPart that keeps only its
   * travel effect. Three incoming parts give one spawning part and two effect-only parts; an empty
   * list gives an empty result with no spawning part.
   */
  private List<AttackPart> createDeflectedAttackParts(Attack attack) {
    List<AttackPart> attackParts = attack.getAttackParts();
    int attackPartCount = attackParts.size();
    List<AttackPart> deflectedAttackParts = new ArrayList<>(attackPartCount);
    for (int attackPartIndex = 0; attackPartIndex < attackPartCount; attackPartIndex++) {
      AttackPart attackPart = attackParts.get(attackPartIndex);
      // Only the first part carries the spawning part, so a multi-part attack yields one deflect
      // part rather than one per part.
      if (attackPartIndex == 0) {
        DeflectActionSpawningAttackPart deflectedAttackPart = new DeflectActionSpawningAttackPart(EFFECT_CREATOR, attackPart.getTravelEffectCreator(), attack);
        deflectedAttackParts.add(deflectedAttackPart);
      } else {
        AttackPart attackPartEffectOnly = new EffectOnlyAttackPart(null, attackPart.getTravelEffectCreator());
        deflectedAttackParts.add(attackPartEffectOnly);
      }
    }
    return deflectedAttackParts;
  }

  /**
   * Mirrors createDeflectedAttackParts, but index 0 becomes a ReflectActionSpawningAttackPart.
   */
  private List<AttackPart> createReflectedAttackParts(Attack attack) {
    List<AttackPart> attackParts = attack.getAttackParts();
    int attackPartCount = attackParts.size();
    List<AttackPart> reflectedAttackParts = new ArrayList<>(attackPartCount);
    for (int attackPartIndex = 0; attackPartIndex < attackPartCount; attackPartIndex++) {
      AttackPart attackPart = attackParts.get(attackPartIndex);
      if (attackPartIndex == 0) {
        // The reflect part receives the same blue shield effect and the original attack as the
        // deflect variant does.
        ReflectActionSpawningAttackPart reflectedAttackPart = new ReflectActionSpawningAttackPart(EFFECT_CREATOR, attackPart.getTravelEffectCreator(), attack);
        reflectedAttackParts.add(reflectedAttackPart);
      } else {
        AttackPart attackPartEffectOnly = new EffectOnlyAttackPart(null, attackPart.getTravelEffectCreator());
        reflectedAttackParts.add(attackPartEffectOnly);
      }
    }
    return reflectedAttackParts;
  }

  /**
   * Seeds both deflect percentages with FighterSkillSettings.REFLECT_DEFLECT_PERCENT, giving the
   * deflect checks a base value as soon as the skill unlocks. The reflect percentages are not
   * touched here. The skill is then added to the tree's active skills.
   */
  @Override
  protected void unlockInternal(State state) {
    CharacterBonuses bonuses = getBonuses();

    bonuses.skillFighterShieldDeflectRangedPercent.setValue(FighterSkillSettings.REFLECT_DEFLECT_PERCENT);
    bonuses.skillFighterShieldDeflectSpellsPercent.setValue(FighterSkillSettings.REFLECT_DEFLECT_PERCENT);

    getSkillTree().addActiveSkill(this);
  }

  /**
   * Returning true marks this skill as one that handles onAttackAgainstPlayer.
   */
  @Override
  public boolean isAttackAgainstPlayerEventSupported() {
    return true;
  }
}

/*
 * Status-effect attack part that rolls a percent chance before each status-effect application. It
 * uses the attacking character in the roll. A failed roll skips only the status effect; everything
 * else the parent part does is left unchanged.
 */
package com.solnevan.heroism.model.action;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.effects.StatusEffectCreator;
import com.solnevan.heroism.model.character.effects.StatusEffectDamage;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;
import com.solnevan.heroism.model.value.IntegerValue;

public class PercentChanceStatusEffectAttackActionPart extends StatusEffectAttackActionPart {

  /**
   * Chance value rolled on every call to applyStatusEffectToTarget.
   */
  private IntegerValue percentChanceValue;

  public PercentChanceStatusEffectAttackActionPart(AttackAction attackAction,
                                                   State state,
                                                   TravelEffectCreator travelEffectCreator,
                                                   EffectPositionController effectPositionController,
                                                   StatusEffectCreator statusEffectCreator,
                                                   StatusEffectDamage statusEffectDamage,
                                                   IntegerValue percentChanceValue) {
    super(attackAction, state, travelEffectCreator, effectPositionController, statusEffectCreator, statusEffectDamage);
    this.percentChanceValue = percentChanceValue;
  }

  @Override
  protected void applyStatusEffectToTarget(State state, GameCharacter target) {
    // The source is passed to the roll, so the result can depend on the attacker. The roll is
    // repeated for each target this method is called with.
    if (percentChanceValue.isPercentageApplied(state, getAttackAction().getSource())) {
      super.applyStatusEffectToTarget(state, target);
    }
  }
}

/*
 * Force-only attack part that applies only when a percent-chance roll succeeds. Its force
 * magnitude is drawn at random for each call, from 16 up to but not including 32.
 */
package com.solnevan.heroism.model.action;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;
import com.solnevan.heroism.model.value.IntegerValue;

public class PercentChanceForceOnlyAttackActionPart extends ForceOnlyAttackActionPart {

  /**
   * Chance value rolled once per application, using the overload that takes only the state.
   */
  private IntegerValue percentChanceValue;

  public PercentChanceForceOnlyAttackActionPart(AttackAction attackAction,
                                                 State state,
                                                 EffectCreator travelCompleteEffectCreator,
                                                 TravelEffectCreator travelEffectCreator,
                                                 EffectPositionController effectPositionController,
                                                 IntegerValue percentChanceValue) {
    super(attackAction, state, travelCompleteEffectCreator, travelEffectCreator, effectPositionController);
    this.percentChanceValue = percentChanceValue;
  }

  @Override
  void applyActionPartToTarget(State state) {
    // A failed roll skips the parent's application entirely, so no force is applied.
    if (!percentChanceValue.isPercentageApplied(state)) {
      return;
    }

    super.applyActionPartToTarget(state);
  }

  @Override
  protected float getForceMagnitude() {
    // Math.random() lies in [0, 1), so the result lies in [16, 32). For example, 0.25 gives 16 + 4
    // = 20.
    return 16 + ((float) Math.random()) * 16;
  }
}

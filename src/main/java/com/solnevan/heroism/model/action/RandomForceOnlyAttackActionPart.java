/*
 * Force-only attack part whose force magnitude is drawn anew on every call, uniformly from 16 up
 * to but not including 32.
 */
package com.solnevan.heroism.model.action;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;

public class RandomForceOnlyAttackActionPart extends ForceOnlyAttackActionPart {
  public RandomForceOnlyAttackActionPart(AttackAction attackAction,
                                              State state,
                                              EffectCreator travelCompleteEffectCreator,
                                              TravelEffectCreator travelEffectCreator,
                                              EffectPositionController effectPositionController) {
    super(attackAction, state, travelCompleteEffectCreator, travelEffectCreator, effectPositionController);
  }

  @Override
  protected float getForceMagnitude() {
    // A draw of 0.5 gives 16 + 0.5 × 16 = 24; the lowest possible result is 16, and 32 is never
    // reached.
    return 16 + ((float) Math.random()) * 16;
  }
}

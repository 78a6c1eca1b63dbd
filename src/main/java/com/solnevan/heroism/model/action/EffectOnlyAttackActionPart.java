/*
 * An attack part that only plays the effects set up by its base class and applies nothing to the
 * target when it lands.
 */
package com.solnevan.heroism.model.action;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;

public class EffectOnlyAttackActionPart extends ActionEffectAttackActionPart {

    public EffectOnlyAttackActionPart(AttackAction attackAction,
                                      State state,
                                      EffectCreator effectCreator,
                                      TravelEffectCreator travelEffectCreator,
                                      EffectPositionController travelEffectPositionController) {
        super(attackAction,
                state,
                effectCreator,
                travelEffectCreator,
                travelEffectPositionController);
    }

    /**
     * Intentionally empty: the hit hook does nothing, so only the effects run.
     */
    void applyActionPartToTarget(State state) {
        // Do nothing.
    }
}

/*
 * Holds a percent chance for an attack and, on each use, builds a
 * PercentChanceForceOnlyAttackActionPart from this part's effect creator and travel effect
 * creator, the caller's position controller and that chance. No roll or force is computed in this
 * class; it only collects these values and hands them to the action part.
 */
package com.solnevan.heroism.model.attack;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackAction;
import com.solnevan.heroism.model.action.AttackActionPart;
import com.solnevan.heroism.model.action.PercentChanceForceOnlyAttackActionPart;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;
import com.solnevan.heroism.model.value.IntegerValue;

public class PercentChanceForceOnlyAttackPart extends AttackPart {

    /**
     * Handed on as the IntegerValue object rather than as a number read from it, so no chance is
     * resolved here.
     */
    private IntegerValue percentChanceValue;

    public PercentChanceForceOnlyAttackPart(EffectCreator effectCreator,
                                            TravelEffectCreator travelEffectCreator,
                                            IntegerValue percentChanceValue) {
        super(effectCreator, travelEffectCreator);

        this.percentChanceValue = percentChanceValue;
    }

    @Override
    public AttackActionPart createAttackActionPart(State state,
                                                   AttackAction attackAction,
                                                   EffectPositionController effectPositionController) {
        // A new action part is built on every call, so each use of the attack gets its own
        // instance bound to the given state and attack action.
        return new PercentChanceForceOnlyAttackActionPart(attackAction,
                state,
                getEffectCreator(),
                getTravelEffectCreator(),
                effectPositionController,
                percentChanceValue);
    }
}

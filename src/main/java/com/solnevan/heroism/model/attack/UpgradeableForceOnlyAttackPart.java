/*
 * Holds a force measured in tiles and, on each use, builds an UpgradeableForceOnlyAttackActionPart
 * from this part's effect creator and travel effect creator, the caller's position controller and
 * that force. This class applies no force itself; it only collects these values for the action
 * part.
 */
package com.solnevan.heroism.model.attack;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackAction;
import com.solnevan.heroism.model.action.AttackActionPart;
import com.solnevan.heroism.model.action.UpgradeableForceOnlyAttackActionPart;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;
import com.solnevan.heroism.model.value.IntegerValue;

public class UpgradeableForceOnlyAttackPart extends AttackPart {

    /**
     * Kept as the IntegerValue object and passed on as is, so no tile count is read from it in
     * this class.
     */
    private IntegerValue forceInTilesValue;

    public UpgradeableForceOnlyAttackPart(EffectCreator effectCreator,
                                          TravelEffectCreator travelEffectCreator,
                                          IntegerValue forceInTilesValue) {
        super(effectCreator, travelEffectCreator);

        this.forceInTilesValue = forceInTilesValue;
    }

    @Override
    public AttackActionPart createAttackActionPart(State state,
                                                   AttackAction attackAction,
                                                   EffectPositionController effectPositionController) {
        // A fresh action part is created per call, tied to the given state and attack action.
        return new UpgradeableForceOnlyAttackActionPart(attackAction,
                state,
                getEffectCreator(),
                getTravelEffectCreator(),
                effectPositionController,
                forceInTilesValue);
    }
}

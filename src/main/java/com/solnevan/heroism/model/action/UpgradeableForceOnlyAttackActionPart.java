/*
 * Supplies a force-only attack part whose push strength comes from an upgradeable value counted in
 * tiles, converted to world distance by the tile size.
 */
package com.solnevan.heroism.model.action;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;
import com.solnevan.heroism.model.value.IntegerValue;
import com.solnevan.heroism.tile.TileConstants;

public class UpgradeableForceOnlyAttackActionPart extends ForceOnlyAttackActionPart {
    /**
     * Read at every call to getForceMagnitude, so changes to the value reach parts already
     * created.
     */
    private IntegerValue forceInTilesValue;

    public UpgradeableForceOnlyAttackActionPart(AttackAction attackAction, State state,
                                                EffectCreator effectCreator,
                                                TravelEffectCreator travelEffectCreator,
                                                EffectPositionController effectPositionController,
                                                IntegerValue forceInTilesValue) {
        super(attackAction, state, effectCreator, travelEffectCreator, effectPositionController);
        this.forceInTilesValue = forceInTilesValue;
    }

    @Override
    protected float getForceMagnitude() {
        // A value of 3 gives a magnitude of 3 * TileConstants.SIZE.
        return forceInTilesValue.getValue() * TileConstants.SIZE;
    }
}

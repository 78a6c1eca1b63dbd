/*
 * An attack part for a force blast of a given tile radius: when an action is built, it passes its
 * effect creators, the position controller and the current radius to a new
 * BlastRadiusForceAttackActionPart.
 */
package com.solnevan.heroism.model.attack;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackAction;
import com.solnevan.heroism.model.action.AttackActionPart;
import com.solnevan.heroism.model.action.BlastRadiusForceAttackActionPart;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;

public class BlastRadiusForceAttackPart extends AttackPart {

    private int tileRadius;

    public BlastRadiusForceAttackPart(EffectCreator effectCreator, TravelEffectCreator travelEffectCreator, int tileRadius) {
        super(effectCreator, travelEffectCreator);
        this.tileRadius = tileRadius;
    }

    /**
     * The radius is copied into each action part as an int, so a change affects only parts built
     * afterward.
     */
    public void setTileRadius(int tileRadius) {
        this.tileRadius = tileRadius;
    }

    @Override
    public AttackActionPart createAttackActionPart(State state, AttackAction action, EffectPositionController effectPositionController) {
        return new BlastRadiusForceAttackActionPart(action, state, getEffectCreator(), getTravelEffectCreator(), effectPositionController, tileRadius);
    }
}

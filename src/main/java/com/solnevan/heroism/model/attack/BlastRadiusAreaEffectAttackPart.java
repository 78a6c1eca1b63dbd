/*
 * An attack part that applies an AreaEffectAction over a blast of a given tile radius by building
 * a BlastRadiusAreaEffectAttackActionPart per action.
 */
package com.solnevan.heroism.model.attack;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackAction;
import com.solnevan.heroism.model.action.AttackActionPart;
import com.solnevan.heroism.model.action.BlastRadiusAreaEffectAttackActionPart;
import com.solnevan.heroism.model.effect.AreaEffectAction;
import com.solnevan.heroism.model.effect.AreaEffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;

public class BlastRadiusAreaEffectAttackPart extends AttackPart {

    private int tileRadius;
    private AreaEffectAction areaEffectAction;

    public BlastRadiusAreaEffectAttackPart(AreaEffectCreator areaEffectCreator, TravelEffectCreator travelEffectCreator, AreaEffectAction areaEffectAction, int tileRadius) {
        // The area effect creator is stored as a plain EffectCreator in the base class and cast
        // back when action parts are built.
        super(areaEffectCreator, travelEffectCreator);
        this.tileRadius = tileRadius;
        this.areaEffectAction = areaEffectAction;
    }

    /**
     * Changes reach only action parts created after the call, since the radius is passed by value.
     */
    public void setTileRadius(int tileRadius) {
        this.tileRadius = tileRadius;
    }

    @Override
    public AttackActionPart createAttackActionPart(State state, AttackAction action, EffectPositionController effectPositionController) {
        return new BlastRadiusAreaEffectAttackActionPart(action, state, (AreaEffectCreator) getEffectCreator(), getTravelEffectCreator(), effectPositionController, areaEffectAction, tileRadius);
    }
}

/*
 * Stores an area effect action and a tile radius, and turns them into a
 * RandomTileAreaEffectAttackActionPart on each use. The constructor accepts only an
 * AreaEffectCreator so that the downcast in createAttackActionPart matches what was given.
 * setTileRadius may change the radius between uses; each action part gets the radius value at its
 * creation.
 */
package com.solnevan.heroism.model.attack;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackAction;
import com.solnevan.heroism.model.action.AttackActionPart;
import com.solnevan.heroism.model.action.RandomTileAreaEffectAttackActionPart;
import com.solnevan.heroism.model.effect.AreaEffectAction;
import com.solnevan.heroism.model.effect.AreaEffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;

public class RandomTileAreaEffectAttackPart extends AttackPart {
    private int tileRadius;
    private AreaEffectAction areaEffectAction;

    /**
     * Requiring AreaEffectCreator here, rather than the plain EffectCreator of other parts, is
     * what lets the later cast succeed as long as getEffectCreator() returns the creator passed
     * in.
     */
    public RandomTileAreaEffectAttackPart(AreaEffectCreator effectCreator,
                                          TravelEffectCreator travelEffectCreator,
                                          AreaEffectAction areaEffectAction,
                                          int tileRadius) {
        super(effectCreator, travelEffectCreator);

        this.tileRadius = tileRadius;
        this.areaEffectAction = areaEffectAction;
    }

    public void setTileRadius(int tileRadius) {
        this.tileRadius = tileRadius;
    }

    @Override
    public AttackActionPart createAttackActionPart(State state,
                                                   AttackAction attackAction,
                                                   EffectPositionController effectPositionController) {
        // The cast throws ClassCastException if getEffectCreator() yields anything other than an
        // AreaEffectCreator.
        return new RandomTileAreaEffectAttackActionPart(attackAction,
                state,
                ((AreaEffectCreator) getEffectCreator()),
                getTravelEffectCreator(),
                effectPositionController,
                areaEffectAction,
                tileRadius);
    }
}

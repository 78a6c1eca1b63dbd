/*
 * Stores an area effect action and, on each use, builds a WildFireAttackActionPart with it, the
 * area effect creator, the travel effect creator and the caller's position controller. The
 * constructor accepts only an AreaEffectCreator so that the downcast below matches what was given.
 */
package com.solnevan.heroism.model.attack;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackAction;
import com.solnevan.heroism.model.action.AttackActionPart;
import com.solnevan.heroism.model.action.WildFireAttackActionPart;
import com.solnevan.heroism.model.effect.AreaEffectAction;
import com.solnevan.heroism.model.effect.AreaEffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;

public class WildFireAttackPart extends AttackPart {
    /**
     * Set once in the constructor and handed unchanged to every action part this part creates.
     */
    private AreaEffectAction areaEffectAction;

    public WildFireAttackPart(AreaEffectCreator effectCreator,
                              TravelEffectCreator travelEffectCreator,
                              AreaEffectAction areaEffectAction) {
        super(effectCreator, travelEffectCreator);

        this.areaEffectAction = areaEffectAction;
    }

    @Override
    public AttackActionPart createAttackActionPart(State state,
                                                   AttackAction attackAction,
                                                   EffectPositionController effectPositionController) {
        // The cast throws ClassCastException if getEffectCreator() returns anything other than the
        // AreaEffectCreator passed to the constructor.
        return new WildFireAttackActionPart(attackAction,
                state,
                ((AreaEffectCreator) getEffectCreator()),
                getTravelEffectCreator(),
                effectPositionController,
                areaEffectAction);
    }
}

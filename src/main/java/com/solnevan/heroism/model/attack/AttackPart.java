/*
 * Base for the pieces that make up an Attack: each keeps an impact effect creator and a travel
 * effect creator, and a subclass turns itself into an AttackActionPart for a given action.
 */
package com.solnevan.heroism.model.attack;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackAction;
import com.solnevan.heroism.model.action.AttackActionPart;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;

public abstract class AttackPart {

    private EffectCreator effectCreator;
    /**
     * May be null, as the melee parts built in AttackCreators show.
     */
    private TravelEffectCreator travelEffectCreator;

    public AttackPart(EffectCreator effectCreator, TravelEffectCreator travelEffectCreator) {
        this.effectCreator = effectCreator;
        this.travelEffectCreator = travelEffectCreator;
    }

    public EffectCreator getEffectCreator() {
        return effectCreator;
    }

    public TravelEffectCreator getTravelEffectCreator() {
        return travelEffectCreator;
    }

    /**
     * Called once per action, with the action's State and the position controller it should use.
     */
    public abstract AttackActionPart createAttackActionPart(State state, AttackAction action, EffectPositionController effectPositionController);

}

/*
 * Carries an Attack reference and, on each use, creates a ReflectActionSpawningAttackActionPart
 * holding that Attack along with the effect creators and the caller's position controller. This
 * class does no reflecting itself; it only passes the stored attack on.
 */
package com.solnevan.heroism.model.attack;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackAction;
import com.solnevan.heroism.model.action.AttackActionPart;
import com.solnevan.heroism.model.action.ReflectActionSpawningAttackActionPart;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;

public class ReflectActionSpawningAttackPart extends AttackPart {

    /**
     * Set once in the constructor with no setter, and passed unchanged to every action part this
     * part creates.
     */
    private Attack originalAttack;

    public ReflectActionSpawningAttackPart(EffectCreator effectCreator,
                                           TravelEffectCreator travelEffectCreator,
                                           Attack originalAttack) {
        super(effectCreator, travelEffectCreator);

        this.originalAttack = originalAttack;
    }

    @Override
    public AttackActionPart createAttackActionPart(State state,
                                                   AttackAction attackAction,
                                                   EffectPositionController effectPositionController) {
        return new ReflectActionSpawningAttackActionPart(attackAction,
                state,
                getEffectCreator(),
                getTravelEffectCreator(),
                effectPositionController,
                originalAttack);
    }
}

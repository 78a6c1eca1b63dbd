/*
 * An attack part that, when an action is built, creates a DeflectActionSpawningAttackActionPart
 * carrying another Attack and an optional deflection vector along with its effect creators and
 * position controller.
 */
package com.solnevan.heroism.model.attack;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackAction;
import com.solnevan.heroism.model.action.AttackActionPart;
import com.solnevan.heroism.model.action.DeflectActionSpawningAttackActionPart;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;

public class DeflectActionSpawningAttackPart extends AttackPart {

    /**
     * The Attack handed unchanged to every action part this part creates.
     */
    private Attack originalAttack;
    private Vector2 deflectionVector;

    /**
     * Leaves deflectionVector null, and that null is handed to each action part.
     */
    public DeflectActionSpawningAttackPart(EffectCreator effectCreator, TravelEffectCreator travelEffectCreator, Attack originalAttack) {
        super(effectCreator, travelEffectCreator);
        this.originalAttack = originalAttack;
    }

    public DeflectActionSpawningAttackPart(EffectCreator effectCreator, TravelEffectCreator travelEffectCreator, Attack originalAttack, Vector2 deflectionVector) {
        super(effectCreator, travelEffectCreator);
        this.originalAttack = originalAttack;
        // Kept by reference; the same Vector2 object is passed to each action part.
        this.deflectionVector = deflectionVector;
    }


    @Override
    public AttackActionPart createAttackActionPart(State state, AttackAction action, EffectPositionController effectPositionController) {
        return new DeflectActionSpawningAttackActionPart(action, state, getEffectCreator(), getTravelEffectCreator(), effectPositionController, originalAttack, deflectionVector);
    }

}

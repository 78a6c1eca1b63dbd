/*
 * Carries a reference to another Attack and, for each action, builds an
 * AttackDuplicatingAttackActionPart from the action, the State, its effect creators, the position
 * controller and that attack.
 */
package com.solnevan.heroism.model.attack;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackAction;
import com.solnevan.heroism.model.action.AttackActionPart;
import com.solnevan.heroism.model.action.AttackDuplicatingAttackActionPart;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;

public class AttackDuplicatingAttackPart extends AttackPart {

    private Attack originalAttack;

    public AttackDuplicatingAttackPart(EffectCreator effectCreator, TravelEffectCreator travelEffectCreator, Attack originalAttack) {
        super(effectCreator, travelEffectCreator);
        this.originalAttack = originalAttack;
    }

    @Override
    public AttackActionPart createAttackActionPart(State state, AttackAction action, EffectPositionController effectPositionController) {
        // A new action part is made on every call, while all of them share the same original
        // Attack object.
        return new AttackDuplicatingAttackActionPart(action, state, getEffectCreator(), getTravelEffectCreator(), effectPositionController, originalAttack);
    }
}

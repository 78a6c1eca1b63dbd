/*
 * Pairs a status effect creator with status effect damage. The base class gets the visual effect
 * creator taken from the status effect creator. Each use builds a StatusEffectAttackActionPart
 * from both, plus the travel effect creator and the caller's position controller.
 * PercentChanceStatusEffectAttackPart takes the same inputs plus a chance and feeds a different
 * action part.
 */
package com.solnevan.heroism.model.attack;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackAction;
import com.solnevan.heroism.model.action.AttackActionPart;
import com.solnevan.heroism.model.action.StatusEffectAttackActionPart;
import com.solnevan.heroism.model.character.effects.StatusEffectCreator;
import com.solnevan.heroism.model.character.effects.StatusEffectDamage;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;

public class StatusEffectAttackPart extends AttackPart {
    private StatusEffectCreator statusEffectCreator;
    private StatusEffectDamage statusEffectDamage;

    public StatusEffectAttackPart(TravelEffectCreator travelEffectCreator,
                                  StatusEffectCreator statusEffectCreator,
                                  StatusEffectDamage statusEffectDamage) {
        // A null statusEffectCreator throws NullPointerException here, since getEffectCreator() is
        // called while building the arguments to super.
        super(statusEffectCreator.getEffectCreator(), travelEffectCreator);

        this.statusEffectCreator = statusEffectCreator;
        this.statusEffectDamage = statusEffectDamage;
    }

    /**
     * Lets other code read the damage settings without creating an action part.
     */
    public StatusEffectDamage getStatusEffectDamage() {
        return statusEffectDamage;
    }

    @Override
    public AttackActionPart createAttackActionPart(State state,
                                                   AttackAction attackAction,
                                                   EffectPositionController effectPositionController) {
        return new StatusEffectAttackActionPart(attackAction,
                state,
                getTravelEffectCreator(),
                effectPositionController,
                statusEffectCreator,
                statusEffectDamage);
    }
}

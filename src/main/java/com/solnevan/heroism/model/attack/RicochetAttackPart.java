/*
 * Holds a ricochet count and a follow-up Attack, and forwards both into a new
 * RicochetAttackActionPart on each use. The package-private getters let RicochetChanceAttackPart
 * pass the same values to its own action part. setRicochetAttack has to be called before
 * createAttackActionPart, or the action part receives null.
 */
package com.solnevan.heroism.model.attack;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackAction;
import com.solnevan.heroism.model.action.AttackActionPart;
import com.solnevan.heroism.model.action.RicochetAttackActionPart;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;

public class RicochetAttackPart extends AttackPart {

    /**
     * Not set by the constructor, so it stays null until setRicochetAttack runs.
     */
    private Attack ricochetAttack;

    /**
     * Fixed at construction; there is no setter.
     */
    private int ricochetCount;

    public RicochetAttackPart(EffectCreator effectCreator, TravelEffectCreator travelEffectCreator, int ricochetCount) {
        super(effectCreator, travelEffectCreator);
        this.ricochetCount = ricochetCount;
    }

    public void setRicochetAttack(Attack ricochetAttack) {
        this.ricochetAttack = ricochetAttack;
    }

    /**
     * Package-private so subclasses in this package can read the private field.
     */
    Attack getRicochetAttack() {
        return ricochetAttack;
    }

    int getRicochetCount() {
        return ricochetCount;
    }

    @Override
    public AttackActionPart createAttackActionPart(State state,
                                                   AttackAction attackAction,
                                                   EffectPositionController effectPositionController) {
        return new RicochetAttackActionPart(attackAction,
                state,
                getEffectCreator(),
                getTravelEffectCreator(),
                effectPositionController,
                ricochetAttack,
                ricochetCount);
    }
}

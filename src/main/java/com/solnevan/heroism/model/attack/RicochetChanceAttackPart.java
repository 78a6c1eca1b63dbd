/*
 * Extends RicochetAttackPart with a ricochet chance percent. It overrides createAttackActionPart
 * to build a RicochetChanceAttackActionPart instead of the plain ricochet action part. The
 * inherited effect creators, ricochet attack and count are passed along with that chance. The
 * ricochet attack is read through the inherited getter at creation, so setRicochetAttack must be
 * called on this object first.
 */
package com.solnevan.heroism.model.attack;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackAction;
import com.solnevan.heroism.model.action.AttackActionPart;
import com.solnevan.heroism.model.action.RicochetChanceAttackActionPart;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;
import com.solnevan.heroism.model.value.IntegerValue;

public class RicochetChanceAttackPart extends RicochetAttackPart {
    private IntegerValue ricochetChancePercent;

    public RicochetChanceAttackPart(EffectCreator effectCreator,
                                    TravelEffectCreator travelEffectCreator,
                                    int ricochetCount,
                                    IntegerValue ricochetChancePercent) {
        super(effectCreator, travelEffectCreator, ricochetCount);

        this.ricochetChancePercent = ricochetChancePercent;
    }

    @Override
    public AttackActionPart createAttackActionPart(State state,
                                                   AttackAction attackAction,
                                                   EffectPositionController effectPositionController) {
        // The parent's fields are private, so the ricochet attack and count come through its
        // package-private getters.
        return new RicochetChanceAttackActionPart(attackAction,
                state,
                getEffectCreator(),
                getTravelEffectCreator(),
                effectPositionController,
                getRicochetAttack(),
                getRicochetCount(),
                ricochetChancePercent);
    }
}

/*
 * Puts a percentage roll in front of each ricochet trigger: a landed hit, an obstacle hit or a
 * miss only ricochets when hops remain and the source's chance value passes; otherwise the
 * parent's ricochet is skipped for that trigger.
 */
package com.solnevan.heroism.model.action;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;
import com.solnevan.heroism.model.value.IntegerValue;

public class RicochetChanceAttackActionPart extends RicochetAttackActionPart {
    /**
     * Chance checked through isPercentageApplied with the state and attack source, rolled
     * separately at each trigger.
     */
    private IntegerValue ricochetChancePercent;

    public RicochetChanceAttackActionPart(AttackAction attackAction, State state, EffectCreator effectCreator,
                                          TravelEffectCreator travelEffectCreator, EffectPositionController effectPositionController,
                                          Attack originalAttack, int ricochetCount, IntegerValue ricochetChancePercent) {
        super(attackAction, state, effectCreator, travelEffectCreator, effectPositionController, originalAttack, ricochetCount);
        this.ricochetChancePercent = ricochetChancePercent;
    }

    @Override
    void applyActionPartToTarget(State state) {
        int ricochetCount = getRicochetCount();
        // The count check short-circuits first, so no roll is made when no hops remain.
        if (ricochetCount > 0 && ricochetChancePercent.isPercentageApplied(state, getAttackAction().getSource())) {
            super.applyActionPartToTarget(state);
        }
    }

    @Override
    protected void onTravelEffectObstacleHit(State state) {
        int ricochetCount = getRicochetCount();
        // Same gate for obstacle hits; a failed roll means this hop spawns no follow-up.
        if (ricochetCount > 0 && ricochetChancePercent.isPercentageApplied(state, getAttackAction().getSource())) {
            super.onTravelEffectObstacleHit(state);
        }
    }

    @Override
    protected void onCompletionOfMissedAttack(State state) {
        int ricochetCount = getRicochetCount();
        // Same gate for misses, so each of the three triggers rolls on its own.
        if (ricochetCount > 0 && ricochetChancePercent.isPercentageApplied(state, getAttackAction().getSource())) {
            super.onCompletionOfMissedAttack(state);
        }
    }
}

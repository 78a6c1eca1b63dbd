/*
 * Combines a status effect creator, status effect damage and a percent chance into one attack
 * part. The base class receives the visual effect creator obtained from the status effect creator.
 * createAttackActionPart passes all three values, with the travel effect creator and the caller's
 * position controller, to a new PercentChanceStatusEffectAttackActionPart.
 */
package com.solnevan.heroism.model.attack;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackAction;
import com.solnevan.heroism.model.action.AttackActionPart;
import com.solnevan.heroism.model.action.PercentChanceStatusEffectAttackActionPart;
import com.solnevan.heroism.model.character.effects.StatusEffectCreator;
import com.solnevan.heroism.model.character.effects.StatusEffectDamage;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;
import com.solnevan.heroism.model.value.IntegerValue;

public class PercentChanceStatusEffectAttackPart extends AttackPart {
    private StatusEffectCreator statusEffectCreator;
    private StatusEffectDamage statusEffectDamage;

    private IntegerValue percentChanceValue;

    public PercentChanceStatusEffectAttackPart(TravelEffectCreator travelEffectCreator,
                                               StatusEffectCreator statusEffectCreator,
                                               StatusEffectDamage statusEffectDamage,
                                               IntegerValue percentChanceValue) {
        // statusEffectCreator must not be null, because its getEffectCreator() is called while the
        // arguments to super are evaluated, before any field is assigned.
        super(statusEffectCreator.getEffectCreator(), travelEffectCreator);

        this.statusEffectCreator = statusEffectCreator;
        this.statusEffectDamage = statusEffectDamage;
        this.percentChanceValue = percentChanceValue;
    }

    @Override
    public AttackActionPart createAttackActionPart(State state,
                                                   AttackAction attackAction,
                                                   EffectPositionController effectPositionController) {
        // getEffectCreator() is not passed here; the action part receives the status effect
        // creator itself, which the base effect creator was taken from.
        return new PercentChanceStatusEffectAttackActionPart(attackAction,
                state,
                getTravelEffectCreator(),
                effectPositionController,
                statusEffectCreator,
                statusEffectDamage,
                percentChanceValue);
    }
}

/*
 * Deals a fixed amount of physical damage. The constructor tags the damage as DamageType.PHYSICAL,
 * and each action part is given the amount current at the moment it is created.
 */
package com.solnevan.heroism.model.attack;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackAction;
import com.solnevan.heroism.model.action.AttackActionPart;
import com.solnevan.heroism.model.action.PhysicalDamageAttackActionPart;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;

public class PhysicalDamageAttackPart extends DamageAttackPart {
    public PhysicalDamageAttackPart(int damage, EffectCreator effectCreator, TravelEffectCreator travelEffectCreator) {
        super(damage, DamageType.PHYSICAL, effectCreator, travelEffectCreator);
    }

    /**
     * Only forwards to DamageAttackPart.setDamage. A new value affects action parts created
     * afterwards, not ones already built, because they received an int copy.
     */
    @Override
    public void setDamage(int damage) {
        super.setDamage(damage);
    }

    @Override
    public AttackActionPart createAttackActionPart(State state,
                                                   AttackAction attackAction,
                                                   EffectPositionController effectPositionController) {
        // Passes this part itself and the damage read now as an int.
        return new PhysicalDamageAttackActionPart(attackAction, state, this, effectPositionController, getDamage());
    }
}

/*
 * Elemental part fixed to Element.PHYSICAL. createAction acquires a damage calculator from the
 * pool, begins it with the attack, context, visual, timing and steering, and passes only the
 * amount, leaving the element off the action.
 */
package game.attack;

import app.combat.attack.AttackActionPart;
import app.combat.attack.DamageCalculator;
import app.combat.attack.MultiPartAttack;
import app.effect.EffectCreator;
import app.effect.EffectFactory;
import game.core.GameContext;
import game.steering.Steering;

public class PhysicalHitPart extends ElementalAttackPart {
    public PhysicalHitPart(int amount, EffectCreator effectCreator, EffectFactory spec) {
        super(amount, Element.PHYSICAL, effectCreator, spec);
    }
    @Override
    public AttackActionPart createAction(GameContext x, MultiPartAttack multiPartAttack, Steering steering) {
        DamageCalculator action = (DamageCalculator)x.buttonHandler.actionPools.damageCalculatorPool.acquire();
        int amount = this.amount;
        action.begin(multiPartAttack, x, this.visual, this.effectTiming, steering);
        action.amount = amount;
        return action;
    }
}

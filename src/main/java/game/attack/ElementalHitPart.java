/*
 * Elemental part whose createAction acquires a damage action from the context's pool and
 * initialises it with the attack, context, visual, timing and steering. It then copies the amount
 * as damage and the element as effect2.
 */
package game.attack;

import app.combat.attack.AttackActionPart;
import app.combat.attack.DamageAttackActionPart;
import app.combat.attack.MultiPartAttack;
import app.effect.EffectCreator;
import app.effect.EffectFactory;
import game.core.GameContext;
import game.steering.Steering;

public class ElementalHitPart extends ElementalAttackPart {
    public ElementalHitPart(int power, Element effect, EffectCreator effectCreator, EffectFactory spec) {
        super(power, effect, effectCreator, spec);
    }

    @Override
    public AttackActionPart createAction(GameContext x, MultiPartAttack multiPartAttack, Steering steering) {
        DamageAttackActionPart action = (DamageAttackActionPart)x.buttonHandler.actionPools.damagePool.acquire();
        int power = this.amount;
        Element effect = this.element;
        // The action is started with initialize, not begin as in most sibling parts.
        action.initialize(multiPartAttack, x, this.visual, this.effectTiming, steering);
        action.damage = power;
        action.effect2 = effect;
        return action;
    }
}

/*
 * Elemental part whose createAction acquires a damage calculation action from the pool and begins
 * it with the attack, context, visual, timing and steering. It then sets the amount and the
 * element.
 */
package game.attack;

import app.combat.attack.AttackActionPart;
import app.combat.attack.DamageCalcActionPart;
import app.combat.attack.MultiPartAttack;
import app.effect.EffectCreator;
import app.effect.EffectFactory;
import game.core.GameContext;
import game.steering.Steering;

public class ElementalSpecPart extends ElementalAttackPart {
    public ElementalSpecPart(int power, Element effect, EffectCreator effectCreator, EffectFactory spec) {
        super(power, effect, effectCreator, spec);
    }
    @Override
    public AttackActionPart createAction(GameContext x, MultiPartAttack multiPartAttack, Steering steering) {
        DamageCalcActionPart action = (DamageCalcActionPart)x.buttonHandler.actionPools.damageCalcPool.acquire();
        int amount = this.amount;
        Element element = this.element;
        action.begin(multiPartAttack, x, this.visual, this.effectTiming, steering);
        action.amount = amount;
        // The element goes to effect, whereas ElementalHitPart writes effect2.
        action.effect = element;
        return action;
    }
    @Override
    public void setup(int amount, Element effect, EffectCreator effectCreator, EffectFactory spec) {
        this.visual = effectCreator;
        this.effectTiming = spec;
        this.amount = amount;
        this.element = effect;
    }
}

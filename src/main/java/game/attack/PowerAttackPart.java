/*
 * Attack part that carries a power value. createAction acquires a scatter action from the
 * context's pool, begins it with the attack, context, this part's visual and timing and the
 * steering, then copies power onto it.
 */
package game.attack;

import app.combat.attack.AttackActionPart;
import app.combat.attack.MultiPartAttack;
import app.combat.attack.ScatterAttackActionPart;
import app.effect.EffectCreator;
import app.effect.EffectFactory;
import game.core.GameContext;
import game.steering.Steering;

public class PowerAttackPart extends AttackPart {
    /**
     * The field is mutable, so a change applies only to actions created afterwards; existing
     * actions keep their copied int.
     */
    public int power;

    @Override
    public AttackActionPart createAction(GameContext x, MultiPartAttack multiPartAttack, Steering steering) {
        ScatterAttackActionPart action = (ScatterAttackActionPart)x.buttonHandler.actionPools.scatterPool.acquire();
        EffectCreator effectCreator = this.visual;
        EffectFactory spec = this.effectTiming;
        int power = this.power;
        action.begin(multiPartAttack, x, effectCreator, spec, steering);
        action.power = power;
        return action;
    }

    public PowerAttackPart(EffectCreator effectCreator, EffectFactory spec, int power) {
        super(effectCreator, spec);
        this.power = power;
    }
}

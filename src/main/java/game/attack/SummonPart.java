/*
 * Attack part whose createAction acquires a chick ricochet action from the context's pool and
 * begins it with the attack, context, this part's visual and timing and the steering, returning it
 * without setting other fields.
 */
package game.attack;

import app.combat.attack.AttackActionPart;
import app.combat.attack.ChickRicochetAttackActionPart;
import app.combat.attack.MultiPartAttack;
import app.effect.EffectCreator;
import app.effect.EffectFactory;
import game.core.GameContext;
import game.steering.Steering;

public class SummonPart extends AttackPart {
    @Override
    public AttackActionPart createAction(GameContext x, MultiPartAttack multiPartAttack, Steering steering) {
        ChickRicochetAttackActionPart action = (ChickRicochetAttackActionPart)x.buttonHandler.actionPools.chickPool.acquire();
        action.begin(multiPartAttack, x, this.visual, this.effectTiming, steering);
        return action;
    }

    public SummonPart(EffectCreator effectCreator, EffectFactory spec) {
        super(effectCreator, spec);
    }
}

/*
 * Attack part built from an EffectTemplate, whose kind becomes its visual. createAction acquires a
 * path attack action from the pool and initialises it with the attack, context, timing, steering
 * and template, setting no further fields.
 */
package game.attack;

import app.combat.attack.AttackActionPart;
import app.combat.attack.MultiPartAttack;
import app.combat.attack.PathAttackAction;
import battle.effect.EffectTemplate;
import app.effect.EffectFactory;
import game.core.GameContext;
import game.steering.Steering;

public class SpecPart extends AttackPart {
    public EffectTemplate spec;

    public SpecPart(EffectFactory spec, EffectTemplate call) {
        // A null template throws NullPointerException here, because kind is read to build the
        // superclass.
        super(call.kind, spec);
        this.spec = call;
    }

    @Override
    public AttackActionPart createAction(GameContext x, MultiPartAttack multiPartAttack, Steering steering) {
        PathAttackAction action = (PathAttackAction)x.buttonHandler.actionPools.pathPool.acquire();
        EffectFactory effectTiming = this.effectTiming;
        EffectTemplate spec = this.spec;
        action.init(multiPartAttack, x, effectTiming, steering, spec);
        return action;
    }
}

/*
 * Attack part built from an EffectTemplate, whose kind becomes the part's visual, and an IntStat
 * gate. createAction acquires a gated attack from the pool, initialises it with the timing,
 * steering and template, then sets the gate.
 */
package game.attack;

import app.combat.attack.AttackActionPart;
import app.combat.attack.GatedAttack;
import app.combat.attack.MultiPartAttack;
import app.effect.EffectFactory;
import app.stats.IntStat;
import battle.effect.EffectTemplate;
import game.core.GameContext;
import game.steering.Steering;

public class DamageSpecPart extends AttackPart {
    public final EffectTemplate spec;
    public final IntStat damageType;

    public DamageSpecPart(EffectFactory effectTiming, EffectTemplate spec, IntStat damageType) {
        // A null spec throws NullPointerException here, because kind is read to build the
        // superclass.
        super(spec.kind, effectTiming);
        this.spec = spec;
        this.damageType = damageType;
    }

    @Override
    public AttackActionPart createAction(GameContext x, MultiPartAttack multiPartAttack, Steering steering) {
        GatedAttack action = (GatedAttack)x.buttonHandler.actionPools.gatedPool.acquire();
        EffectFactory pool = this.effectTiming;
        EffectTemplate spec = this.spec;
        IntStat intStat = this.damageType;
        action.init(multiPartAttack, x, pool, steering, spec);
        action.gate = intStat;
        return action;
    }
}

/*
 * Area part that adds an IntStat gate to the ricochet settings inherited from AreaEffectPart.
 * createAction acquires a conditional ricochet action from the context's pools and fills it with
 * this part's visual, timing, chain rule, level and gate.
 */
package game.attack;

import app.combat.attack.AttackActionPart;
import app.combat.attack.ConditionalRicochetAttackActionPart;
import app.combat.attack.MultiPartAttack;
import app.effect.EffectCreator;
import app.effect.EffectFactory;
import app.stats.IntStat;
import game.core.GameContext;
import game.steering.Steering;

public class AreaDamagePart extends AreaEffectPart {
    public final IntStat damageType;

    public AreaDamagePart(EffectCreator effectCreator, EffectFactory effectTiming, int level, IntStat damageType) {
        super(effectCreator, effectTiming, level);
        this.damageType = damageType;
    }

    @Override
    public AttackActionPart createAction(GameContext x, MultiPartAttack multiPartAttack, Steering steering) {
        // The action comes from a shared pool, so every field it needs is assigned here on each
        // call.
        ConditionalRicochetAttackActionPart action = (ConditionalRicochetAttackActionPart)x.buttonHandler.actionPools.conditionalRicochetPool.acquire();
        EffectCreator areaEffectCreator = this.visual;
        EffectFactory spec = this.effectTiming;
        Attack chainRule = this.chainRule;
        int level = this.level;
        IntStat damageType = this.damageType;
        // begin runs before the extra fields are assigned; the level becomes the bounce count and
        // damageType becomes the gate.
        action.begin(multiPartAttack, x, areaEffectCreator, spec, steering);
        action.attack = multiPartAttack;
        action.attackAction = chainRule;
        action.bounces = level;
        action.gate = damageType;
        return action;
    }
}

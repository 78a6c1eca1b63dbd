/*
 * Attack part that holds an IntStat. createAction acquires a delayed action from the pool, begins
 * it with the attack, context, visual, timing and steering, and sets that IntStat as the action's
 * chance.
 */
package game.attack;

import app.combat.attack.AttackActionPart;
import app.combat.attack.DelayedActionPart;
import app.combat.attack.MultiPartAttack;
import app.effect.EffectCreator;
import app.effect.EffectFactory;
import app.stats.IntStat;
import game.core.GameContext;
import game.steering.Steering;

public class ResourcePart extends AttackPart {
    /**
     * Supplied to the constructor as limit and handed to each action as its chance.
     */
    public final IntStat damageType;

    @Override
    public AttackActionPart createAction(GameContext x, MultiPartAttack multiPartAttack, Steering steering) {
        DelayedActionPart action = (DelayedActionPart)x.buttonHandler.actionPools.delayedPool.acquire();
        IntStat limit = this.damageType;
        action.begin(multiPartAttack, x, this.visual, this.effectTiming, steering);
        action.chance = limit;
        return action;
    }

    public ResourcePart(EffectCreator effectCreator, EffectFactory spec, IntStat limit) {
        super(effectCreator, spec);
        this.damageType = limit;
    }
}

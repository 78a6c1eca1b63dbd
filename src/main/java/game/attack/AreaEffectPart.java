/*
 * Attack part whose createAction acquires a ricochet action from the context's pools and starts it
 * with this part's visual, timing and the given steering. It then sets the owning multi-part
 * attack, the chain rule and the level as the bounce count. The constructor does not set
 * chainRule, which stays null until it is assigned.
 */
package game.attack;

import app.combat.attack.AttackActionPart;
import app.combat.attack.MultiPartAttack;
import app.combat.attack.RicochetAttackActionPart;
import app.effect.EffectCreator;
import app.effect.EffectFactory;
import game.core.GameContext;
import game.steering.Steering;

public class AreaEffectPart extends AttackPart {
    public int level;
    public Attack chainRule;

    @Override
    public AttackActionPart createAction(GameContext x, MultiPartAttack multiPartAttack, Steering steering) {
        RicochetAttackActionPart action = (RicochetAttackActionPart)x.buttonHandler.actionPools.ricochetPool.acquire();
        EffectCreator areaEffectCreator = this.visual;
        EffectFactory spec = this.effectTiming;
        Attack chainRule = this.chainRule;
        int level = this.level;
        action.begin(multiPartAttack, x, areaEffectCreator, spec, steering);
        action.attack = multiPartAttack;
        action.attackAction = chainRule;
        action.bounces = level;
        return action;
    }

    public AreaEffectPart(EffectCreator effectCreator, EffectFactory spec, int level) {
        super(effectCreator, spec);
        this.level = level;
    }
}

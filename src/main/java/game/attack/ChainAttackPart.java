/*
 * Attack part that holds an area effect creator, a damage area hit rule and chainLength.
 * createAction acquires a blast radius action from the pool, begins it, and passes on the hit
 * rule, with chainLength as the radius.
 */
package game.attack;

import app.combat.attack.AttackActionPart;
import app.combat.attack.BlastRadiusAttackActionPart;
import app.combat.attack.MultiPartAttack;
import app.effect.AreaEffectCreator;
import app.effect.DamageAreaEffectAction;
import app.effect.EffectFactory;
import game.core.GameContext;
import game.steering.Steering;

public class ChainAttackPart extends AttackPart {
    public int chainLength;
    public final DamageAreaEffectAction hitRule;

    @Override
    public AttackActionPart createAction(GameContext x, MultiPartAttack multiPartAttack, Steering steering) {
        BlastRadiusAttackActionPart action = (BlastRadiusAttackActionPart)x.buttonHandler.actionPools.blastRadiusPool.acquire();
        // The cast holds for parts built by this constructor, which accepts only an
        // AreaEffectCreator, and stays valid as long as visual still refers to one.
        AreaEffectCreator areaEffectCreator = (AreaEffectCreator)this.visual;
        DamageAreaEffectAction hitRule = this.hitRule;
        EffectFactory spec = this.effectTiming;
        int chainLength = this.chainLength;
        action.begin(multiPartAttack, x, areaEffectCreator, spec, steering);
        action.hitRule = hitRule;
        action.radius = chainLength;
        return action;
    }

    public ChainAttackPart(AreaEffectCreator effectCreator, EffectFactory spec, DamageAreaEffectAction hitRule, int chainLength) {
        super(effectCreator, spec);
        this.chainLength = chainLength;
        this.hitRule = hitRule;
    }
}

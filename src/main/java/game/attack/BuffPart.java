/*
 * Attack part whose createAction takes a blood-and-gore action from the context's pool and starts
 * it with the attack, context, this part's visual and timing and the steering; it sets no further
 * fields.
 */
package game.attack;

import app.combat.attack.AttackActionPart;
import app.combat.attack.BloodAndGoreAttackActionPart;
import app.combat.attack.MultiPartAttack;
import app.effect.EffectCreator;
import app.effect.EffectFactory;
import game.core.GameContext;
import game.steering.Steering;

public class BuffPart extends AttackPart {
    @Override
    public AttackActionPart createAction(GameContext x, MultiPartAttack multiPartAttack, Steering steering) {
        BloodAndGoreAttackActionPart action = (BloodAndGoreAttackActionPart)x.buttonHandler.actionPools.bloodPool.acquire();
        action.begin(multiPartAttack, x, this.visual, this.effectTiming, steering);
        return action;
    }

    public BuffPart(EffectCreator effectCreator, EffectFactory spec) {
        super(effectCreator, spec);
    }
}

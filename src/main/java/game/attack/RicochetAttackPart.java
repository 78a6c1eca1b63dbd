/*
 * Attack part that works only when the multi-part attack is also a ProjectileActionPart. It then
 * acquires an instant travel ricochet action and initialises it with the attack, context, visual,
 * timing and steering. The action receives the chain rule, the attack and the projectile's
 * SlotManager queue, so both refer to the same slot manager. For any other attack type the error
 * is logged and the method returns null, which callers must handle.
 */
package game.attack;

import app.combat.attack.AttackActionPart;
import app.combat.attack.InstantTravelRicochetActionPart;
import app.combat.attack.MultiPartAttack;
import app.combat.attack.ProjectileActionPart;
import app.effect.EffectCreator;
import app.effect.EffectFactory;
import app.save2.SaveUtils;
import game.core.GameContext;
import game.steering.Steering;

public class RicochetAttackPart extends AttackPart {
    /**
     * The constructor does not set this field, so it is null until assigned.
     */
    public Attack chainRule;

    @Override
    public AttackActionPart createAction(GameContext x, MultiPartAttack multiPartAttack, Steering steering) {
        if (!(multiPartAttack instanceof ProjectileActionPart)) {
            SaveUtils.logError("InstantTravelRicochetAttackPart.createAttackActionPart() Attack action not lightning!!");
            // After logging, no action is produced for this part.
            return null;
        } else {
            ProjectileActionPart lightningSpec = (ProjectileActionPart)multiPartAttack;
            InstantTravelRicochetActionPart instantTravelRicochetActionPart = (InstantTravelRicochetActionPart)x.buttonHandler.actionPools.instantTravelPool.acquire();
            EffectCreator effectCreator = this.visual;
            EffectFactory spec = this.effectTiming;
            Attack chainRule = this.chainRule;
            SlotManager queue = lightningSpec.queue;
            instantTravelRicochetActionPart.initialize(multiPartAttack, x, effectCreator, spec, steering);
            instantTravelRicochetActionPart.effectSpec = chainRule;
            instantTravelRicochetActionPart.attack = multiPartAttack;
            instantTravelRicochetActionPart.queue = queue;
            return instantTravelRicochetActionPart;
        }
    }

    public RicochetAttackPart(EffectCreator effectCreator, EffectFactory spec) {
        super(effectCreator, spec);
    }
}

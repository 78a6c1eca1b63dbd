/*
 * An abstract timed attack part that, on impact, knocks the target along the line from the
 * attack's attacker point to its target point, with the push strength taken from getRadius. The
 * push is skipped for a missing, dead or rooted target, or when the strength is not positive.
 */
package app.combat.attack;

import com.badlogic.gdx.math.Vector2;
import game.core.GameContext;
import app.save2.SaveUtils;
import c.d.a.l0.character.Creature;
import app.effect.EffectCreator;
import app.effect.EffectFactory;
import game.steering.Steering;

public abstract class RadiusAttackActionPart extends TimedAttack {
    /**
     * Shared by every instance; its value is meaningful only within a single onImpact call.
     */
    public static final Vector2 scratchPoint = new Vector2();

    public abstract float getRadius();

    @Override
    public void onImpact(GameContext game) {

        AttackAction context = this.context;
        Creature target = context.target;
        if (target == null || target.isDead()) {
            return;
        }

        float power = getRadius();
        if (power <= 0f) {
            return;
        }

        Vector2 fromPoint = context.attackerPos;
        Vector2 targetPoint = context.targetPos;

        Vector2 forceVector = scratchPoint;
        // The attacker-to-target offset is passed through SaveUtils.normalizeVector and then
        // scaled by the strength before being added to the target's velocity.
        forceVector.set(targetPoint);
        forceVector.sub(fromPoint);
        SaveUtils.normalizeVector(forceVector);
        forceVector.scl(power);

        if (!target.isRooted()) {
            target.pathState.addVelocity(forceVector);
        }
    }

    @Override
    public void begin(MultiPartAttack state, GameContext game, EffectCreator currentImpactCreator, EffectFactory motionSource, Steering motion) {
        super.begin(state, game, currentImpactCreator, motionSource, motion);
    }
}

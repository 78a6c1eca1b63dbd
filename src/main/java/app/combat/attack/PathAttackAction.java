/*
 * A travelling attack step that keeps a named status effect from the attacker on the target while
 * its movement is under way. It finishes when the attack is ready to resolve, the path ends, the
 * target is dead or invincible, or that effect has ended. init sets the shared state, the template
 * and the movement. checkReady, polled by AttackAction2.update, calls assignEffect, which finds or
 * creates the effect once and caches it in visual. onComplete lets the effect's sprite finish,
 * while onCancel and setActive release it.
 */
package app.combat.attack;

import game.core.GameContext;
import c.d.a.l0.character.Creature;
import com.studio.game.world.character.effect.Effect;
import battle.effect.EffectList;
import battle.effect.EffectTemplate;
import app.effect.DirectedSpriteEffect;
import app.effect.EffectFactory;
import app.effect.PointSpriteEffect;
import game.steering.Steering;

public class PathAttackAction extends AttackAction2 {
    public EffectTemplate effect;
    public Effect visual;

    /**
     * Searches the target's stuckDetector list for an effect that has not ended, has the
     * template's name and is owned by the attacker. A new effect is created and added only if none
     * matches. Once visual is set, later calls return at once.
     */
    public void assignEffect(GameContext game, Creature target) {
        if (visual != null) {
            return;
        }

        EffectList trackedList = target.stuckDetector;
        EffectTemplate effectTemplate = effect;
        Creature attacker = state.attacker;

        Effect found = null;
        for (int i = 0, n = trackedList.effects.size(); i < n; i++) {
            Effect e = trackedList.effects.get(i);
            EffectTemplate t = e.template;
            if (e.ended) {
                continue;
            }
            if (t.name.equals(effectTemplate.name) && e.owner == attacker) {
                found = e;
                break;
            }
        }

        if (found == null) {
            found = effectTemplate.createEffect(game, attacker, game.frameStart);
            trackedList.addEffect(game, found);
        }
        else {
            // A matching effect is given an expiry at the current frame start instead of being
            // duplicated.
            found.expiresAt = game.frameStart;
        }

        visual = found;
    }

    @Override
    public void onCancel() {
        // Cancelling marks the step done, releases the effect's sprite through setActive(true) and
        // drops the cached effect.
        done = true;
        if (visual != null) {
            if (visual.visual != null) {
                visual.visual.setActive(true);
                visual.visual = null;
            }
            visual = null;
        }
    }

    @Override
    public void onComplete() {
        // Unlike onCancel, completion keeps the cached effect and lets its sprite play out by
        // flagging it finished and in use.
        done = true;
        Effect v = visual;
        if (v != null) {
            if (v.visual != null) {
                PointSpriteEffect visual = v.visual;
                visual.finished = true;
                visual.markInUse();
                v.visual = null;
            }
        }
    }

    @Override
    public boolean checkReady(GameContext game) {
        // assignEffect is reached only while the attack is not ready to resolve, the path is
        // unfinished, and the target is alive and not invincible. The step is then ready once the
        // cached effect is missing or has ended.
        if (state.isReadyToResolve()) {
            return true;
        }

        if (movement != null && movement.isPathComplete()) {
            return true;
        }

        Creature target = state.target;
        if (target == null || target.isDead()) {
            return true;
        }

        if (target.stuckDetector.hasInvincible) {
            return true;
        }

        assignEffect(game, target);
        return visual == null || visual.ended;
    }

    public void init(MultiPartAttack state, GameContext game, EffectFactory movementEffect, Steering movementSteering,
                     EffectTemplate e) {
        this.state = state;
        this.state = state;
        this.effect = e;
        // A new movement effect is made only when both a factory and a steering are given;
        // otherwise, the current movement is kept.
        if (movementEffect != null && movementSteering != null) {
            DirectedSpriteEffect movement = movementEffect != null && movementSteering != null
                    ? movementEffect.createEffect(game, this.state.attacker, movementSteering)
                    : null;
            // replace motion object
            DirectedSpriteEffect mvmt = movement;
            // A previous movement that differs from the new one is released before it is replaced.
            if (this.movement != null && this.movement != mvmt) {
                this.movement.setActive(true);
                this.movement = null;
            }
            this.movement = mvmt;
        }
    }

    @Override
    public void setActive(boolean active) {
        super.setActive(active);
        // After the base reset, the effect's sprite is released and the cached effect dropped, so
        // the next activation looks the effect up again.
        if (visual != null) {
            if (visual.visual != null) {
                visual.visual.setActive(true);
                visual.visual = null;
            }
            visual = null;
        }
    }
}

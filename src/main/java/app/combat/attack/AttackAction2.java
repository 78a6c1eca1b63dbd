/*
 * An abstract attack step that waits until an optional moving sprite effect finds a creature,
 * finishes its path or is taken into use. It records that outcome on the shared MultiPartAttack
 * and then polls checkReady until a subclass reports completion. setActive resets the started and
 * done flags and releases the movement effect. update is the per-frame call; it returns true only
 * once started is set and a subclass has set done.
 */
package app.combat.attack;

import game.core.GameContext;
import c.d.a.l0.character.Creature;
import app.effect.DirectedSpriteEffect;

public abstract class AttackAction2 extends AttackActionPart {

    public DirectedSpriteEffect movement;

    public boolean started;
    public boolean done;

    public MultiPartAttack state;

    @Override
    public void setActive(boolean active) {
        // The owner's enabled state is changed only when activation actually flips. Any movement
        // effect is passed to setActive(true) and the reference dropped. Activating marks the step
        // started and calls onCancel, deactivating clears both flags, and either way the state
        // link is cleared.
        if (enabled != active) {
            owner.setEnabled(active);
            enabled = active;
        }
        if (movement != null) {
            movement.setActive(true);
            movement = null;
        }

        if (active) {
            started = true;
            if (movement != null) {
                movement.setActive(true);
                movement = null;
            }
            onCancel();
        }
        else {
            done = false;
            started = false;
        }

        state = null;
    }

    @Override
    public boolean update(GameContext game, float delta) {
        // A local copy of started is worked on and written back to the field only once it turns
        // true.
        boolean started = this.started;
        if (started && done) {
            return true;
        }

        if (!started) {
            DirectedSpriteEffect movement = this.movement;
            if (movement != null) {
                Creature found = movement.pathFollower.findTarget();
                // When the path follower finds a creature, that creature becomes the shared target
                // and its current position the target point, and the attack counts as a hit.
                if (found != null) {
                    started = true;
                    MultiPartAttack state = this.state;
                    state.target = found;
                    state.targetPos = found.pathState.position;
                    state.isHit = true;
                }
                else {
                    movement = this.movement;
                    // With no creature found and the path finished, the end of the path becomes
                    // the target point and the target is cleared. The attacker's mover is disabled
                    // only if the attack was a hit and the follower has not lost its target.
                    if (movement.isPathComplete()) {
                        if (state.isHit && !this.movement.pathFollower.isTargetLost()) {
                            state.attacker.mover.enabled = false;
                        }
                        state.target = null;
                        state.targetPos = this.movement.getPosition();
                        started = true;
                    }
                    else {
                        // While still travelling, an effect that has not started is added to the
                        // HUD panel, and the step counts as started once the effect reports it is
                        // in use.
                        if (this.movement.isNotStarted()) {
                            game.hudPanel.addEffect(this.movement, true);
                        }
                        started = this.movement.isInUse();
                    }
                }
            }
            else {
                // Without a movement effect there is nothing to wait for.
                started = true;
            }

            if (started) {
                this.started = started;
                movement = this.movement;
                if (movement != null && !movement.isActive()) {
                    this.movement.markInUse();
                }
            }
        }

        DirectedSpriteEffect movement = this.movement;
        if (movement == null) {
            this.started = started = true;
            if (movement != null && !movement.isActive()) {
                movement.markInUse();
            }
        }

        if (!started) {
            return false;
        }

        // checkReady is polled on every call after start, and onComplete runs each time it returns
        // true.
        if (checkReady(game)) {
            onComplete();
        }

        return done && started;
    }

    public abstract boolean checkReady(GameContext game);

    public void onStart(GameContext game) {}

    public void onUpdate(GameContext game) {}

    public abstract void onCancel();

    public abstract void onComplete();

    public void onEnd(GameContext game) {}
}

/*
 * Steering that does not move: its velocity point is anchor until the first update and target
 * afterwards, and it always reports finished and done with a heading of 0.
 */
package game.steering;

import c.b.a.t.p;
import c.d.a.l0.character.Creature;
import game.core.GameContext;

public class PointSteering extends BaseSteering implements Steering {
    public p anchor;
    public p target;
    public p current;
    public boolean blocked;
    public boolean reacting;

    @Override
    public void update(GameContext entityGroup, float t) {
        // Only the first update after enabling assigns current; later updates keep that reference
        // even if target is replaced.
        if (this.current == null) {
            this.current = this.target;
        }
    }

    @Override
    public void setActive(boolean enabled) {
        if (this.enabled != enabled) {
            this.mover.adjustActive(enabled);
        }

        this.enabled = enabled;
        if (enabled) {
            this.current = null;
            this.anchor = null;
            this.target = null;
            this.blocked = false;
            this.reacting = false;
        }
    }

    @Override
    public p getVelocity() {
        // Before any update current is null, so callers get anchor.
        return this.current == null ? this.anchor : this.current;
    }

    @Override
    public boolean isBlocked() {
        return this.blocked;
    }

    @Override
    public boolean isFinished() {
        // Reported true from the start, so a caller polling this never has to wait for an update.
        return true;
    }

    @Override
    public p getAnchor() {
        return this.anchor;
    }

    @Override
    public boolean isReacting() {
        return this.reacting;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Creature getHitObstacle() {
        return null;
    }

    @Override
    public double getHeadingDegrees() {
        return 0.0;
    }
}

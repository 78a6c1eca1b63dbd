/*
 * Forwards every steering query to delegate and does nothing on update, so the delegate only
 * advances if something else updates it.
 */
package game.steering;

import c.b.a.t.p;
import c.d.a.l0.character.Creature;
import game.core.GameContext;

public class DelegatingSteering extends BaseSteering {
    public Steering delegate;

    @Override
    public void setActive(boolean enabled) {
        if (this.enabled != enabled) {
            this.mover.adjustActive(enabled);
        }

        this.enabled = enabled;
        // Any setActive call, enabling or disabling, drops delegate, so a new one must be assigned
        // before the next query or these forwards throw NullPointerException.
        this.delegate = null;
    }

    @Override
    public p getVelocity() {
        return delegate.getVelocity();
    }

    @Override
    public boolean isBlocked() {
        return delegate.isBlocked();
    }

    /**
     * Unlike BaseSteering, which always answers false, the result here comes from delegate.
     */
    @Override
    public boolean isFinished() {
        return delegate.isFinished();
    }

    @Override
    public void update(GameContext entityGroup, float t) {

    }

    @Override
    public p getAnchor() {
        return delegate.getAnchor();
    }

    @Override
    public boolean isReacting() {
        return delegate.isReacting();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Creature getHitObstacle() {
        return delegate.getHitObstacle();
    }

    @Override
    public double getHeadingDegrees() {
        return delegate.getHeadingDegrees();
    }
}

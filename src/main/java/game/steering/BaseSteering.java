/*
 * Holds the enabled flag and the ObjectCache mover shared by the steering subclasses; init must
 * run before setActive changes the flag, because a change calls mover.adjustActive.
 */
package game.steering;

import app.pool.ObjectCache;

public abstract class BaseSteering implements Steering {
    public boolean enabled = true;
    public ObjectCache mover;

    @Override
    public void init(ObjectCache mover) {
        this.mover = mover;
    }

    @Override
    public boolean isActive() {
        return this.enabled;
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public void setActive(boolean enabled) {
        if (this.enabled != enabled) {
            this.mover.adjustActive(enabled);
        }

        this.enabled = enabled;
    }
}

/*
 * Contract that every steering behaviour meets: update advances it, and callers poll its position,
 * end state and heading; Poolable lets instances be reused.
 */
package game.steering;

import c.b.a.t.p;
import c.d.a.l0.character.Creature;
import app.pool.Poolable;
import game.core.GameContext;

public interface Steering extends Poolable {
    p getVelocity();

    boolean isBlocked();

    boolean isFinished();

    void update(GameContext context, float delta);

    p getAnchor();

    boolean isReacting();

    boolean isDone();

    Creature getHitObstacle();

    double getHeadingDegrees();
}

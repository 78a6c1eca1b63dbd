/*
 * Moves a pooled steering object toward target in capped steps while checking each new position
 * against the map and nearby creatures. setup stores the body, anchor, obstacle and target; update
 * then advances until target is reached, a creature is found near the path, or a tile blocks
 * movement, and any of these sets finished. Callers read getVelocity, isBlocked, isReacting and
 * getHitObstacle to learn which case ended it, and subclasses change only the speed through
 * getSpeedLimit.
 */
package game.steering;

import c.b.a.t.p;
import c.d.a.l0.character.Creature;
import app.dungeon.gen.CaveGenerator;
import app.map.grid.Tile;
import app.save2.SaveUtils;
import fixture.core.FixtureInstance;
import game.core.GameContext;

public class ObstacleAvoid extends BaseSteering implements Steering {
    public static final p var = new p();
    public final p velocity = new p();
    public Creature body;
    public p anchor;
    public Creature obstacle;
    public p target;
    public float distanceTravelled;
    public boolean needsVelocityReset;
    public boolean blocked;
    public boolean reacting;
    public boolean finished;
    public Creature hitObstacle;

    @Override
    public void update(GameContext entityGroup, float t) {
        if (this.finished) {
            return;
        }

        // setup raises this flag, so the first update repeats setup's anchor call on velocity once
        // before stepping.
        if (this.needsVelocityReset) {
            this.velocity.i(this.anchor);
            this.needsVelocityReset = false;
        }

        // The budget scales with frame time; at speed 3 and t 4 it is 12, giving steps of 8 and
        // then 4.
        float maxMove = this.getSpeedLimit() * t;
        float budget = maxMove;
        // advance towards the target in steps of at most 8 units
        do {
            float move = Math.min(budget, 8.0F);
            var.i(this.target);
            var.k(this.velocity);
            float length = SaveUtils.getVectorLength(var);
            // The remaining length fits in this step, so velocity is set from target, and this
            // loop and every later update stop.
            if (length <= move) {
                this.velocity.i(this.target);
                this.finished = true;
            } else {
                float ratio = move / length;
                var.h(ratio);
                this.velocity.b(var);
                Tile tile = entityGroup.entityGroupC.getTileAt(this.velocity);
                // Counts distance over the whole use rather than just this update, since the field
                // is reset only on enable.
                this.distanceTravelled += move;

                // Creature checks wait until more than 8 units are covered; at speed 3 and t 1 the
                // sums run 3, 6, 9, so the third update is the first to check.
                if (this.distanceTravelled > 8.0F) {
                    Creature nearbyNode = CaveGenerator.findNearbyNode(this.body, this.obstacle, tile, this.velocity);
                    if (nearbyNode != null) {
                        this.hitObstacle = nearbyNode;
                        this.finished = true;

                        // break skips both the budget decrement and the tile check for this step.
                        break;
                    }
                }

                // A null tile counts as passable; only a present tile that forbids movement
                // blocks.
                if (tile != null && !tile.isMovementFree()) {
                    this.blocked = true;
                    this.finished = true;
                    // A fixture on the blocking tile is activated at once, and reacting tells the
                    // caller that this happened.
                    FixtureInstance target = tile.getDrawableContent();
                    if (target != null) {
                        target.activate(entityGroup);
                        this.reacting = true;
                    }

                    break;
                }
            }

            budget -= 8.0F;
        } while (budget > 0.0F && !this.finished);
    }

    @Override
    public void setActive(boolean enabled) {
        if (this.enabled != enabled) {
            this.mover.adjustActive(enabled);
        }

        this.enabled = enabled;
        // Enabling resets the per-use fields; velocity and needsVelocityReset are left alone, and
        // setup assigns both.
        if (enabled) {
            this.body = null;
            this.anchor = null;
            this.obstacle = null;
            this.target = null;
            this.distanceTravelled = 0.0F;
            this.blocked = false;
            this.reacting = false;
            this.finished = false;
            this.hitObstacle = null;
        }
    }

    @Override
    public p getVelocity() {
        return this.velocity;
    }

    @Override
    public boolean isBlocked() {
        return this.blocked;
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
        return this.finished;
    }

    @Override
    public Creature getHitObstacle() {
        return this.hitObstacle;
    }

    @Override
    public double getHeadingDegrees() {
        var.i(this.target);
        var.k(this.velocity);
        SaveUtils.normalizeVector(var);
        double angle = Math.toDegrees(Math.atan2(var.c_4, var.b));
        return angle < 0.0 ? angle + 360.0 : angle;
    }

    /**
     * Units per time unit used for update's budget; subclasses override this to change the speed.
     */
    public float getSpeedLimit() {
        return 3.0F;
    }

    public void setup(Creature body, p anchor, Creature obstacle, p target) {
        this.body = body;
        this.anchor = anchor;
        this.obstacle = obstacle;
        this.target = target;
        // This same call is repeated in the first update through needsVelocityReset.
        this.velocity.i(anchor);
        this.needsVelocityReset = true;
    }
}

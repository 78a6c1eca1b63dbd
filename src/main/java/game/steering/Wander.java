/*
 * Runs a two-phase steering walk, first toward the random wanderTarget filled in by the factory
 * and then toward target, in capped steps checked against the map and nearby creatures. update
 * switches phase when the wander point is reached or when a blocking tile is hit while wandering.
 * In the target phase, reaching target, a blocking tile or a nearby creature sets finished. The
 * wandering flag is shared by update and getHeadingDegrees to choose the current goal.
 */
package game.steering;

import c.b.a.t.p;
import c.d.a.l0.character.Creature;
import app.dungeon.gen.CaveGenerator;
import app.map.grid.Tile;
import app.save2.SaveUtils;
import fixture.core.FixtureInstance;
import game.core.GameContext;

public class Wander extends BaseSteering implements Steering {
    public static final p var = new p();
    public final p velocity = new p();
    public final p wanderTarget = new p();
    public Creature body;
    public p anchor;
    public p target;
    public Creature otherBody;
    public boolean wandering;
    public boolean blocked;
    public boolean reacting;
    public boolean finished;
    public float distanceTravelled;
    public Creature hitObstacle;

    @Override
    public void update(GameContext entityGroup, float t) {
        if (this.finished) {
            return;
        }

        // Fixed speed of 3 per time unit; a t of 2 gives one 6-unit step, after which the budget
        // is -2 and the loop ends.
        float maxMove = 3.0F * t;
        float budget = maxMove;
        // first heads to the random wander point, then to the target, in steps of at most 8 units
        do {
            float move = Math.min(budget, 8.0F);
            var.i(wandering ? this.wanderTarget : this.target);
            var.k(this.velocity);
            float length = SaveUtils.getVectorLength(var);
            // Reaching the wander point only ends the wander phase; the loop keeps going toward
            // target with any budget left.
            if (length <= move) {
                this.velocity.i(wandering ? this.wanderTarget : this.target);
                if (this.wandering) {
                    this.wandering = false;
                } else {
                    this.finished = true;
                }
            } else {
                float ratio = move / length;
                var.h(ratio);
                this.velocity.b(var);
                Tile tile = entityGroup.entityGroupC.getTileAt(this.velocity);
                this.distanceTravelled += move;

                // Creature checks start once more than 8 units are covered across both phases,
                // since distanceTravelled is not reset when the phase changes.
                if (this.distanceTravelled > 8.0F) {
                    Creature nearbyNode = CaveGenerator.findNearbyNode(this.body, this.otherBody, tile, this.velocity);
                    if (nearbyNode != null) {
                        this.hitObstacle = nearbyNode;
                        this.finished = true;
                        break;
                    }
                }

                // A null or free tile needs nothing; any other tile either ends the wander phase
                // or, when heading for target, blocks and finishes.
                if (tile == null || tile.isMovementFree()) {
                } else {
                    if (this.wandering) {
                        this.wandering = false;
                    } else {
                        this.blocked = true;
                        this.finished = true;
                    }

                    // The fixture is activated in either phase, and unlike ObstacleAvoid the loop
                    // does not break here, so a hit during the wander phase keeps stepping toward
                    // target.
                    FixtureInstance target = tile.getDrawableContent();
                    if (target != null) {
                        target.activate(entityGroup);
                        this.reacting = true;
                    }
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
        // Enabling clears the per-use fields; velocity and wanderTarget keep their values until
        // the factory sets them again.
        if (enabled) {
            this.body = null;
            this.anchor = null;
            this.target = null;
            this.otherBody = null;
            this.wandering = false;
            this.blocked = false;
            this.reacting = false;
            this.finished = false;
            this.distanceTravelled = 0.0F;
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
        // The heading is computed against whichever goal is current, so it jumps when the wander
        // phase ends.
        var.i(this.wandering ? this.wanderTarget : this.target);
        var.k(this.velocity);
        SaveUtils.normalizeVector(var);
        double angle = Math.toDegrees(Math.atan2(var.c_4, var.b));
        return angle < 0.0 ? angle + 360.0 : angle;
    }
}

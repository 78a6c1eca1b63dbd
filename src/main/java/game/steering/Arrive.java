/*
 * Advances a pooled steering object toward target in capped steps until the length SaveUtils
 * measures between target and velocity fits within one step, then marks it arrived. A factory
 * fills body, anchor, target and velocity before update runs, and callers then read getVelocity,
 * isDone and getHeadingDegrees.
 */
package game.steering;

import c.b.a.t.p;
import c.d.a.l0.character.Creature;
import app.action.PlacementLogic;
import app.save2.SaveUtils;
import game.core.GameContext;

public class Arrive extends BaseSteering implements Steering {
    public static final p var = new p();
    public final p velocity = new p();
    public Creature body;
    public p anchor;
    public p target;
    public boolean arrived;

    @Override
    public void update(GameContext entityGroup, float t) {
        if (this.arrived) {
            return;
        }

        // The step budget is whatever PlacementLogic.getLightRange returns for body; 20 gives
        // steps of 8, 8 and 4, and the loop ends when the budget reaches -4. A budget of zero or
        // less still runs the loop once.
        float speedLimit = PlacementLogic.getLightRange(this.body);
        float budget = speedLimit;
        // advance towards the target in steps of at most 8 units
        do {
            float move = Math.min(budget, 8.0F);
            var.i(this.target);
            var.k(this.velocity);
            float length = SaveUtils.getVectorLength(var);
            if (length <= move) {
                this.velocity.i(this.target);
                this.arrived = true;
            } else {
                // ratio is the share of the remaining length covered by this step, e.g. a move of
                // 8 against a length of 32 gives 0.25.
                float ratio = move / length;
                var.h(ratio);
                this.velocity.b(var);
            }

            budget -= 8.0F;
        } while (budget > 0.0F && !this.arrived);
    }

    @Override
    public void setActive(boolean enabled) {
        if (this.enabled != enabled) {
            this.mover.adjustActive(enabled);
        }

        this.enabled = enabled;
        // Enabling clears the per-use fields, so any values assigned before an enable call are
        // lost.
        if (enabled) {
            this.body = null;
            this.anchor = null;
            this.target = null;
            this.arrived = false;
        }
    }

    @Override
    public p getVelocity() {
        return this.velocity;
    }

    @Override
    public boolean isBlocked() {
        return false;
    }

    @Override
    public p getAnchor() {
        return this.anchor;
    }

    @Override
    public boolean isReacting() {
        return false;
    }

    @Override
    public boolean isDone() {
        return this.arrived;
    }

    @Override
    public Creature getHitObstacle() {
        return null;
    }

    @Override
    public double getHeadingDegrees() {
        var.i(this.target);
        var.k(this.velocity);
        SaveUtils.normalizeVector(var);
        double angle = Math.toDegrees(Math.atan2(var.c_4, var.b));
        // atan2 can give negative degrees; those get 360 added, e.g. -90 becomes 270, so callers
        // never see a negative heading.
        return angle < 0.0 ? angle + 360.0 : angle;
    }
}

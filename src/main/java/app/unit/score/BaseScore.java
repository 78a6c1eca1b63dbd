/*
 * Weights a score computed by subclasses: weightedScore multiplies compute by weight, and by a
 * further 0.25 while the unit's stuck detector reports stuck. For example, a weight of 2 and a
 * compute of 3 give 6, or 1.5 when stuck.
 */
package app.unit.score;

import game.core.Game;
import c.d.a.l0.character.Creature;

public class BaseScore {
    public float compute(Game world, Creature unit) {
        throw null;
    }

    public final float weight;

    public float weightedScore(Game world, Creature unit) {
        if (unit.stuckDetector.stuck) {
            return compute(world, unit) * weight * 0.25f;
        } else {
            return compute(world, unit) * weight;
        }
    }

    public BaseScore(float weight) {
        this.weight = weight;
    }
}

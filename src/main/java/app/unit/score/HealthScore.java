/*
 * Scores a unit by its current health capped at 30, rising linearly from 1 at zero health to 2.7
 * at 30 or more.
 */
package app.unit.score;

import game.core.Game;
import c.d.a.l0.character.Creature;

public class HealthScore extends BaseScore {

    public HealthScore(float weight) {
        super(weight);
    }

    @Override
    public float compute(Game world, Creature unit) {
        return 1f + 0.05666667f * Math.min(unit.health.current, 30);
    }
}

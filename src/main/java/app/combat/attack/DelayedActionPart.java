/*
 * A radius attack part that runs the inherited completion only when the chance stat's roll
 * succeeds.
 */
package app.combat.attack;

import app.stats.IntStat;
import game.core.Game;

public class DelayedActionPart extends RadiusAttackActionPart {

    public IntStat chance;

    @Override
    public void onComplete(Game cache) {
        // Only proceed when the chance roll succeeds.
        if (chance.rollChance(cache, null)) {
            super.onComplete(cache);
        }
    }

    @Override
    public float getRadius() {
        // Math.random() lies in [0, 1), so the radius falls in [8, 16); for example, 0.5 gives 12.
        return 8 + (8 * (float) Math.random());
    }
}

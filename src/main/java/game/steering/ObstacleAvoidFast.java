/*
 * ObstacleAvoid with a fixed speed limit of 3.2 instead of 3; setup only forwards to the parent.
 */
package game.steering;

import c.b.a.t.p;
import c.d.a.l0.character.Creature;

public class ObstacleAvoidFast extends ObstacleAvoid {
    @Override
    public float getSpeedLimit() {
        return 3.2F;
    }

    @Override
    public void setup(Creature body, p anchor, Creature obstacle, p target) {
        super.setup(body, anchor, obstacle, target);
    }
}

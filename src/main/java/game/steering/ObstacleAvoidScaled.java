/*
 * ObstacleAvoid whose speed limit is what PlacementLogic.getLightRange returns for body, so setup
 * must have stored body before the first update.
 */
package game.steering;

import c.b.a.t.p;
import c.d.a.l0.character.Creature;
import app.action.PlacementLogic;

public class ObstacleAvoidScaled extends ObstacleAvoid {
    @Override
    public float getSpeedLimit() {
        return PlacementLogic.getLightRange(this.body);
    }

    @Override
    public void setup(Creature body, p anchor, Creature obstacle, p target) {
        super.setup(body, anchor, obstacle, target);
    }
}

/*
 * Holds one shared factory per steering type; each borrows an instance from its pool in
 * context.buttonHandler.pools, fills it from the arguments and returns it ready for update.
 */
package game.steering;

import c.b.a.t.p;
import c.d.a.l0.character.Creature;
import app.save2.SaveUtils;
import game.core.GameContext;

public class SteeringFactories {
    public static final SteeringFactory avoidFactory = new SteeringFactory() {
        @Override
        public Steering create(GameContext context, Creature body, p anchor, Creature obstacle, p target) {
            // The cast throws ClassCastException if this pool ever yields another type.
            ObstacleAvoid steering = (ObstacleAvoid) context.buttonHandler.pools.obstacleAvoidPool.obtain();
            steering.setup(body, anchor, obstacle, target);
            return steering;
        }
    };

    public static final SteeringFactory scaledAvoidFactory = new SteeringFactory() {
        @Override
        public Steering create(GameContext context, Creature body, p anchor, Creature obstacle, p target) {
            ObstacleAvoidScaled steering = (ObstacleAvoidScaled) context.buttonHandler.pools.scaledAvoidPool.obtain();
            steering.setup(body, anchor, obstacle, target);
            return steering;
        }
    };

    public static final SteeringFactory arriveFactory = new SteeringFactory() {
        @Override
        public Steering create(GameContext context, Creature body, p anchor, Creature obstacle, p target) {
            Arrive steering = (Arrive) context.buttonHandler.pools.arrivePool.obtain();
            // Fields are assigned directly rather than through setup, and the obstacle argument is
            // ignored.
            steering.body = body;
            steering.anchor = anchor;
            steering.target = target;
            steering.velocity.i(anchor);
            steering.arrived = false;
            return steering;
        }
    };

    public static final SteeringFactory wanderFactory = new SteeringFactory() {
        @Override
        public Steering create(GameContext context, Creature body, p anchor, Creature obstacle, p target) {
            Wander steering = (Wander) context.buttonHandler.pools.wanderPool.obtain();
            steering.body = body;
            steering.anchor = anchor;
            steering.otherBody = obstacle;
            steering.target = target;
            steering.velocity.i(anchor);
            p wt = steering.wanderTarget;
            // Math.random is in [0, 1), so each component lies in [-1, 1); e.g. 0.75 gives 0.5.
            float rx = (float) (Math.random() * 2.0 + -1.0);
            float ry = (float) (Math.random() * 2.0 + -1.0);
            wt.b = rx;
            wt.c_4 = ry;
            // The random pair goes through SaveUtils.normalizeVector and is then combined with 320
            // and with anchor to give the point Wander heads for first.
            SaveUtils.normalizeVector(wt);
            wt.h(320.0F);
            wt.b(anchor);
            // Setting wandering makes Wander aim at wanderTarget before target.
            steering.wandering = true;
            return steering;
        }
    };

    public static final SteeringFactory pointFactory = new SteeringFactory() {
        @Override
        public Steering create(GameContext context, Creature body, p anchor, Creature obstacle, p target) {
            PointSteering steering = (PointSteering) context.buttonHandler.pools.pointPool.obtain();
            // Only anchor and target are set; body and obstacle are unused for this type, and
            // current is left as the pool holds it.
            steering.anchor = anchor;
            steering.target = target;
            return steering;
        }
    };
}

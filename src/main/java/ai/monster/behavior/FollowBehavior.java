/*
 * Supplies MoveToBehavior's destination: the fixture found by FixtureFinder's shared search around
 * the unit's offset, limited by a radius and a level difference scaled from the constructor
 * argument.
 */
package ai.monster.behavior;

import c.b.a.t.p;
import game.core.Game;
import movement.position.PositionComponent;
import fixture.core.FixtureInstance;
import com.game.app.pathing.FixtureFinder;
import app.dungeon.gen.CaveGenerator;

public class FollowBehavior extends MoveToBehavior {
    public final int maxLevelDiff;
    public final float radius;

    public FollowBehavior(int following) {
        // A following value of 2 gives a radius of 32 and a maxLevelDiff of 6.
        this.radius = following * 16;
        this.maxLevelDiff = 3 * following;
    }

    @Override
    public FixtureInstance findDestination(Game world, PositionComponent pathState) {
        p point = pathState.offset;
        float threshold = this.radius;
        FixtureFinder.FixtureSearch search = FixtureFinder.fixtureSearch;
        search.world = world;
        search.maxDistSq = threshold * threshold;
        search.origin = point;
        search.maxLevelDiff = this.maxLevelDiff;
        // The search object is static and shared, so every field is reset before the walk. found
        // starts null and bestDistance at the maximum, so nothing from an earlier search carries
        // over.
        search.found = null;
        search.bestDistance = Integer.MAX_VALUE;
        // The range passed is the radius plus one, truncated: 33 for a radius of 32.
        CaveGenerator.forEachFiltered(world.entityGroupC, world.camera, search, point, (int) (threshold + 1f));
        return search.found;
    }
}

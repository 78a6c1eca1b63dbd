/*
 * Seeks a target within a tile range, 16 pixels per tile, widened by the world's total defense.
 * All search parameters are loaded into a shared ranged search before scanning the entities around
 * the monster's location, and the search reports the best match it found.
 */
package ai.monster.behavior;

import movement.position.PositionComponent;
import app.effect.splat.Pickup;
import c.b.a.t.p;
import game.core.GameContext;
import game.scan.GridScanner;
import app.pathing.NearbyFinder;
import game.util.GameUtil;

/**
 * Use this behavior for monsters that seek out a target within a range
 * around their position.
 */
public class RangedSeekBehavior extends PathToBehavior implements Behavior {
    public final boolean canPursue;
    public final int range;
    public final float rangePixels;

    public RangedSeekBehavior(boolean canPursue, int tileRange) {
        this.range = tileRange;
        this.canPursue = canPursue;
        // Example: a tileRange of 5 gives 80 pixels.
        this.rangePixels = tileRange * 16;
    }

    @Override
    public Pickup findPath(GameContext world, PositionComponent position) {
        float defenseRange = GameUtil.getTotalDefense(world);
        // Example: range 5 and defense 32 give (int)(15 + 2) = 17.
        int levelRange = (int)(3 * this.range + defenseRange / 16.0F);
        // search everything within range of our position
        p origin = position.location;
        // With the same numbers, the distance is 80 + 32 = 112, so rangeSquared is 12544 and the
        // scan radius passed below is (int)113.0 = 113.
        float distance = rangePixels + defenseRange;
        NearbyFinder.RangedSearch search = NearbyFinder.rangedSearch;
        search.world = world;
        search.rangeSquared = distance * distance;
        search.origin = origin;
        search.canPursue = canPursue;
        search.levelRange = levelRange;
        search.found = null;
        // The best score starts at Integer.MAX_VALUE so that any candidate scores better. Every
        // field is rewritten each call because the search object is shared.
        search.bestScore = Integer.MAX_VALUE;
        GridScanner.forEachInRange(world.entityGroupC, world.entities, search, origin, (int)(distance + 1.0F));
        return search.found;
    }

    @Override
    public boolean isAvailable(GameContext world) {
        return !world.animationSystem.progressBusy;
    }
}

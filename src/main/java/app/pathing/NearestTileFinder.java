/*
 * Finds living, active, non-hidden creatures near an origin point by scanning the heroes list of
 * each zone section. Each search is a reusable object whose fields are set by a static method,
 * passed to CaveGenerator.visitMatchingObjects or scanForTile with a radius of range plus one,
 * then read back for the result. TileFilter searches return true to report a match, while
 * ZoneVisitor searches collect over every section visited. All static methods reuse single static
 * search instances, so each call overwrites the previous call's settings and results.
 */
package app.pathing;

import game.core.Game;
import c.d.a.l0.character.Creature;
import movement.position.PositionComponent;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileFilter;
import app.map.grid.ZoneSection;
import app.map.grid.ZoneVisitor;
import app.dungeon.gen.CaveGenerator;
import c.b.a.t.p;
import c.b.a.w.a_2;

import java.util.Arrays;

public class NearestTileFinder {
    /**
     * Takes the first qualifying creature on a visible tile whose origin.e value is within
     * maxDistSq, not the closest one.
     */
    public static class CandidateSearch implements TileFilter {

        public Creature found;

        public p origin;

        public float maxDistSq;

        public Creature exclude;

        @Override
        public boolean matches(final ZoneSection cache) {
            // Once a creature is found, every later section reports a match at once, so found must
            // be reset to null before a new search.
            if (found != null) return true;
            final a_2 charList = cache.heroes;
            for (int i = 0; i < charList.c_4; i++) {
                final Creature enemy = (Creature) charList.get(i);
                if (!enemy.isActive() || enemy.isDead() || enemy == exclude || enemy.isHidden()) {
                    continue;
                }
                final PositionComponent otherPos = enemy.pathState;
                final Tile tile = otherPos.getCurrentTile();
                // Creatures off the grid or on tiles not marked visible are skipped.
                if (tile == null || !tile.visibility.visible) {
                    continue;
                }
                final p otherOff = otherPos.offset;
                final float dist = origin.e(otherOff);
                // maxDistSq holds range squared, so a range of 10 accepts values up to 100.
                if (dist <= maxDistSq) {
                    found = enemy;
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Tracks the lowest origin.e value across every visited section, with no distance limit and no
     * visibility check, only a current-tile check.
     */
    public static class ClosestSearch implements ZoneVisitor {

        public Creature closest;

        public p origin;

        public float closestDist = -1;

        @Override
        public void visit(final ZoneSection cache) {
            final a_2 charList = cache.heroes;
            for (int i = 0; i < charList.c_4; i++) {
                final Creature other = (Creature) charList.get(i);
                if (!other.isActive() || other.isDead() || other.isHidden()) {
                    continue;
                }
                final PositionComponent otherPos = other.pathState;
                if (otherPos.getCurrentTile() == null) {
                    continue;
                }
                final p otherOff = otherPos.offset;
                final float dist = origin.e(otherOff);
                // The null check lets the first creature win despite the -1 start value; on a tie
                // the earlier creature is kept.
                if (closest == null || dist < closestDist) {
                    closest = other;
                    closestDist = dist;
                }
            }
        }
    }

    /**
     * Writes matching creatures into results until it is full; count is the next free slot and
     * found the number added.
     */
    public static class CollectSearch implements ZoneVisitor {

        public Creature[] results;

        public int count;

        public p origin;

        public float maxDistSq;

        public Creature exclude;

        public int found;

        public Game world;

        public boolean includeAll;

        public int maxLevelDiff;

        @Override
        public void visit(final ZoneSection cache) {
            // Returns early once the buffer is full, so later sections add nothing.
            if (count >= results.length) return;
            final a_2 charList = cache.heroes;
            for (int i = 0; i < charList.c_4 && count < results.length; i++) {
                final Creature other = (Creature) charList.get(i);
                if (!other.isActive()) continue;
                if (other == exclude) continue;
                if (other.isDead() || other.isHidden()) continue;
                final PositionComponent otherPos = other.pathState;
                final Tile tile = otherPos.getCurrentTile();
                // Since && binds tighter than ||, a missing tile always skips, while an invisible
                // tile skips only when includeAll is false.
                if (tile == null || !includeAll && !tile.visibility.visible) {
                    continue;
                }
                // A maxLevelDiff of zero or below turns the level filter off; the static methods
                // pass -1 to collect.
                if (maxLevelDiff > 0) {
                    final int diff = tile.cache.distanceTo(world.frameStart);
                    // The distance from the tile's section to world.frameStart must fall between 0
                    // and maxLevelDiff; a negative result is skipped.
                    if (diff < 0 || diff > maxLevelDiff) {
                        continue;
                    }
                }
                final p otherOff = otherPos.offset;
                final float dist = origin.e(otherOff);
                if (dist <= maxDistSq) {
                    results[count++] = other;
                    found++;
                }
            }
        }
    }

    /**
     * Same filters as CollectSearch, but keeps only the single creature with the lowest origin.e
     * value within maxDistSq.
     */
    public static class NearestSearch implements ZoneVisitor {

        public Creature nearest;

        public Creature exclude;

        public p origin;

        public float maxDistSq;

        public float nearestDist = -1;

        public Game world;

        public boolean includeAll;

        public int maxLevelDiff;

        @Override
        public void visit(final ZoneSection cache) {
            final a_2 charList = cache.heroes;
            for (int i = 0; i < charList.c_4; i++) {
                final Creature other = (Creature) charList.get(i);
                if (!other.isActive()) continue;
                if (other == exclude) continue;
                if (other.isDead() || other.isHidden()) continue;
                final PositionComponent otherPos = other.pathState;
                final Tile tile = otherPos.getCurrentTile();
                if (tile == null || !includeAll && !tile.visibility.visible) {
                    continue;
                }
                if (maxLevelDiff > 0) {
                    final int diff = tile.cache.distanceTo(world.frameStart);
                    if (diff < 0 || diff > maxLevelDiff) {
                        continue;
                    }
                }
                final p otherOff = otherPos.offset;
                final float dist = origin.e(otherOff);
                // Out-of-range creatures are dropped before the comparison, so nearest stays null
                // if none qualify.
                if (dist > maxDistSq) {
                    continue;
                }
                if (nearest == null || dist < nearestDist) {
                    nearest = other;
                    nearestDist = dist;
                }
            }
        }
    }

    /**
     * Takes the first active, living, non-hidden creature in any section, with no position,
     * distance or visibility test.
     */
    public static class FirstFreeSearch implements TileFilter {

        public Creature found;

        @Override
        public boolean matches(final ZoneSection cache) {
            if (found != null) return true;
            final a_2 charList = cache.heroes;
            for (int i = 0; i < charList.c_4; i++) {
                final Creature enemy = (Creature) charList.get(i);
                if (!enemy.isActive()) {
                    continue;
                }
                if (enemy.isDead() || enemy.isHidden()) {
                    continue;
                }
                found = enemy;
                return true;
            }
            return false;
        }
    }

    public static final NearestSearch nearestSearch = new NearestSearch();

    public static final CandidateSearch candidateSearch = new CandidateSearch();

    public static final FirstFreeSearch firstFreeSearch = new FirstFreeSearch();

    public static final ClosestSearch closestSearch = new ClosestSearch();

    public static final CollectSearch collectSearch = new CollectSearch();

    /**
     * Fixed capacity of 50 slots.
     */
    public static final Creature[] collectBuffer = new Creature[50];

    /**
     * In a ready world, fails when the player is in town; otherwise the monster's grid must exist
     * and have pending monsters. Both paths then need some candidate within 2048 units, giving
     * maxDistSq 4194304 and a scan radius of 2049.
     */
    public static boolean canReachTarget(final Game world, final Creature monster) {
	final PositionComponent pos = monster.pathState;
	if (world.ready) {
	    if (CaveGenerator.isPlayerInTown(world)) return false;
	} else {
	    final Grid grid = pos.getCurrentTileType();
            if (grid == null || grid.pendingMonsters == 0) {
                return false;
            }
	}
	return findNearestExcluding(world, pos.offset, 2048, null) != null;
    }

    public static Creature findNearest(final Game world, final p origin, final float range, final Creature exclude,
	    final boolean includeAll) {
	final NearestSearch search = nearestSearch;
	search.world = world;
	search.origin = origin;
	search.maxDistSq = range * range;
	search.exclude = exclude;
	search.includeAll = includeAll;
	// -1 disables the level filter in NearestSearch.
	search.maxLevelDiff = -1;
	// Clearing nearest and nearestDist stops a result from an earlier call from leaking into this
	// one.
	search.nearestDist = -1;
	search.nearest = null;
	// The cast truncates, so a range of 7.5 scans a radius of 8.
	CaveGenerator.visitMatchingObjects(world.entityGroupC, world.camera, search, origin, (int) (range + 1));
	return search.nearest;
    }

    /**
     * Like findNearest, but with a positive maxLevelDiff also requires the creature's section to
     * be within that many steps of world.frameStart.
     */
    public static Creature findNearestWithinLevels(final Game world, final p origin, final float range, final Creature exclude,
	    final boolean includeAll, final int maxLevelDiff) {
	final NearestSearch search = nearestSearch;
	search.world = world;
	search.origin = origin;
	search.maxDistSq = range * range;
	search.exclude = exclude;
	search.includeAll = includeAll;
	search.maxLevelDiff = maxLevelDiff;
	search.nearestDist = -1;
	search.nearest = null;
	CaveGenerator.visitMatchingObjects(world.entityGroupC, world.camera, search, origin, (int) (range + 1));
	return search.nearest;
    }

    /**
     * Returns the first in-range creature on a visible tile in the order scanForTile offers
     * sections, which may not be the closest.
     */
    public static Creature findNearestExcluding(final Game world, final p origin, final float range, final Creature exclude) {
	final CandidateSearch search = candidateSearch;
	search.origin = origin;
	search.maxDistSq = range * range;
	search.exclude = exclude;
	// Reset so CandidateSearch does not short-circuit on the last call's result.
	search.found = null;
	CaveGenerator.scanForTile(world.entityGroupC, world.camera, search, origin, (int) (range + 1));
	return search.found;
    }

    /**
     * Fills results in scan order, not sorted by distance, and returns how many were added, at
     * most results.length.
     */
    public static int collectNearest(final Game world, final p origin, final float range, final Creature[] results, final Creature exclude,
	    final boolean includeAll) {
	// Clearing first leaves every slot past the returned count null.
	Arrays.fill(results, null);
	final CollectSearch search = collectSearch;
	search.world = world;
	search.origin = origin;
	search.maxDistSq = range * range;
	search.results = results;
	search.count = 0;
	search.exclude = exclude;
	search.found = 0;
	search.includeAll = includeAll;
	search.maxLevelDiff = -1;
	CaveGenerator.visitMatchingObjects(world.entityGroupC, world.camera, search, origin, (int) (range + 1));
	// Drops the shared instance's reference to the excluded creature after the scan.
	search.exclude = null;
	return search.found;
    }

}

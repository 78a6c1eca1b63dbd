/*
 * Answers radius queries around a point by scanning ZoneSection lists with reusable visitor
 * objects that keep their inputs and results in public fields. Every visitor is a static
 * singleton. A query sets the fields, hands the instance to a traversal and reads the result, and
 * the next query of that kind overwrites it, so result fields such as found, nearest or count must
 * be cleared first. ZoneVisitor classes scan each zone they are given and accumulate results;
 * TileFilter classes return true once a match exists. findNearestTile and collectEntities show the
 * whole sequence: reset, pass to CaveGenerator.visitMatchingObjects, then read the result field.
 */
package app.pathing;

import game.core.Game;
import app.dungeon.gen.CaveGenerator;
import c.d.a.l0.character.Creature;
import movement.position.PositionComponent;
import fixture.core.FixtureInstance;
import app.geom.Point;
import app.map.grid.Tile;
import app.map.grid.TileFilter;
import app.map.grid.ZoneSection;
import app.map.grid.ZoneVisitor;
import app.effect.splat.Pickup;
import c.b.a.t.p;
import c.b.a.w.a_2;

import java.util.Arrays;

/** Spatial queries around a point, each backed by a reusable visitor. */
public class NearbyFinder {

    /**
     * One shared instance per query kind; a caller owns it until it has read the result, because
     * another query of the same kind resets its fields.
     */
    public static final NearestCandidateFinder tileFinder = new NearestCandidateFinder();
    public static final FirstVisibleFinder entityCollector = new FirstVisibleFinder();
    public static final NearestTileFinder nearestTile = new NearestTileFinder();
    public static final TileListCollector tileCollector = new TileListCollector();
    /**
     * A collector handed this array stops adding once count reaches its length, so one query into
     * it yields at most 20 fixtures.
     */
    public static final FixtureInstance[] tileBuffer = new FixtureInstance[20];
    public static final FirstEntityFinder nearestEntity = new FirstEntityFinder();
    public static final FirstTileFinder firstTile = new FirstTileFinder();
    public static final NearestEntityFinder firstEntity = new NearestEntityFinder();
    public static final EntityCollector entityList = new EntityCollector();
    public static final TileCollector entityBuffer = new TileCollector();
    /**
     * Capacities 80 and 50 cap how many pickups or creatures a collector handed these arrays can
     * return in one query.
     */
    public static final Pickup[] entityBufferArray = new Pickup[80];
    public static final Creature[] tileBufferArray = new Creature[50];

    /** Collects movable pickups from both pickup lists of a zone that lie within range. */
    public static class EntityCollector implements ZoneVisitor {

        /**
         * Filled from index 0. count is the next free slot and collected is the number added; both
         * rise together in visit, so they are equal after collectEntities resets them.
         */
        public Pickup[] entities;
        public int count;
        public float radiusSq;
        public p center;
        public int collected;

        private EntityCollector() {}

        @Override
        public void visit(ZoneSection zone) {
            // A full buffer ends the visit at once. The same test is repeated inside both loops
            // because the buffer can fill part-way through a zone.
            if(this.count >= this.entities.length) {
                return;
            }
            a_2 creatures = zone.creatures;
            int size = creatures.c_4;
            int i = 0;
            while(i < size) {
                if(this.count >= this.entities.length) {
                    return;
                }
                // Elements of the creatures list are cast to Pickup, so the list must hold Pickup
                // instances or a ClassCastException is thrown.
                Pickup entity = (Pickup) creatures.get(i);
                // The range test is inclusive, so a value from center.e equal to radiusSq is kept;
                // pickups that cannot move are skipped.
                if(entity.canMove() && this.center.e(entity.position) <= this.radiusSq) {
                    this.entities[this.count++] = entity;
                    this.collected++;
                }
                i++;
            }
            // Decorations are scanned after creatures with the same test, so decorations are the
            // ones left out when space runs short; e.g. with 3 free slots and 4 matching
            // creatures, no decoration is added.
            a_2 pickups = zone.decorations;
            int pSize = pickups.c_4;
            int pi = 0;
            while(pi < pSize) {
                if(this.count >= this.entities.length) {
                    return;
                }
                Pickup pickup = (Pickup) pickups.get(pi);
                if(pickup.canMove() && this.center.e(pickup.position) <= this.radiusSq) {
                    this.entities[this.count++] = pickup;
                    this.collected++;
                }
                pi++;
            }
        }
    }

    /** Collects creatures standing on visible tiles within range, skipping the excluded one. */
    public static class TileCollector implements ZoneVisitor {

        /**
         * Output array; count is the next free slot and foundCount the number added, and a full
         * array stops the visit.
         */
        public Creature[] tiles;
        public int count;
        public float radiusSq;
        public p center;
        public Creature excluded;
        public int foundCount;

        private TileCollector() {}

        @Override
        public void visit(ZoneSection zone) {
            if(this.count >= this.tiles.length) {
                return;
            }
            a_2 heroes = zone.heroes;
            int i = 0;
            while(i < heroes.c_4 && this.count < this.tiles.length) {
                Creature hero = (Creature) heroes.get(i);
                // excluded is compared by reference, so only that exact object is skipped; dead or
                // active heroes are skipped as well.
                if(hero != this.excluded && !hero.isDead() && !hero.isActive()) {
                    PositionComponent pc = hero.pathState;
                    // A hero with no current tile, or one standing on a tile that is not visible,
                    // is dropped before the range test.
                    Tile tile = pc.getCurrentTile();
                    if(tile != null && tile.visibility.visible) {
                        // The range test uses the path state's offset, not the tile position, and
                        // keeps a value equal to radiusSq.
                        p offset = pc.offset;
                        if(this.center.e(offset) <= this.radiusSq) {
                            this.tiles[this.count++] = hero;
                            this.foundCount++;
                        }
                    }
                }
                i++;
            }
        }
    }

    /** Collects non-blocking drawable fixtures on visible tiles within range. */
    public static class TileListCollector implements ZoneVisitor {

        public FixtureInstance[] tiles;
        public int count;
        public float radiusSq;
        public p center;
        public int collected;

        /**
         * Scratch value overwritten for each tile, so one instance serves every range test without
         * allocating per tile.
         */
        public final p tmp = new p();

        private TileListCollector() {}

        @Override
        public void visit(ZoneSection zone) {
            if(this.count >= this.tiles.length) {
                return;
            }
            a_2 tileList = zone.tiles;
            int size = tileList.c_4;
            int i = 0;
            while(i < size && this.count < this.tiles.length) {
                Tile tile = (Tile) tileList.get(i);
                if(!tile.visibility.visible) {
                    i++;
                    continue;
                }
                FixtureInstance content = tile.content;
                // Blocking is read from tile.content, and tile.content is what gets stored;
                // getDrawableContent only has to be non-null.
                if(content != null && !content.blocking && tile.getDrawableContent() != null) {
                    // tile centre in world units
                    Point pos = tile.position;
                    // For a tile at (32, 48) the tested point is (40, 56).
                    float wx = pos.x + 8;
                    float wy = pos.y + 8;
                    this.tmp.b = (float) wx;
                    this.tmp.c_4 = (float) wy;
                    // Written as not-greater-than, so a value equal to radiusSq is kept, and so is
                    // a NaN from center.e, since NaN > radiusSq is false.
                    if(!(this.center.e(this.tmp) > this.radiusSq)) {
                        this.tiles[this.count++] = content;
                        this.collected++;
                    }
                }
                i++;
            }
        }
    }

    /** Finds the closest drawable fixture on a visible tile within range. */
    public static class NearestTileFinder implements ZoneVisitor {

        public FixtureInstance nearest;
        public float radiusSq;
        public p center;
        /**
         * Starts at -1 and is set back to -1 by findNearestTile. The nearest == null test, not
         * this value, decides the first acceptance, so clearing nearest is what matters between
         * queries.
         */
        public float bestDistSq;

        public final p tmp;

        private NearestTileFinder() {
            this.bestDistSq = -1.0F;
            this.tmp = new p();
        }

        @Override
        public void visit(ZoneSection zone) {
            a_2 tileList = zone.tiles;
            int size = tileList.c_4;
            int i = 0;
            while(i < size) {
                Tile tile = (Tile) tileList.get(i);
                if(!tile.visibility.visible) {
                    i++;
                    continue;
                }
                // Unlike TileListCollector, this stores getDrawableContent() and does not exclude
                // blocking fixtures.
                FixtureInstance content = tile.getDrawableContent();
                if(content != null) {
                    Point pos = tile.position;
                    float wx = pos.x + 8;
                    float wy = pos.y + 8;
                    this.tmp.b = (float) wx;
                    this.tmp.c_4 = (float) wy;
                    float dist = this.center.e(this.tmp);
                    // Strict < keeps the first fixture seen on a tie; e.g. two tiles both at 25
                    // leave the earlier one. The best result carries across every zone visited,
                    // since nothing here clears nearest.
                    if(!(dist > this.radiusSq) && (this.nearest == null || dist < this.bestDistSq)) {
                        this.bestDistSq = dist;
                        this.nearest = content;
                    }
                }
                i++;
            }
        }
    }

    /** Stops at the first pickup that is neither pulled in, collected nor active. */
    public static class FirstEntityFinder implements TileFilter {

        public Pickup found;

        private FirstEntityFinder() {}

        @Override
        public boolean matches(ZoneSection zone) {
            // Once a pickup is found, every later zone returns true without scanning, so found
            // must be set to null before a new search.
            if(this.found != null) {
                return true;
            }
            a_2 creatures = zone.creatures;
            int i = 0;
            while(i < creatures.c_4) {
                Pickup pickup = (Pickup) creatures.get(i);
                // Null entries and pickups that are pulled in, collected or active are passed
                // over. The first remaining one is taken whatever its position.
                if(pickup == null || pickup.pulledIn || pickup.collected || pickup.isActive()) {
                    i++;
                    continue;
                }
                this.found = pickup;
                return true;
            }
            return false;
        }
    }

    /** Stops at the first fixture that needs an update. */
    public static class FirstTileFinder implements TileFilter {

        public FixtureInstance found;

        private FirstTileFinder() {}

        @Override
        public boolean matches(ZoneSection zone) {
            // Same early exit as FirstEntityFinder, so found must be cleared before reuse.
            if(this.found != null) {
                return true;
            }
            a_2 tileList = zone.tiles;
            int i = 0;
            while(i < tileList.c_4) {
                Tile tile = (Tile) tileList.get(i);
                FixtureInstance content = tile.content;
                // No visibility or range test applies; the first tile in list order whose content
                // needs an update wins.
                if(content != null && content.needsUpdate()) {
                    this.found = content;
                    return true;
                }
                i++;
            }
            return false;
        }
    }

    /** Stops at the first visible, unused fixture within range and level limit. */
    public static class FirstVisibleFinder implements TileFilter {

        public Game game;
        public FixtureInstance found;
        public float radiusSq;
        public p center;
        public int maxLevels;

        public final p tmp;

        private FirstVisibleFinder() {
            this.tmp = new p();
        }

        @Override
        public boolean matches(ZoneSection zone) {
            if(this.found != null) {
                return true;
            }
            a_2 tileList = zone.tiles;
            int size = tileList.c_4;
            int i = 0;
            while(i < size) {
                Tile tile = (Tile) tileList.get(i);
                if(!tile.visibility.visible) {
                    i++;
                    continue;
                }
                // a negative limit disables the level check
                if(this.maxLevels > -1) {
                    // The cached value for the current frameStart must lie between 0 and maxLevels
                    // inclusive; e.g. with maxLevels 3, values 0 to 3 pass while -1 and 4 are
                    // skipped. With a negative limit the lookup is never made, so tiles whose
                    // cached value is negative pass too.
                    int dist = tile.cache.lookup(this.game.frameStart);
                    if(dist < 0 || dist > this.maxLevels) {
                        i++;
                        continue;
                    }
                }
                FixtureInstance content = tile.content;
                // Only fixtures shown on the map that are neither activated nor used qualify.
                if(content != null && content.isVisibleOnMap() && !content.activated && !content.used) {
                    Point pos = tile.position;
                    float wx = pos.x + 8;
                    float wy = pos.y + 8;
                    this.tmp.b = (float) wx;
                    this.tmp.c_4 = (float) wy;
                    // Inclusive test written with <=, so here a NaN from center.e fails, unlike
                    // the not-greater-than form used by the other classes.
                    if(this.center.e(this.tmp) <= this.radiusSq) {
                        this.found = content;
                        return true;
                    }
                }
                i++;
            }
            return false;
        }
    }

    /** Finds the available pickup within range whose target tile has the smallest cached value. */
    public static class NearestEntityFinder implements ZoneVisitor {

        public Game game;
        public p center;
        public float radiusSq;
        /**
         * When false, the target tile's visibility is ignored.
         */
        public boolean onlyVisible;
        public int maxLevels;
        public Pickup nearest;
        /**
         * Set to Integer.MAX_VALUE only in the constructor. Because the nearest == null test
         * accepts the first candidate, clearing nearest is enough to reuse the finder.
         */
        public int bestCost;

        private NearestEntityFinder() {
            this.bestCost = Integer.MAX_VALUE;
        }

        @Override
        public void visit(ZoneSection zone) {
            a_2 creatures = zone.creatures;
            int i = 0;
            while(i < creatures.c_4) {
                Pickup entity = (Pickup) creatures.get(i);
                if(entity == null || entity.pulledIn || entity.collected || entity.isActive()) {
                    i++;
                    continue;
                }
                // The cost comes from the pickup's target tile, while the range test below uses
                // the pickup's own position; a pickup with no target tile is skipped.
                Tile targetTile = entity.targetNode;
                if(targetTile == null) {
                    i++;
                    continue;
                }
                int dist = targetTile.cache.lookup(this.game.frameStart);
                // A negative cached value is rejected even when maxLevels is -1, unlike
                // FirstVisibleFinder, which skips the lookup under a negative limit.
                if(dist < 0) {
                    i++;
                    continue;
                }
                if(this.maxLevels > -1 && dist > this.maxLevels) {
                    i++;
                    continue;
                }
                // Ties keep the first pickup seen; e.g. costs 2, 1, 1 in list order select the
                // second.
                if((!this.onlyVisible || targetTile.visibility.visible) &&
                        !(this.center.e(entity.position) > this.radiusSq) &&
                        (this.nearest == null || dist < this.bestCost)) {
                    this.bestCost = dist;
                    this.nearest = entity;
                }
                i++;
            }
        }
    }

    /** Finds the in-range fixture needing an update whose tile has the smallest cached value. */
    public static class NearestCandidateFinder implements ZoneVisitor {

        public Game game;
        public float radiusSq;
        public p center;
        public int maxLevels;
        public FixtureInstance nearest;
        /**
         * Same reset rule as NearestEntityFinder: bestCost is only compared once a candidate
         * exists, so clearing nearest suffices.
         */
        public int bestCost;

        public final p tmp = new p();

        private NearestCandidateFinder() {
            this.bestCost = Integer.MAX_VALUE;
        }

        @Override
        public void visit(ZoneSection zone) {
            a_2 tileList = zone.tiles;
            int size = tileList.c_4;
            int i = 0;
            while(i < size) {
                Tile tile = (Tile) tileList.get(i);
                FixtureInstance content = tile.content;
                // Only fixtures that need an update are ranked; tile visibility is not checked.
                if(content == null || !content.needsUpdate()) {
                    i++;
                    continue;
                }
                // Candidates are ranked by cached value rather than by distance; e.g. with
                // maxLevels 2, in-range tiles with values 1 and 0 give the one with 0, and a tile
                // with 3 is skipped.
                int dist = tile.cache.lookup(this.game.frameStart);
                if(dist < 0) {
                    i++;
                    continue;
                }
                if(this.maxLevels > -1 && dist > this.maxLevels) {
                    i++;
                    continue;
                }
                // Range is measured from the tile position plus 8 on each axis, and a value equal
                // to radiusSq stays in.
                Point p = tile.position;
                float px = p.x + 8;
                float py = p.y + 8;
                this.tmp.b = (float) px;
                this.tmp.c_4 = (float) py;
                if(this.center.e(this.tmp) > this.radiusSq) {
                    i++;
                    continue;
                }
                if(this.nearest == null || dist < this.bestCost) {
                    this.bestCost = dist;
                    this.nearest = content;
                }
                i++;
            }
        }
    }

    /**
     * Returns null when no visible tile in range has drawable content. The traversal is given
     * (int)(radius + 1), which exceeds any non-negative radius (7.5 gives 8, 10 gives 11), while
     * the exact cut uses radius squared.
     */
    public static FixtureInstance findNearestTile(Game game, p center, float radius) {
        nearestTile.nearest = null;
        nearestTile.center = center;
        nearestTile.radiusSq = radius * radius;
        nearestTile.bestDistSq = -1.0F;
        CaveGenerator.visitMatchingObjects(game.entityGroupC, game.camera, nearestTile, center, (int) (radius + 1.0F));
        return nearestTile.nearest;
    }

    /**
     * Fills buffer from index 0 and returns how many pickups went in, never more than
     * buffer.length. Arrays.fill clears the whole array first, so slots past the returned count
     * are null rather than left over from an earlier call; a null buffer throws
     * NullPointerException there.
     */
    public static int collectEntities(Game game, p center, float radius, Pickup[] buffer) {
        Arrays.fill(buffer, null);
        entityList.center = center;
        entityList.radiusSq = radius * radius;
        entityList.entities = buffer;
        entityList.count = 0;
        entityList.collected = 0;
        CaveGenerator.visitMatchingObjects(game.entityGroupC, game.camera, entityList, center, (int) (radius + 1.0F));
        return entityList.collected;
    }
}

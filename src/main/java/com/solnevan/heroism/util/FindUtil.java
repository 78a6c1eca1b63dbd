/*
 * Answers proximity queries around a world position: the first lootable fixture, the closest
 * breakable fixture, all breakable fixtures, force-applicable entities, or characters within a
 * radius. Each public find method loads its query into one static RegionCallback instance and
 * passes it to GridInversionOfControl.allNearbyRegions with the state's current grid and
 * projection. It then reads the result back from that same callback. Because these callbacks are
 * shared static state, a query must finish before another query of the same kind starts, whether
 * from inside a callback or from another thread. Distances are compared as squares against range
 * squared, so no square roots are taken.
 */
package com.solnevan.heroism.util;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.PositionComponent;
import com.solnevan.heroism.model.entity.Entity;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.model.grid.GridRegion;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.tile.TileConstants;

import java.util.List;

public class FindUtil {

    private static final FirstLootableFixtureRegionCallback FIRST_LOOTABLE_FIXTURE_REGION_CALLBACK = new FirstLootableFixtureRegionCallback();

    private static final ClosestBreakableFixtureRegionCallback CLOSEST_BREAKABLE_FIXTURE_REGION_CALLBACK = new ClosestBreakableFixtureRegionCallback();

    private static final BreakableFixturesRegionCallback BREAKABLE_FIXTURES_REGION_CALLBACK = new BreakableFixturesRegionCallback();

    /**
     * A preallocated 20-slot array that fits the output parameter of findBreakableFixturesInRange;
     * the length of whichever array is passed caps how many results that search can return.
     */
    public static final Fixture[] FIXTURES_FOUND = new Fixture[20];

    private static final ForceApplicableEntitiesRegionCallback ALL_FORCE_APPLICABLE_ENTITIES_REGION_CALLBACK = new ForceApplicableEntitiesRegionCallback();

    private static final AllCharactersRegionCallback ALL_CHARACTERS_REGION_CALLBACK = new AllCharactersRegionCallback();

    /**
     * A preallocated 80-slot output array suitable for findForceApplicableEntitiesInRange.
     */
    public static final Entity[] ENTITIES_FOUND = new Entity[80];

    /**
     * A preallocated 50-slot output array suitable for the character searches.
     */
    public static final GameCharacter[] CHARACTERS_FOUND = new GameCharacter[50];


    /**
     * Returns a lootable fixture that is unbroken, not yet interacted with, on a currently visible
     * tile and within range, or null if there is none. Clearing fixture first matters because the
     * callback skips every region once fixture is non-null, so a result left over from the
     * previous call would otherwise be returned unchanged.
     */
    public static Fixture findFirstLootableFixtureInRange(State state, Vector2 position, float range) {
        FIRST_LOOTABLE_FIXTURE_REGION_CALLBACK.fixture = null;
        FIRST_LOOTABLE_FIXTURE_REGION_CALLBACK.position = position;
        FIRST_LOOTABLE_FIXTURE_REGION_CALLBACK.range2 = range * range;

        // The region search radius is range + 1 truncated: 2.5 gives 3 and 3.0 gives 4, so it is a
        // whole number above any non-negative range. The exact range test is done per tile or
        // object in the callback.
        int loadRange = (int) (range + 1);
        GridInversionOfControl.allNearbyRegions(state.currentGrid,
                state.projection,
                FIRST_LOOTABLE_FIXTURE_REGION_CALLBACK,
                position,
                loadRange);

        return FIRST_LOOTABLE_FIXTURE_REGION_CALLBACK.fixture;
    }

    /**
     * Returns the nearest unbroken breakable fixture within range, or null. On a tie the one seen
     * first is kept, because only a strictly smaller distance replaces the current pick. Resetting
     * closestFixture to null is what makes the stale closestDistance2 from an earlier call
     * harmless.
     */
    public static Fixture findClosestBreakableFixtureInRange(State state, Vector2 position, float range) {
        CLOSEST_BREAKABLE_FIXTURE_REGION_CALLBACK.closestFixture = null;
        CLOSEST_BREAKABLE_FIXTURE_REGION_CALLBACK.startPosition = position;
        CLOSEST_BREAKABLE_FIXTURE_REGION_CALLBACK.range2 = range * range;

        int loadRange = (int) (range + 1);
        GridInversionOfControl.allNearbyRegions(state.currentGrid,
                state.projection,
                CLOSEST_BREAKABLE_FIXTURE_REGION_CALLBACK,
                position,
                loadRange);

        return CLOSEST_BREAKABLE_FIXTURE_REGION_CALLBACK.closestFixture;
    }

    /**
     * Fills fixtures from index 0 with unbroken, breakable, non-traversable fixtures in range and
     * returns how many it wrote. The clearing loop leaves every slot from that count onward null.
     * Collection stops once the array is full, so a 20-slot array with 25 matches returns 20, and
     * which matches are kept depends on region and tile order.
     */
    public static int findBreakableFixturesInRange(State state, Vector2 position, float range, Fixture[] fixtures) {
        for (int i = 0; i < fixtures.length; i++) {
            fixtures[i] = null;
        }
        BREAKABLE_FIXTURES_REGION_CALLBACK.position = position;
        BREAKABLE_FIXTURES_REGION_CALLBACK.range2 = range * range;
        BREAKABLE_FIXTURES_REGION_CALLBACK.fixtures = fixtures;
        BREAKABLE_FIXTURES_REGION_CALLBACK.index = 0;
        BREAKABLE_FIXTURES_REGION_CALLBACK.foundCount = 0;

        int loadRange = (int) (range + 1);
        GridInversionOfControl.allNearbyRegions(state.currentGrid,
                state.projection,
                BREAKABLE_FIXTURES_REGION_CALLBACK,
                position,
                loadRange);

        return BREAKABLE_FIXTURES_REGION_CALLBACK.foundCount;
    }

    /**
     * Same contract as the fixture list search, applied to entities whose isForceApplicable() is
     * true.
     */
    public static int findForceApplicableEntitiesInRange(State state, Vector2 position, float range, Entity[] entities) {
        for (int i = 0; i < entities.length; i++) {
            entities[i] = null;
        }
        ALL_FORCE_APPLICABLE_ENTITIES_REGION_CALLBACK.position = position;
        ALL_FORCE_APPLICABLE_ENTITIES_REGION_CALLBACK.range2 = range * range;
        ALL_FORCE_APPLICABLE_ENTITIES_REGION_CALLBACK.entities = entities;
        ALL_FORCE_APPLICABLE_ENTITIES_REGION_CALLBACK.index = 0;
        ALL_FORCE_APPLICABLE_ENTITIES_REGION_CALLBACK.foundCount = 0;

        int loadRange = (int) (range + 1);
        GridInversionOfControl.allNearbyRegions(state.currentGrid,
                state.projection,
                ALL_FORCE_APPLICABLE_ENTITIES_REGION_CALLBACK,
                position,
                loadRange);

        return ALL_FORCE_APPLICABLE_ENTITIES_REGION_CALLBACK.foundCount;
    }

    /**
     * Delegates with no character excluded.
     */
    public static int findCharactersInRange(State state, GameCharacter character, float range, GameCharacter[] characters) {
        return findCharactersInRangeExcluding(state, character, range, characters, null);
    }

    public static int findCharactersInRangeExcluding(State state,
                                                     GameCharacter character,
                                                     float range,
                                                     GameCharacter[] characters,
                                                     GameCharacter excludeCharacter) {
        // A null character returns 0 before the output array is touched, so unlike the position
        // overload, characters is not cleared in this case.
        if (character == null) {
            return 0;
        }
        return findCharactersInRangeExcluding(state, character.getPositionComponent().getPosition(), range, characters, excludeCharacter);
    }

    /**
     * Collects living characters other than excludeCharacter whose current tile is non-null and
     * currently visible and whose position is within range. Results are packed from index 0, the
     * rest of the array stays null, and the count is returned.
     */
    public static int findCharactersInRangeExcluding(State state,
                                              Vector2 position,
                                              float range,
                                              GameCharacter[] characters,
                                              GameCharacter excludeCharacter) {
        for (int i = 0; i < characters.length; i++) {
            characters[i] = null;
        }
        ALL_CHARACTERS_REGION_CALLBACK.position = position;
        ALL_CHARACTERS_REGION_CALLBACK.range2 = range * range;
        ALL_CHARACTERS_REGION_CALLBACK.characters = characters;
        ALL_CHARACTERS_REGION_CALLBACK.index = 0;
        ALL_CHARACTERS_REGION_CALLBACK.excludeCharacter = excludeCharacter;
        ALL_CHARACTERS_REGION_CALLBACK.foundCount = 0;

        int loadRange = (int) (range + 1);
        GridInversionOfControl.allNearbyRegions(state.currentGrid,
                state.projection,
                ALL_CHARACTERS_REGION_CALLBACK,
                position,
                loadRange);
        // Drops the excluded character once the search ends, so the static callback does not hold
        // a reference to it until the next call.
        ALL_CHARACTERS_REGION_CALLBACK.excludeCharacter = null;

        return ALL_CHARACTERS_REGION_CALLBACK.foundCount;
    }

    /**
     * The per-region collector for the character search. index is the next free output slot and
     * foundCount rises with it, so the two stay equal; the caller resets both to 0.
     */
    private static class AllCharactersRegionCallback implements GridInversionOfControl.RegionCallback {

        private Vector2 position;
        private float range2;
        private GameCharacter[] characters;
        private int index;
        private GameCharacter excludeCharacter;
        private int foundCount;

        @Override
        public void onRegion(GridRegion region) {
            // Returns early when the output is already full; the loop condition repeats the check
            // so that filling up partway through a region also stops.
            if (index >= characters.length) {
                return;
            }

            List<GameCharacter> regionCharacters = region.getCharacters();
            int regionCharactersSize = regionCharacters.size();
            for (int i = 0; i < regionCharactersSize && index < characters.length; i++) {
                GameCharacter character = regionCharacters.get(i);
                // The comparison is by reference, so only that exact instance is skipped.
                if (character != excludeCharacter && !character.isDead()) {
                    PositionComponent characterPositionComponent = character.getPositionComponent();
                    GridTile characterCurrentTile = characterPositionComponent.getCurrentTile();
                    if (characterCurrentTile != null && characterCurrentTile.getLighting().isCurrentlyVisibleToCharacter()) {
                        Vector2 characterPosition = characterPositionComponent.getPosition();
                        // With range 3 (range2 = 9), a character offset by (2, 2) has dst2 8 and
                        // is included, while one offset by (3, 1) has dst2 10 and is not.
                        if (position.dst2(characterPosition) <= range2) {
                            characters[index++] = character;
                            foundCount++;
                        }
                    }
                }
            }
        }
    }

    /**
     * The entity collector. A region's foreground entities are taken before its background ones,
     * and both loops share index, so the array-length cap applies across both lists.
     */
    private static class ForceApplicableEntitiesRegionCallback implements GridInversionOfControl.RegionCallback {

        private Vector2 position;
        private float range2;
        private Entity[] entities;
        private int index;
        private int foundCount;

        @Override
        public void onRegion(GridRegion region) {
            if (index >= entities.length) {
                return;
            }
            List<Entity> regionEntities = region.getEntities();
            int regionEntitiesSize = regionEntities.size();
            for (int i = 0; i < regionEntitiesSize && index < entities.length; i++) {
                Entity entity = regionEntities.get(i);
                if (entity.isForceApplicable()) {
                    Vector2 entityPosition = entity.getPosition();
                    if (position.dst2(entityPosition) <= range2) {
                        entities[index++] = entity;
                        foundCount++;
                    }
                }
            }

            List<Entity> regionBackgroundEntities = region.getBackgroundEntities();
            int regionBackgroundEntitiesSize = regionBackgroundEntities.size();
            for (int i = 0; i < regionBackgroundEntitiesSize && index < entities.length; i++) {
                Entity entity = regionBackgroundEntities.get(i);
                if (entity.isForceApplicable()) {
                    Vector2 entityPosition = entity.getPosition();
                    if (position.dst2(entityPosition) <= range2) {
                        entities[index++] = entity;
                        foundCount++;
                    }
                }
            }
        }
    }

    /**
     * The collector for the breakable-fixture list. tilePosition is one Vector2 that is
     * overwritten for each tile rather than allocated each time.
     */
    private static class BreakableFixturesRegionCallback implements GridInversionOfControl.RegionCallback {

        private Vector2 position;
        private float range2;
        private Fixture[] fixtures;
        private int index;
        private int foundCount;
        private Vector2 tilePosition = new Vector2();

        @Override
        public void onRegion(GridRegion region) {
            if (index >= fixtures.length) {
                return;
            }
            List<GridTile> regionTiles = region.getTiles();
            int regionTilesSize = regionTiles.size();
            for (int i = 0; i < regionTilesSize && index < fixtures.length; i++) {
                GridTile tile = regionTiles.get(i);
                Fixture fixture = tile.getFixture();
                // Traversable fixtures are left out even when breakable, a filter the
                // closest-fixture search does not apply.
                if (fixture != null && !fixture.isTraversable() && fixture.isBreakable()) {
                    if (!fixture.isBroken()) {
                        Vector2I tileOrigin = tile.getOrigin();
                        // Distance is measured to the tile origin shifted by
                        // TileConstants.HALF_SIZE on both axes, not to any position of the fixture
                        // itself.
                        tilePosition.set(tileOrigin.x + TileConstants.HALF_SIZE, tileOrigin.y + TileConstants.HALF_SIZE);
                        if (position.dst2(tilePosition) <= range2) {
                            fixtures[index++] = fixture;
                            foundCount++;
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps the best candidate across every region it is given; there is no early exit, so all
     * regions are scanned.
     */
    private static class ClosestBreakableFixtureRegionCallback implements GridInversionOfControl.RegionCallback {

        private Vector2 startPosition;
        private float range2;
        /**
         * Starts at -1 and is not reset between calls. It is only read once closestFixture has
         * been set in the current call, so a leftover value does not affect the result.
         */
        private float closestDistance2 = -1f;
        private Fixture closestFixture;
        private Vector2 tilePosition = new Vector2();

        @Override
        public void onRegion(GridRegion region) {
            List<GridTile> regionTiles = region.getTiles();
            int regionTilesSize = regionTiles.size();
            for (int i = 0; i < regionTilesSize; i++) {
                GridTile tile = regionTiles.get(i);
                Fixture fixture = tile.getFixture();
                if (fixture != null && fixture.isBreakable() && !fixture.isBroken()) {
                    Vector2I origin = tile.getOrigin();
                    tilePosition.set(origin.x + TileConstants.HALF_SIZE, origin.y + TileConstants.HALF_SIZE);
                    float dst2 = startPosition.dst2(tilePosition);
                    if (dst2 <= range2) {
                        // closestFixture == null accepts the first in-range candidate; after that,
                        // only a strictly smaller squared distance replaces it.
                        if (closestFixture == null || dst2 < closestDistance2) {
                            closestDistance2 = dst2;
                            closestFixture = fixture;
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops at region granularity. Once any region yields a match, later regions are skipped, but
     * inside the matching region the loop keeps running and a later matching tile replaces an
     * earlier one.
     */
    private static class FirstLootableFixtureRegionCallback implements GridInversionOfControl.RegionCallback {

        private Vector2 position;
        private float range2;
        private Fixture fixture;
        private Vector2 tilePosition = new Vector2();

        @Override
        public void onRegion(GridRegion region) {
            if (fixture != null) {
                return;
            }
            List<GridTile> regionTiles = region.getTiles();
            int regionTilesSize = regionTiles.size();
            for (int i = 0; i < regionTilesSize; i++) {
                GridTile tile = regionTiles.get(i);
                Fixture tileFixture = tile.getFixture();
                // The tile must also be currently visible, so loot on tiles that are not visible
                // is never returned.
                if (tileFixture != null &&
                        tileFixture.isLootable() &&
                        !tileFixture.isInteractedWith() &&
                        !tileFixture.isBroken() &&
                        tile.getLighting().isCurrentlyVisibleToCharacter()) {
                    Vector2I tileOrigin = tile.getOrigin();
                    tilePosition.set(tileOrigin.x + TileConstants.HALF_SIZE, tileOrigin.y + TileConstants.HALF_SIZE);
                    if (position.dst2(tilePosition) <= range2) {
                        fixture = tileFixture;
                    }
                }
            }
        }
    }
}

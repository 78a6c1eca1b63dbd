/*
 * Searches the current grid for living characters on the opposite side (monster versus
 * non-monster) within a range of a point, returning the nearest one, the first one met, or filling
 * a caller's array with all of them. Each public method loads its settings into one of three
 * static callback objects, hands that callback to GridInversionOfControl.allNearbyRegions, which
 * calls onRegion for each nearby region, and then reads the result back from the callback's
 * fields. Because the callbacks and ENEMIES_FOUND are shared static state, one search must finish
 * before another starts, including searches started from code run during a search.
 */
package com.solnevan.heroism.util;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.PositionComponent;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.model.grid.GridRegion;
import com.solnevan.heroism.model.grid.GridTile;

import java.util.List;

public class FindEnemiesUtil {
  /**
   * One reused instance per kind of search instead of a new callback per call; each search
   * overwrites the fields it relies on before walking the regions.
   */
  private static final ClosestEnemyRegionCallback CLOSEST_ENEMY_REGION_CALLBACK = new ClosestEnemyRegionCallback();
  private static final FirstEnemyRegionCallback FIRST_ENEMY_REGION_CALLBACK = new FirstEnemyRegionCallback();
  private static final AllMonsterRegionCallback ALL_ENEMIES_REGION_CALLBACK = new AllMonsterRegionCallback();

  /**
   * Shared 50-slot buffer that callers can pass as outFoundEnemies; a search clears it and fills
   * it from slot 0, so its contents hold only until the next search that uses it.
   */
  public static final GameCharacter[] ENEMIES_FOUND = new GameCharacter[50];

  /**
   * Returns the nearest visible, living opposite-side character within range of enemyAt's
   * position, or null; on a tie it keeps whichever the region walk reached first.
   */
  public static GameCharacter findClosestEnemyInRange(final State gameState,
                                                      final GameCharacter enemyAt,
                                                      final float range) {
    final Vector2 enemyPosition = enemyAt.getPositionComponent().getPosition();

    CLOSEST_ENEMY_REGION_CALLBACK.position = enemyPosition;
    CLOSEST_ENEMY_REGION_CALLBACK.range2 = range * range;
    // -1 is only a placeholder: the closestEnemy == null test in onRegion takes the first
    // candidate before this value is ever compared.
    CLOSEST_ENEMY_REGION_CALLBACK.closestDistance2 = -1;
    // Only characters of the other side (isMonster() differing from this flag) are collected.
    CLOSEST_ENEMY_REGION_CALLBACK.sourceMonster = enemyAt.isMonster();
    CLOSEST_ENEMY_REGION_CALLBACK.closestEnemy = null;
    // Cleared because the callback is static, so an exclusion left by an earlier
    // findClosestEnemyInRangeExcluding call would otherwise carry into this search.
    CLOSEST_ENEMY_REGION_CALLBACK.excludeEnemy = null;

    // The region radius is range plus one, truncated: range 2.5 gives 3 and range 3 gives 4, so it
    // is never below a non-negative range, and the exact range2 test in onRegion then drops
    // characters farther away.
    GridInversionOfControl.allNearbyRegions(gameState.currentGrid, gameState.projection,
            CLOSEST_ENEMY_REGION_CALLBACK, enemyPosition, (int) (range + 1));

    return CLOSEST_ENEMY_REGION_CALLBACK.closestEnemy;
  }

  /**
   * Runs the same nearest search from an arbitrary point and side flag while skipping
   * excludingEnemy; the exclusion stays stored on the callback until the next closest search
   * resets it.
   */
  public static GameCharacter findClosestEnemyInRangeExcluding(final State gameState,
                                                               final Vector2 invokingSpot,
                                                               boolean invokingMonster,
                                                               final float range,
                                                               GameCharacter excludingEnemy) {
    CLOSEST_ENEMY_REGION_CALLBACK.position = invokingSpot;
    CLOSEST_ENEMY_REGION_CALLBACK.range2 = range * range;
    CLOSEST_ENEMY_REGION_CALLBACK.closestDistance2 = -1;
    CLOSEST_ENEMY_REGION_CALLBACK.sourceMonster = invokingMonster;
    CLOSEST_ENEMY_REGION_CALLBACK.closestEnemy = null;
    CLOSEST_ENEMY_REGION_CALLBACK.excludeEnemy = excludingEnemy;

    GridInversionOfControl.allNearbyRegions(gameState.currentGrid, gameState.projection,
            CLOSEST_ENEMY_REGION_CALLBACK, invokingSpot, (int) (range + 1));

    return CLOSEST_ENEMY_REGION_CALLBACK.closestEnemy;
  }

  /**
   * Returns the first qualifying character in the order regions and their character lists are
   * visited, which need not be the nearest one in range.
   */
  public static GameCharacter findFirstEnemyInRange(final State gameState,
                                                    final GameCharacter enemyAt,
                                                    final float range) {
    final Vector2 enemyPosition = enemyAt.getPositionComponent().getPosition();

    FIRST_ENEMY_REGION_CALLBACK.position = enemyPosition;
    FIRST_ENEMY_REGION_CALLBACK.range2 = range * range;
    // Must be reset, because onRegion returns at once while this field is non-null and would
    // otherwise report the previous search's result.
    FIRST_ENEMY_REGION_CALLBACK.enemy = null;
    FIRST_ENEMY_REGION_CALLBACK.sourceMonster = enemyAt.isMonster();

    GridInversionOfControl.allNearbyRegions(gameState.currentGrid, gameState.projection,
            FIRST_ENEMY_REGION_CALLBACK, enemyPosition, (int) (range + 1));

    return FIRST_ENEMY_REGION_CALLBACK.enemy;
  }

  /**
   * Character overload: searches from enemyAt's position with enemyAt's side and honours tile
   * visibility (ignoreVisibility false).
   */
  public static int findEnemiesInRange(final State gameState,
                                       final GameCharacter enemyAt,
                                       final float range,
                                       final GameCharacter[] outFoundEnemies) {
    Vector2 enemyPosition = enemyAt.getPositionComponent().getPosition();

    return findEnemiesInRangeExcluding(gameState, enemyPosition,
            enemyAt.isMonster(), range, outFoundEnemies, null, false);
  }

  /**
   * This point overload passes ignoreVisibility true, so unlike the character overload it also
   * counts characters on tiles that are not currently visible.
   */
  public static int findEnemiesInRange(final State gameState,
                                       final Vector2 invokingSpot,
                                       boolean invokingMonster,
                                       final float range,
                                       final GameCharacter[] outFoundEnemies) {
    return findEnemiesInRangeExcluding(gameState, invokingSpot, invokingMonster,
            range, outFoundEnemies, null, true);
  }

  /**
   * Point overload with an explicit visibility choice and no exclusion.
   */
  public static int findEnemiesInRange(final State gameState,
                                       final Vector2 invokingSpot,
                                       boolean invokingMonster,
                                       final float range,
                                       final GameCharacter[] outFoundEnemies,
                                       boolean ignoreVisibility) {
    return findEnemiesInRangeExcluding(gameState, invokingSpot, invokingMonster,
            range, outFoundEnemies, null, ignoreVisibility);
  }

  /**
   * Returns 0 when enemyAt is null; otherwise it searches from enemyAt's position and side,
   * honours visibility and skips excludingEnemy.
   */
  public static int findEnemiesInRangeExcluding(final State gameState,
                                                final GameCharacter enemyAt,
                                                final float range,
                                                final GameCharacter[] outFoundEnemies,
                                                GameCharacter excludingEnemy) {
    if (enemyAt == null) {
      return 0;
    }
    Vector2 enemyPosition = enemyAt.getPositionComponent().getPosition();

    return findEnemiesInRangeExcluding(gameState, enemyPosition,
            enemyAt.isMonster(), range, outFoundEnemies, excludingEnemy, false);
  }

  /**
   * Shared by every findEnemies overload: returns how many characters were stored in
   * outFoundEnemies from slot 0 up, a count capped at the array's length.
   */
  public static int findEnemiesInRangeExcluding(final State gameState,
                                                final Vector2 invokingSpot,
                                                boolean invokingMonster,
                                                final float range,
                                                final GameCharacter[] outFoundEnemies,
                                                final GameCharacter excludingEnemy,
                                                boolean ignoreVisibility) {
    // Clearing the whole array first leaves every slot from the returned count onward null, so
    // callers can stop at the count or at the first null.
    for (int i = 0; i < outFoundEnemies.length; i++) {
      outFoundEnemies[i] = null;
    }

    ALL_ENEMIES_REGION_CALLBACK.position = invokingSpot;
    ALL_ENEMIES_REGION_CALLBACK.range2 = range * range;
    // The callback writes straight into the caller's array, since only the reference is stored
    // here.
    ALL_ENEMIES_REGION_CALLBACK.enemies = outFoundEnemies;
    ALL_ENEMIES_REGION_CALLBACK.index = 0;
    ALL_ENEMIES_REGION_CALLBACK.excludeEnemy = excludingEnemy;
    ALL_ENEMIES_REGION_CALLBACK.sourceMonster = invokingMonster;
    ALL_ENEMIES_REGION_CALLBACK.foundCount = 0;
    ALL_ENEMIES_REGION_CALLBACK.ignoreTileVisibility = ignoreVisibility;

    GridInversionOfControl.allNearbyRegions(gameState.currentGrid, gameState.projection,
            ALL_ENEMIES_REGION_CALLBACK, invokingSpot, (int) (range + 1));

    // Drops the exclusion reference so the static callback stops pointing at that character once
    // the search ends; position and enemies stay set until the next search.
    ALL_ENEMIES_REGION_CALLBACK.excludeEnemy = null;

    return ALL_ENEMIES_REGION_CALLBACK.foundCount;
  }

  /**
   * Tracks the nearest candidate across every region of one search; its fields are the inputs and
   * outputs of both closest-enemy methods.
   */
  private static class ClosestEnemyRegionCallback implements GridInversionOfControl.RegionCallback {
    private Vector2 position;
    private float range2;
    private GameCharacter closestEnemy;
    private float closestDistance2 = -1;
    private boolean sourceMonster;
    private GameCharacter excludeEnemy;

    @Override
    public void onRegion(final GridRegion region) {
      // Find all characters within the current region.
      List<GameCharacter> characters = region.getCharacters();
      for (int i = 0, size = characters.size(); i < size; i++) {
        GameCharacter enemy = characters.get(i);
        // Checks run in a fixed order, side, exclusion and death first, then the tile and its
        // visibility, then distance, and the first failing check skips the character.
        if (sourceMonster == enemy.isMonster() ||
                enemy == excludeEnemy ||
                enemy.isDead()) {
          continue;
        }

        // Determine whether the enemy is currently visible to the party.
        PositionComponent positionComponent = enemy.getPositionComponent();
        GridTile currentTile = positionComponent
                .getCurrentTile();

        // A character with no current tile is skipped, as is one whose tile lighting reports it as
        // not currently visible.
        if (currentTile == null || !currentTile.getLighting().isCurrentlyVisibleToCharacter()) {
          continue;
        }

        // Determine if the enemy is within range of the position.
        Vector2 enemyPosition = positionComponent.getPosition();
        // Compared against range2 to avoid square roots: range 5 gives range2 25, and a character
        // at offset (3, 4) has distance2 25 and is kept, since only distance2 > range2 is
        // rejected.
        float distance2 = position.dst2(enemyPosition);
        if (distance2 > range2) {
          // Too far away to hit.
          continue;
        }

        // Strict less-than keeps the earlier of two equally distant candidates.
        if (closestEnemy == null || distance2 < closestDistance2) {
          closestEnemy = enemy;
          closestDistance2 = distance2;
        }
      }
    }
  }

  /**
   * Stores the first qualifying character and ignores every later region, so its result depends on
   * the order in which allNearbyRegions visits regions and on each region's character order.
   */
  private static class FirstEnemyRegionCallback implements GridInversionOfControl.RegionCallback {
    private Vector2 position;
    private float range2;
    private GameCharacter enemy;
    private boolean sourceMonster;

    @Override
    public void onRegion(final GridRegion region) {
      if (enemy != null) {
        // Have the first one, no need to continue.
        return;
      }

      // Find all characters within the current region.
      List<GameCharacter> characters = region.getCharacters();
      for (int i = 0, size = characters.size(); i < size; i++) {
        // This local shadows the enemy field; the result is written back through this.enemy below.
        GameCharacter enemy = characters.get(i);
        if (sourceMonster == enemy.isMonster() ||
                enemy.isDead()) {
          continue;
        }

        // Determine whether the enemy is currently visible to the party.
        PositionComponent positionComponent = enemy.getPositionComponent();
        GridTile currentTile = positionComponent
                .getCurrentTile();
        if (currentTile == null ||
                !currentTile.getLighting().isCurrentlyVisibleToCharacter()) {
          continue;
        }

        // Determine if the enemy is within range of the position.
        Vector2 enemyPosition = positionComponent.getPosition();
        float distance2 = position.dst2(enemyPosition);
        if (distance2 > range2) {
          // Too far away to hit.
          continue;
        }

        this.enemy = enemy;
        return;
      }
    }
  }

  /**
   * Appends each qualifying character to the enemies array until it is full; index and foundCount
   * rise together, so both end up equal to the number stored.
   */
  private static class AllMonsterRegionCallback implements GridInversionOfControl.RegionCallback {
    private Vector2 position;
    private float range2;
    private GameCharacter[] enemies;
    private int index;
    private boolean sourceMonster;
    private int foundCount;
    private GameCharacter excludeEnemy;
    private boolean ignoreTileVisibility;

    @Override
    public void onRegion(final GridRegion region) {
      // Find all characters within the current region.
      if (index >= enemies.length) {
        // The array is already full from earlier regions, so a returned count equal to the array
        // length can mean more characters were in range than were stored.
        return;
      }
      List<GameCharacter> characters = region.getCharacters();
      // The loop also stops partway through a region once the last slot is filled; a 50-slot array
      // stops after the 50th stored character.
      for (int ci = 0, size = characters.size(); ci < size && index < enemies.length; ci++) {
        GameCharacter enemy = characters.get(ci);
        if (sourceMonster == enemy.isMonster() ||
                enemy == excludeEnemy ||
                enemy.isDead()) {
          continue;
        }

        // Determine whether the enemy is currently visible to the party.
        PositionComponent positionComponent = enemy.getPositionComponent();
        GridTile currentTile = positionComponent
                .getCurrentTile();
        // With ignoreTileVisibility set, only a missing tile excludes the character and its
        // lighting is not consulted.
        if (currentTile == null ||
                (!ignoreTileVisibility
                        && !currentTile.getLighting().isCurrentlyVisibleToCharacter())) {
          continue;
        }

        // Determine if the enemy is within range of the position.
        Vector2 enemyPosition = positionComponent.getPosition();
        float distance2 = position.dst2(enemyPosition);
        if (distance2 > range2) {
          // Too far away to hit.
          continue;
        }

        this.enemies[this.index++] = enemy;
        this.foundCount++;
      }
    }
  }
}

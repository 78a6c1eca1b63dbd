/*
 * Picks what a world position points at, trying in turn the nearest creature, then the nearest
 * uncollected pickup, then the nearest interactive fixture, and falling back to the tile itself.
 * Each search is a shared static visitor whose center, best value and result are reset before it
 * walks nearby zone sections. Candidates must lie inside a 32-unit box around the point, and the
 * one with the lowest value from the visitor's measure wins. The chosen tile, target point and
 * flags stay in this object's fields until the next reset.
 */
package app.target;

import c.d.a.l0.character.Creature;
import app.dungeon.gen.CaveGenerator;
import app.effect.splat.Pickup;
import app.geom.Point;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.ZoneSection;
import app.map.grid.ZoneVisitor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import fixture.core.FixtureInstance;
import game.core.Game;

public class TargetFinder {
  /**
   * These are shared by all TargetFinder instances, and findTarget resets their state before each
   * use.
   */
  public static final NearestTargetSearch NEAREST_TARGET = new NearestTargetSearch();
  public static final NearestUnitSearch NEAREST_UNIT = new NearestUnitSearch();
  public static final NearestEffectSearch NEAREST_EFFECT = new NearestEffectSearch();

  public final Game game;

  /**
   * Set on every successful pick; resetIfInvalid uses it to clear a pick whose world is not
   * loaded.
   */
  public Tile currentTile;
  public Creature currentAction;
  public Pickup currentUnit;
  public FixtureInstance currentEffect;
  /**
   * reset does not clear this, so it keeps the last point until a new target is chosen.
   */
  public final Vector2 targetPoint;
  public boolean hasTarget;
  public boolean confirmed;

  public final Vector2 nearestPoint;
  public final Vector2 tempPoint;

  public TargetFinder(Game game) {
    this.game = game;
    targetPoint = new Vector2();
    nearestPoint = new Vector2();
    tempPoint = new Vector2();
  }

  public void findTarget(Vector2 worldPos, boolean debugMode) {
    // The previous pick is cleared first, so any early return leaves no target.
    reset();

    Tile targetTile = game.entityGroupC.getTileAt(worldPos);
    if (targetTile == null) return;

    Grid root = targetTile.getWorld();
    // A position in a world that is not loaded and inactive selects nothing.
    if (root == null || !root.isLoadedNotActive()) return;

    // A hidden tile selects nothing unless debugMode is set.
    if (debugMode || targetTile.visibility.visible) {
      hasTarget = true;
      // A new pick always starts unconfirmed.
      confirmed = false;

      NearestTargetSearch search = NEAREST_TARGET;
      search.center = worldPos;
      search.nearest = null;
      search.bestDistance = Float.MAX_VALUE;
      CaveGenerator.visitMatchingObjects(game.entityGroupC, game.camera, search, worldPos, TargetFinder.NearestTargetSearch.NEARBY_TILES);
      // A creature wins over pickups and fixtures even when those are closer.
      Creature foundHero = search.nearest;

      if (foundHero != null) {
        currentAction = foundHero;
        currentTile = currentAction.pathState.getTile();
        targetPoint.i(currentAction.pathState.position);
      } else {
        NearestUnitSearch searchUnit = NEAREST_UNIT;
        searchUnit.center = worldPos;
        searchUnit.nearest = null;
        searchUnit.bestDistance = Float.MAX_VALUE;
        CaveGenerator.visitMatchingObjects(game.entityGroupC, game.camera, searchUnit, worldPos, TargetFinder.NearestUnitSearch.NEARBY_TILES);
        Pickup foundUnit = searchUnit.nearest;

        if (foundUnit != null) {
          currentUnit = foundUnit;
          currentTile = currentUnit.targetNode;
          targetPoint.i(currentUnit.position);
          // Called only when a pickup is the chosen target.
          currentUnit.onLeave();
        } else {
          NearestEffectSearch searchEffect = NEAREST_EFFECT;
          searchEffect.center = worldPos;
          searchEffect.nearest = null;
          searchEffect.bestDistance = Float.MAX_VALUE;
          CaveGenerator.visitMatchingObjects(game.entityGroupC, game.camera, searchEffect, worldPos, TargetFinder.NearestEffectSearch.NEARBY_TILES);
          FixtureInstance foundEffect = searchEffect.nearest;

          if (foundEffect != null) {
            currentEffect = foundEffect;
            currentTile = currentEffect.context;
            // This is the same +8 offset that NearestEffectSearch used when it measured the
            // fixture's tile.
            targetPoint.x = currentTile.position.x + 8;
            targetPoint.y = currentTile.position.y + 8;
          } else {
            currentTile = targetTile;
            // When nothing is nearby, the clicked tile and the exact position become the target.
            targetPoint.i(worldPos);
          }
        }
      }

      // The chosen tile may lie in a different world than the clicked one, so its world is checked
      // again.
      resetIfInvalid();
    }
  }

  /**
   * Targets a creature directly, with no visibility or distance check, and aims at its tile offset
   * by 8 rather than at its exact position.
   */
  public void setPath(Creature foundHero) {
    if (foundHero == null) return;
    hasTarget = true;
    confirmed = false;
    currentUnit = null;
    currentEffect = null;
    currentAction = foundHero;
    currentTile = currentAction.pathState.getTile();
    targetPoint.x = currentTile.position.x + 8;
    targetPoint.y = currentTile.position.y + 8;
  }

  public void reset() {
    currentTile = null;
    currentAction = null;
    currentUnit = null;
    currentEffect = null;
    // confirmed and targetPoint keep their old values.
    hasTarget = false;
  }

  public final void resetIfInvalid() {
    if (currentTile == null) return;
    Grid root = currentTile.getWorld();
    if (root == null || !root.isLoadedNotActive()) {
      reset();
    }
  }

  // True when startPoint lies within 16 units of endPoint on both axes.
  public static boolean isNear(Vector2 startPoint, Vector2 endPoint) {
    // Example: an endPoint of (100,100) accepts x from 84 up to but not including 116, so a
    // startPoint of (116,100) fails.
    return (startPoint.x >= endPoint.x - 16.0F)
        && (startPoint.x < endPoint.x + 16.0F)
        && (startPoint.y >= endPoint.y - 16.0F)
        && (startPoint.y < endPoint.y + 16.0F);
  }

  public static class NearestTargetSearch implements ZoneVisitor {
    /**
     * Passed to visitMatchingObjects with this search; whatever sections it visits, visit still
     * keeps only candidates inside isNear's box.
     */
    static final int NEARBY_TILES = 32;

    public Vector2 center;
    public float bestDistance;
    public Creature nearest;

    @Override
    public void visit(ZoneSection section) {
      Array creatures = section.heroes;
      for (int i = 0, size = creatures.size; i < size; i++) {
        Creature currentHero = (Creature) creatures.get(i);
        // Only creatures that are targetable, not hidden and not isActive are counted.
        if (currentHero.isTargetable() && !currentHero.isHidden() && !currentHero.isActive()) {
          Vector2 currentPosition = currentHero.pathState.position;
          if (isNear(center, currentPosition)) {
            float distance = center.e(currentPosition);
            // The strict comparison keeps the first of several candidates with equal values.
            if (nearest == null || distance < bestDistance) {
              nearest = currentHero;
              bestDistance = distance;
            }
          }
        }
      }
    }
  }

  public static class NearestUnitSearch implements ZoneVisitor {
    static final int NEARBY_TILES = 32;

    public Vector2 center;
    public float bestDistance;
    public Pickup nearest;

    @Override
    public void visit(ZoneSection section) {
      Array creatures = section.creatures;
      for (int i = 0, size = creatures.size; i < size; i++) {
        Pickup currentUnit = (Pickup) creatures.get(i);
        // Only instant pickups that have not been collected are counted.
        if (currentUnit.isInstant() && !currentUnit.collected) {
          Vector2 currentPosition = currentUnit.position;
          if (isNear(center, currentPosition)) {
            float distance = center.e(currentPosition);
            if (nearest == null || distance < bestDistance) {
              nearest = currentUnit;
              bestDistance = distance;
            }
          }
        }
      }
    }
  }

  public static class NearestEffectSearch implements ZoneVisitor {
    static final int NEARBY_TILES = 32;

    /**
     * One vector is reused for every tile, so measuring allocates nothing.
     */
    public final Vector2 candidate = new Vector2();

    public Vector2 center;
    public float bestDistance;
    public FixtureInstance nearest;

    @Override
    public void visit(ZoneSection section) {
      Array tiles = section.tiles;
      for (int i = 0, size = tiles.size; i < size; i++) {
        Tile tile = (Tile) tiles.get(i);
        FixtureInstance fixture = tile.content;
        // Tiles with no fixture, with a fixture that has no interaction listener, or with an
        // activated fixture are skipped.
        if (fixture == null || !fixture.hasInteractionListener()) continue;
        if (fixture.activated) continue;
        Point tilePos = tile.position;
        candidate.x = tilePos.x + 8;
        candidate.y = tilePos.y + 8;
        if (isNear(center, candidate)) {
          float distance = center.e(candidate);
          if (nearest == null || distance < bestDistance) {
            nearest = fixture;
            bestDistance = distance;
          }
        }
      }
    }
  }
}

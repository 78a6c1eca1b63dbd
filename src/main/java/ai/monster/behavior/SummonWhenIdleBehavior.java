package ai.monster.behavior;

import app.map.feature.FeatureData;
import app.map.feature.MapFeatureSprite;
import app.map.feature.MapLocation;
import game.level.fixture.CommonFixtures;
import app.geom.Point;
import app.map.grid.Tile;
import c.d.a.l0.character.CharacterMover;
import c.d.a.l0.character.Creature;
import app.character.turn.TurnActions;
import movement.position.PositionComponent;
import game.core.GameContext;
import app.pathing.SpawnUtil;

import java.util.List;

/**
 * When its path is idle, this moves a monster to a passable tile near a
 * visible summon spot of its area.
 */
public class SummonWhenIdleBehavior implements Behavior {

    
    /**
     * Returns true with a MOVE action when already on a path, or when a new path to a summon spot
     * was set. Returns false when no spot could be resolved.
     */
    @Override
    public boolean apply(GameContext world, Creature creature) {
        // Only an idle path waits: at least 5000 elapsedTime units must have passed since
        // lastUpdateTime. A moving path skips this wait.
        PositionComponent position = creature.pathState;
        // wait a while after the path went idle
        if (position.isPathIdle() && (world.elapsedTime - position.lastUpdateTime) < 5000L) {
            return false;
        }
        Tile tile = position.getCurrentTile();
        if (tile == null) {
            return false;
        }
        CharacterMover movement = creature.mover;
        if (position.isPathIdle()) {
            // find the location of a visible summon spot
            Point targetLoc = null;
            MapLocation areaInfo = tile.getWorld().areaInfo;
            if (areaInfo != null) {
                areaInfo.resolveDynamicType();
                FeatureData parent = areaInfo.featureData;
                if (parent != null) {
                    List<MapFeatureSprite> items = parent.neighbors;
                    if (items != null && !items.isEmpty()) {
                        for (int i = 0, n = items.size(); i < n; i++) {
                            MapFeatureSprite entry = items.get(i);
                            // Only the first visible summon spot in the list is used.
                            if (entry.visible && entry.spec == CommonFixtures.summonSpot) {
                                targetLoc = entry.location;
                                break;
                            }
                        }
                    }
                }
            }
            // resolve the target location to a tile
            Tile finalTile = null;
            if (targetLoc != null) {
                if (world.entityGroupC.getTileAtCell(targetLoc) != null) {
                    // try up to three times to find a passable spawn tile near it
                    int count = 0;
                    // A continue in a do-while still runs the loop test, so count rises on every
                    // failed try. There are at most three calls, each with radius 9.
                    do {
                        Tile spawn = SpawnUtil.getSpawnResult(world.entityGroupC, targetLoc, 9);
                        if (spawn == null || !spawn.isPassable()) {
                            continue;
                        }
                        finalTile = spawn;
                        break;
                    } while (++count < 3);
                }
            }

            // A passable spawn tile must also be clear, or nothing moves.
            if (finalTile != null && finalTile.isClear()) {
                movement.stopMoving();
                movement.targetTile = finalTile;
                // Center the mover's origin on the new tile before the path is rebuilt.
                finalTile.centerOn(movement.origin);
                position.updatePath();
            }
            else {
                // can't find ideal spot
                return false;
            }
        }
        creature.activeAction = TurnActions.MOVE;
        movement.clearTarget();
        return true;
    }
}

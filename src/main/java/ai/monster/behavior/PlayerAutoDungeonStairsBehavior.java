package ai.monster.behavior;

import app.view.ActorState;
import app.view.Contact;
import app.view.DungeonFloor;
import fixture.core.FixtureInstance;
import app.map.grid.Grid;
import app.map.grid.Tile;
import c.d.a.l0.character.CharacterMover;
import c.d.a.l0.character.Creature;
import app.character.turn.TurnAction;
import app.character.turn.TurnActions;
import movement.position.PositionComponent;
import game.core.GameContext;
import game.util.GameUtil;

/**
 * This moves the player character to the stairs down of the current dungeon
 * level, or to the portal on the last level.
 */
public class PlayerAutoDungeonStairsBehavior implements Behavior {

    /**
     * Runs only while world.ready is false, the opposite of the enter-dungeon behavior. Returns
     * true when moving or exiting, and false when there is no destination or the path is idle
     * short of it.
     */
    @Override
    public boolean apply(GameContext world, Creature creature) {
        if (world.ready) {
            return false;
        }
        DungeonFloor dungeonLevel = world.entityGroupC.generator;
        if (dungeonLevel == null) {
            return false;
        }
        Grid grid = creature.pathState.getCurrentTileType();
        Tile tile;
        int lastLevelId = dungeonLevel.lastTileId;
        // The last level uses the portal on the grid overlay. Every other level uses the end
        // contact from the level info.
        if (world.entityGroupC.index == lastLevelId) {
            // on the last level, navigate to the portal
            FixtureInstance portal = grid.overlay;
            if (portal == null) {
                GameUtil.logError("PlayerAutoDungeonStairsBehavior no portal found at bottom of the dungeon.");
                return false;
            }
            tile = portal.tile;
        }
        else {
            ActorState levelInfo = dungeonLevel.getTile(world.entityGroupC.index);
            if (levelInfo == null) {
                return false;
            }
            Contact contact = levelInfo.end;
            if (contact == null) {
                GameUtil.logError("PlayerAutoDungeonStairsBehavior no stairs down found in dungeon level.");
                return false;
            }
            tile = contact.tile;
        }
        if (tile == null) {
            return false;
        }

        CharacterMover movement = creature.mover;
        PositionComponent position = creature.pathState;
        Tile target = movement.targetTile;
        // has the target changed? we check tile difference instead of
        // position because position changes as we make progress
        if (target != tile) {
            movement.stopMoving();
            // set target
            movement.targetTile = tile;
            tile.centerOn(movement.origin);
            position.updatePath();
        }
        if (position.isPathIdle()) {
            TurnAction leaveDungeon;
            // An idle path that has not arrived returns false, and the mover's target is not
            // cleared.
            if (position.hasArrived()) {
                // exit the level
                leaveDungeon = TurnActions.EXIT_DUNGEON;
            }
            else {
                // not arrived yet
                return false;
            }
            creature.activeAction = leaveDungeon;
        }
        else {
            creature.activeAction = TurnActions.MOVE;
        }
        // Reached for both MOVE and EXIT_DUNGEON.
        movement.clearTarget();
        return true;
    }

}

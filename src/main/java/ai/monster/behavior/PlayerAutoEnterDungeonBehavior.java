package ai.monster.behavior;

import app.map.feature.FeatureData;
import app.map.feature.MapFeatureType;
import app.map.feature.MapLocation;
import app.view.Contact;
import app.map.grid.Grid;
import app.map.grid.Tile;
import c.d.a.l0.character.CharacterMover;
import c.d.a.l0.character.Creature;
import app.character.turn.TurnActions;
import movement.position.PositionComponent;
import game.core.GameContext;
import game.transition.ZoneTransition;

/**
 * This moves the player character to the map's dungeon stairs.
 */
public class PlayerAutoEnterDungeonBehavior implements Behavior {

    /**
     * Runs only while world.ready is true, and only for a grid that is loaded but not active.
     * Returns true while moving or on arrival, and false when any check fails or the idle path has
     * not arrived.
     */
    @Override
    public boolean apply(GameContext world, Creature creature) {
        if (!world.ready) {
            return false;
        }

        Grid grid = creature.pathState.getCurrentTileType();
        if (grid == null) {
            return false;
        }
        if (!grid.isLoadedNotActive()) {
            return false;
        }
        MapLocation areaInfo = grid.areaInfo;
        areaInfo.resolveDynamicType();
        FeatureData parent = areaInfo.featureData;
        if (parent == null) {
            return false;
        }
        MapFeatureType data = parent.featureType;
        // don't auto-enter towns, non-enterable or hidden areas
        if (data == MapFeatureType.TOWN || !data.enterable || data.hidden) {
            return false;
        }
        // The active and distance limits apply only to areas whose seed is unknown. A known seed
        // skips both.
        if (!world.inventoryView.isSeedKnown(grid.seed)) {
            // don't enter while the area is active
            if (areaInfo.isActive()) {
                return false;
            }
            // don't enter areas too far beyond the party level unless idle
            if (areaInfo.distance > 1 + world.levelBuilder.level) {
                // Example: at party level 4, a distance up to 5 is allowed, and 6 or more is
                // allowed only while the animation system is idle.
                if (!world.animationSystem.idle) {
                    return false;
                }
            }
        }
        // look for the overworld contact from the current map
        Contact levelChange = grid.getContact();
        if (levelChange == null) {
            return false;
        }
        Tile target = levelChange.tile;
        if (target == null) {
            return false;
        }
        CharacterMover movement = creature.mover;
        PositionComponent position = creature.pathState;
        Tile oldTarget = movement.targetTile;
        // has the target changed? we check tile difference instead of
        // position because position changes as we make progress
        if (oldTarget == null || oldTarget != target) {
            movement.stopMoving();
            // set target
            movement.targetTile = target;
            target.centerOn(movement.origin);
            position.updatePath();
        }
        if (position.isPathIdle()) {
            // On arrival the transition is filled in but no action is set. The call still clears
            // the mover's target and returns true.
            if (position.hasArrived()) {
                // enter the dungeon
                ZoneTransition transition = world.achievementSystem;
                MapLocation location = grid.areaInfo;
                transition.type = ZoneTransition.Kind.ENTER_DUNGEON_VIA_STAIRS;
                transition.contact = levelChange;
                transition.location = location;
            }
            else {
                // not arrived yet
                return false;
            }
        }
        else {
            creature.activeAction = TurnActions.MOVE;
        }
        movement.clearTarget();
        return true;
    }

}

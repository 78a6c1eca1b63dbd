/*
 * Sends a monster to the current dungeon level's portal fixture. It prefers the end tile's fixture
 * when it can open, and falls back to the start tile's fixture when it can activate now. The
 * validity check rejects any destination that meets neither condition, so a chosen fixture stops
 * being valid once it loses both abilities.
 */
package ai.monster.behavior;

import app.view.ActorState;
import app.view.DungeonFloor;
import fixture.core.FixtureInstance;
import app.map.grid.Layer;
import app.map.grid.Tile;
import movement.position.PositionComponent;
import game.core.GameContext;

/**
 * This moves to the openable fixture on the end tile of the current dungeon
 * level, or else to the activatable one on its start tile.
 */
public class OwnerPortalBehavior extends MoveToBehavior implements Behavior {

    @Override
    public FixtureInstance findDestination(GameContext world, PositionComponent position) {
        // custom finder
        Layer tower = world.entityGroupC;
        DungeonFloor dungeonLevel = tower.generator;
        if (dungeonLevel == null) {
            return null;
        }
        // Returns null when either the dungeon floor or the info for this level index is missing.
        ActorState info = dungeonLevel.getTile(tower.index);
        if (info == null) {
            return null;
        }
        Tile tile = info.endTile;
        if (tile != null) {
            FixtureInstance portal = tile.content;
            if (portal != null && portal.canOpen()) {
                return portal;
            }
        }
        // Reached when the end tile is missing, empty or its fixture cannot open.
        tile = info.startTile;
        if (tile != null) {
            FixtureInstance portal = tile.content;
            if (portal != null && portal.canActivateNow()) {
                return portal;
            }
        }
        return null;
    }
    
    @Override
    public boolean isInvalidTile(FixtureInstance tile) {
        // The base check runs before the null test, so it also receives null fixtures.
        if (super.isInvalidTile(tile)) {
            return true;
        }
        if (tile == null) {
            return true;
        }
        return ! (tile.canOpen() || tile.canActivateNow());
    }

}

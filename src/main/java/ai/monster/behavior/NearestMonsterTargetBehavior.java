/*
 * Targets the closest object in the current monster army's grid, measured from the actor's
 * position. Nothing is searched, and no target is returned, unless an army exists, is unfinished
 * and is flagged dirty. Apply refuses outright without an army and otherwise defers to the base
 * auto-attack logic.
 */
package ai.monster.behavior;

import ai.army.MonsterParty;
import app.map.grid.Grid;
import c.d.a.l0.character.Creature;
import movement.position.PositionComponent;
import c.b.a.t.p;
import game.core.Game;
import game.core.GameContext;
import game.scan.GridScanner;
import app.pathing.NearestTileFinder;

/**
 * This targets the closest object in the grid of the current monster army.
 */
public class NearestMonsterTargetBehavior extends AutoAttackBehavior {

    @Override
    public Creature findTarget(Game world, PositionComponent actorPosition, int range) {
        MonsterParty monsterArmy = world.dialogSystem.army;
        // When any of these checks fails, the result is null without scanning, even if objects are
        // present.
        if ( monsterArmy != null && !monsterArmy.isFinished() && monsterArmy.dirty ) {
            p pos = actorPosition.location;
            Grid grid = monsterArmy.currentGrid;
            NearestTileFinder.ClosestSearch search = NearestTileFinder.closestSearch;
            // The closest search is a shared static, so its origin, best match and best distance
            // are all reset here before every scan.
            search.origin = pos;
            search.closest = null;
            search.closestDist = -1;
            GridScanner.forEachObject(grid, search);
            return search.closest;
        }
        return null;
    }

    
    @Override
    public boolean canAttack(Game world) {
        return true;
    }

    @Override
    public boolean apply(GameContext world, Creature creature) {
        // no army, no effect
        MonsterParty monsterArmy = world.dialogSystem.army;
        // Without an army, findTarget could only return null, so apply stops here before the base
        // logic runs.
        if (monsterArmy == null)
            return false;
        return super.apply(world, creature);
    }

}

/*
 * Gives an auto-attacking monster its target and its gating rules. The target is whatever the
 * shared first-free search reports after probing every probe of the monster's current grid.
 * Attacking is always allowed, and blocking depends on the active quest goal and the animation
 * transition flag.
 */
package ai.monster.behavior;

import app.map.grid.Grid;
import c.d.a.l0.character.Creature;
import movement.position.PositionComponent;
import app.quest.Quest;
import app.quest.QuestType;
import game.core.Game;
import game.scan.GridScanner;
import app.pathing.NearestTileFinder;

/**
 * Use this behavior for monsters that attack the first target found in
 * their current grid.
 */
public class AttackPathBehavior extends AutoAttackBehavior {

    @Override
    public Creature findTarget(Game world, PositionComponent position, int range) {
        Grid grid = position.getCurrentTileType();
        NearestTileFinder.FirstFreeSearch search = NearestTileFinder.firstFreeSearch;
        // The search object is a shared static, so its result must be cleared before each scan.
        // Otherwise a target left over from an earlier call would come back when this grid yields
        // none.
        search.found = null;
        GridScanner.forEachProbe(grid, search);
        return search.found;
    }

    @Override
    public boolean isBlocked(Game world) {
        // An active dungeon quest or body-part retrieval goal forces false. With no quest or any
        // other goal, the result is true only while no animation transition is running.
        Quest info = world.inventoryView.getQuestState(world.entityGroupC.generator);
        if (info != null) {
            QuestType type = info.goal.type;
            if (type.isDungeonQuest) {
                return false;
            }
            else if (type == QuestType.RETRIEVE_BODY_PART) {
                return false;
            }
        }
        return !world.animationSystem.transitioning;
    }

    @Override
    public boolean canAttack(Game world) {
        return true;
    }

}

package ai.monster.behavior;

import app.logic.army.MonsterGroup;
import ai.army.MonsterParty;
import app.map.grid.Grid;
import c.d.a.l0.character.Creature;
import c.d.a.l0.character.StatefulCharacter;
import c.b.a.t.p;
import game.core.GameContext;
import game.util.GameUtil;

/**
 * This builds on the StayNearBehavior by following the party, not a path,
 * but the player position in the current level. If the party isn't in
 * the same level as the group, it is inactive.
 */
public class MonsterArmyGroupStayNearPartyBehavior extends StayNearBehavior implements Behavior {

    public MonsterArmyGroupStayNearPartyBehavior(int safeRadius) {
        super(safeRadius);
    }

    /**
     * Only the leader of the army's first group follows the player. A missing army, group or lead
     * group is logged as an error; every other refusal returns false silently.
     */
    @Override
    public boolean apply(GameContext world, Creature creature) {
        // only the leader needs to make this decision
        MonsterParty monsterArmy = ((StatefulCharacter)creature).primaryTimer;
        MonsterGroup group = ((StatefulCharacter)creature).secondaryTimer;
        String message = null;
        if (monsterArmy == null || group == null) {
            message = "MonsterArmyGroupStayNearPartyBehavior.applyIfAppropriate()" +
                    " character has null monster army/group";
        }
        else {
            // are we the army lead group?
            MonsterGroup leadGroup = monsterArmy.getFirstGroup();
            if (leadGroup == null) {
                message = "MonsterArmyGroupStayNearPartyBehavior.applyIfAppropriate()" +
                        " army has no lead group";
            }
            // is this the lead group?
            else if (group != leadGroup) {
                // not an error, just nothing to do
                return false;
            }
            // only the group's leader decides
            else if (creature != group.leader) {
                return false;
            }
            else {
                // is the player in the same dungeon level as us?
                Grid dungeonLevel = world.activeMenu.leaderPath.getCurrentTileType();
                Grid otherTile = creature.pathState.getCurrentTileType();
                if (dungeonLevel != otherTile) {
                    // no, do nothing, wait until the player comes back
                    return false;
                }
                // yes we need to follow the player around
                return super.apply(world, creature);
            }
        }
        // Reached only through the two error cases above.
        GameUtil.logError(message);
        return false;
    }

    @Override
    public p idealPosition(GameContext world, Creature creature) {
        return world.activeMenu.leaderPath.location;
    }
}

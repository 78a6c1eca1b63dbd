package ai.monster.behavior;

import app.logic.army.MonsterGroup;
import ai.army.MonsterParty;
import c.d.a.l0.character.Creature;
import c.d.a.l0.character.StatefulCharacter;
import c.b.a.t.p;
import game.core.GameContext;
import game.util.GameUtil;

/**
 * This builds on the StayNearBehavior by overriding the ideal position
 * to be the army's group position.
 */
public class MonsterArmyGroupStayNearArmyBehavior extends StayNearBehavior implements Behavior {

    public MonsterArmyGroupStayNearArmyBehavior(int safeRadius) {
        super(safeRadius);
    }

    /**
     * The creature must be a StatefulCharacter, or the cast throws. A missing army or group is
     * logged and returns false.
     */
    @Override
    public boolean apply(GameContext world, Creature creature) {
        // only the leader needs to make this decision
        MonsterParty monsterArmy = ((StatefulCharacter)creature).primaryTimer;
        MonsterGroup group = ((StatefulCharacter)creature).secondaryTimer;
        if (monsterArmy == null || group == null) {
            GameUtil.logError("MonsterArmyGroupStayNearArmyBehavior.applyIfAppropriate()" +
                    " character has null monster army/group");
            return false;
        }
        // only the group's leader decides
        if (creature != group.leader) {
            return false;
        }
        return super.apply(world, creature);
    }

    /**
     * Reads primaryTimer without a null test. apply rejects a null one before it delegates to the
     * base.
     */
    @Override
    public p idealPosition(GameContext world, Creature creature) {
        return ((StatefulCharacter)creature).primaryTimer.gridPosition;
    }
}

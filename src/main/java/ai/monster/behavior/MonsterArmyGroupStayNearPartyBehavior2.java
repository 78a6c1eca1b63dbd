/*
 * Keeps a monster that belongs to an army group close to that group's leader. apply runs several
 * guards and then hands over to StayNearBehavior. It returns false when either the group held in
 * secondaryTimer or the army held in primaryTimer is null, when the army has no first group, when
 * the creature is the group leader, or when its grid differs from the active menu character's.
 * idealPosition then supplies the leader's offset as the point to stay near.
 */
package ai.monster.behavior;

import c.b.a.t.p;
import c.d.a.l0.character.Creature;
import c.d.a.l0.character.StatefulCharacter;
import app.logic.army.MonsterArmy;
import app.logic.army.MonsterGroup;
import game.core.GameContext;
import app.save2.SaveUtils;

public class MonsterArmyGroupStayNearPartyBehavior2 extends StayNearBehavior implements Behavior {

    public MonsterArmyGroupStayNearPartyBehavior2(int maxDistanceSquared) {
        super(maxDistanceSquared);
    }

    @Override
    public boolean apply(GameContext context, Creature focusCreature) {
        StatefulCharacter monster = (StatefulCharacter) focusCreature;
        MonsterArmy army;
        MonsterGroup group;
        if (monster.secondaryTimer == null || monster.primaryTimer == null) {
            SaveUtils.logError("MonsterArmyGroupStayNearPartyBehavior.applyIfAppropriate() character has null monster army/group");
            return false;
        }
        group = monster.secondaryTimer;
        army = monster.primaryTimer;
        if (army.getFirstGroup() == null) {
            SaveUtils.logError("MonsterArmyGroupStayNearPartyBehavior.applyIfAppropriate() army has no lead group");
            return false;
        }
        // The leader is the point the others follow, so it is never asked to stay near itself.
        if (focusCreature == group.leader) {
            return false;
        }
        // do not stay near if in another area.
        if (focusCreature.pathState.getCurrentTileType() != context.activeMenu.pathState.getCurrentTileType()) {
            return false;
        }
    return super.apply(context, focusCreature);
    }

    @Override
    public p idealPosition(GameContext context, Creature focusCreature) {
        // A group whose leader is null yields null here.
        Creature leaderCreature = ((StatefulCharacter) focusCreature).secondaryTimer.leader;
        if (leaderCreature != null) {
            return leaderCreature.pathState.offset;
        }
        return null;
    }
}

package ai.monster.behavior;

import c.d.a.l0.character.Creature;
import movement.position.PositionComponent;
import app.logic.party.Party;
import c.b.a.t.p;
import game.core.GameContext;

import java.util.List;

/**
 * This applies to monsters that simply choose the nearest target.
 */
public class NearestTargetBehavior extends ItemEffectBehavior {

    /**
     * Returns null when no creature qualifies. Summoned creatures count only once they are ready
     * to act.
     */
    @Override
    public Creature findNearestAdventurer(GameContext world, Creature creature) {
        // who is the nearest?
        p cPos = creature.pathState.location;
        Party party = world.levelBuilder;
        List<Creature> targets = party.creatures;
        double distToNearest = Double.MAX_VALUE;
        Creature nearest = null;
        for (int i = 0, n = targets.size(); i < n; i++) {
            Creature target = targets.get(i);
            // skip dead and stuck creatures, and summoned ones that aren't ready to act
            if (target.isDead() || target.stuckDetector.stuck) {
                continue;
            }
            if (target.isSummoned()) {
                if (!target.isReadyToAct()) {
                    continue;
                }
            }
            PositionComponent targetPosition = target.pathState;
            p tPos = targetPosition.location;
            float dist = cPos.e(tPos);
            // Strict less-than keeps the earlier creature in the list on a tie. The null test
            // makes the first eligible creature the starting best.
            if (nearest == null || dist < distToNearest) {
                nearest = target;
                distToNearest = dist;
            }
        }
        return nearest;
    }
}

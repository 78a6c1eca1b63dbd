/*
 * Makes a monster attack the closest eligible creature within a fixed radius. apply searches for
 * the nearest one on every call. It retargets the mover and refreshes the path only when that
 * creature differs from the current target, then calls the inherited applyAttack. When nothing is
 * in range, it stops a mover that had a target and reports false.
 */
package ai.monster.behavior;

import c.b.a.t.p;
import c.d.a.l0.character.CharacterMover;
import c.d.a.l0.character.Creature;
import game.core.GameContext;
import app.save2.SaveUtils;
import java.util.List;

public class MonsterAttackNearbyAdventurerBehavior extends AttackPriority implements Behavior {
    @Override
    public boolean apply(GameContext context, Creature focusCreature) {
        if (focusCreature.getAttack() == null) {
            SaveUtils.logError("MonsterAttackNearbyAdventurerBehavior monster has no attack!");
            return false;
        }
        CharacterMover monsterMover = focusCreature.mover;
        // Captured before the search, so a mover that was chasing something can be stopped when no
        // one is in range now.
        boolean hasTarget = monsterMover.target != null;
        Creature target = findNearestAdventurer(context, focusCreature);
        if (target != null) {
            // When the target is unchanged, setTarget and updatePath are skipped, so the path is
            // not replanned on every call.
            if (target != monsterMover.target) {
                monsterMover.setTarget(target);
                focusCreature.pathState.updatePath();
            }
            applyAttack(context, focusCreature, target);
            return true;
        }
        if (hasTarget) {
            monsterMover.stop();
        }
        return false;
    }

    /**
     * Find the nearest adventurer within range of focusCreature, if any
     * @return the adventurer, or else null
     */
    public Creature findNearestAdventurer(GameContext context, Creature focusCreature) {
        p myPosition = focusCreature.pathState.offset;
        // squared distance
        float range = 144f * 144f;

        // Scans every creature in levelBuilder.creatures and skips the monster itself, dead ones,
        // stuck ones, and invisible ones that are not revealed; no other filter applies.
        Creature best = null;
        double maxDistance = Double.MAX_VALUE;
        List<Creature> creatures = context.levelBuilder.creatures;
        int creaturesSize = creatures.size();
        for (int i = 0; i < creaturesSize; i++) {
            Creature other = creatures.get(i);
            if (other != focusCreature && !other.isDead() && !other.stuckDetector.stuck) {
                if ((!other.isInvisible()) || other.isRevealed()) {
                    double distance = myPosition.e(other.pathState.offset);
                    // A creature is dropped when the value from e() exceeds range, 144 * 144 =
                    // 20736; a value equal to 20736 still counts.
                    if (distance > range) {
                        continue;
                    }
                    // Because the comparison is strict, the earlier creature in the list stays
                    // best when two give the same value.
                    if ((best == null) || (distance < maxDistance)) {
                        best = other;
                        maxDistance = distance;
                    }
                }
            }
        }
        return best;
    }
}

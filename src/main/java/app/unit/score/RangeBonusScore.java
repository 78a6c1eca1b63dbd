/*
 * Starts from the owner's move score and adds minRange's value when the owner's dual-attack state
 * exists, has canChain enabled, and this unit has a mover target.
 */
package app.unit.score;

import game.core.Game;
import c.d.a.l0.character.Creature;
import app.necromancer.bonus.DualAttackState;

public class RangeBonusScore extends BaseScore {
    public RangeBonusScore(float weight) {
        super(weight);
    }

    @Override
    public float compute(Game world, Creature unit) {
        Creature owner = unit.getOwner();
        float score = owner.pathState.moveScore.compute(world, owner);
        DualAttackState attack = owner.getAttackState();
        if (attack != null && attack.canChain.enabled && unit.mover.target != null) {
            score += attack.minRange.getValue();
        }
        return score;
    }
}

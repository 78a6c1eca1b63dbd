/*
 * Starts from the owner's move score and adds maxSkeletons' value when the owner's necromancer
 * skill bonus is enabled.
 */
package app.unit.score;

import game.core.Game;
import c.d.a.l0.character.Creature;
import app.necromancer.bonus.NecromancerBonuses;

public class SpeedScore extends BaseScore {

    public SpeedScore(float weight) {
        super(weight);
    }

    @Override
    public float compute(Game world, Creature unit) {
        Creature owner = unit.getOwner();
        float speed = owner.pathState.moveScore.compute(world, owner);
        NecromancerBonuses necroBonus = owner.getNecromancerBonuses();
        if (necroBonus.skill.enabled) {
            speed += necroBonus.maxSkeletons.getValue();
        }
        return speed;
    }
}

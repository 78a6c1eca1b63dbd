/*
 * Builds a unit's threat score as 1 plus its ranged stat when enabled, plus the combined world
 * bonus, secondary and shield tracker values when that total is positive, plus skeletonHealth when
 * minion attack is enabled and the unit has a target.
 */
package app.unit.score;

import game.core.Game;
import c.d.a.l0.character.Creature;
import app.necromancer.bonus.AttackBonus;
import app.necromancer.bonus.MinionStats;

public class ThreatScore extends BaseScore {

    public ThreatScore(float weight) {
        super(weight);
    }

    @Override
    public float compute(Game world, Creature unit) {
        float attack = 0f;
        AttackBonus attackBonus = unit.getAttackBonus();
        if (attackBonus.rangedStat.isEnabled(world, unit)) {
            attack += attackBonus.rangedStat.getValue();
        }
        // The baseline of 1 means a unit with no bonuses scores 1.
        attack += 1f;

        float threat = 0f;
        if (world.statsTracker.bonusTracker.isActive(world)) {
            threat += world.statsTracker.bonusTracker.getValue();
        }
        if (world.statsTracker.secondaryTracker.isActive(world)) {
            threat += world.statsTracker.secondaryTracker.getValue();
        }
        AttackBonus attackBonus2 = unit.getAttackBonus();
        if (attackBonus2.shieldStat.isActive(world)) {
            threat += attackBonus2.shieldStat.getValue();
        }
        // The three trackers are summed first and only a positive total counts. For example, bonus
        // 3 and shield -5 give -2, which is dropped.
        if (threat > 0f) {
            attack += threat;
        }

        MinionStats minionStats = unit.getMinionStats();
        if (minionStats != null) {
            if (minionStats.minionAttack.enabled && unit.mover.target != null) {
                attack += minionStats.skeletonHealth.getValue();
            }
        }
        return attack;
    }
}

package app.necromancer.bonus;

import game.core.Game;
import c.d.a.l0.character.Creature;

/**
 * Adds meleeStat's (or, for ranged, rangedStat's) value only when that stat is active for the
 * given game and creature, and otherwise returns 0.
 */
public class ConditionalAttackBonus extends AttackBonus {
    @Override
    public int getMeleeBonus(Game game, Creature creature) {
        int bonus = 0;
        if (this.meleeStat.isActive(game, creature)) {
            bonus += this.meleeStat.value;
        }
        return bonus;
    }

    @Override
    public int getRangedBonus(Game game, Creature creature) {
        int bonus = 0;
        if (this.rangedStat.isActive(game, creature)) {
            bonus += this.rangedStat.value;
        }
        return bonus;
    }

}

/*
 * Combo damage is base plus extra plus a usable flat combo bonus, scaled by the combo and leech
 * percentages while those can be used.
 */
package app.battle.timer;

import c.d.a.l0.character.Creature;
import game.core.GameContext;

/**
 * Combo damage tracker.
 */
public class ComboDamage extends BaseRatio {
    public int extra;
    public int base;

    @Override
    public void apply(int i) {
        this.extra += i;
    }

    @Override
    public int getRange(GameContext gameState, Creature creature) {
        int damage = this.base + this.extra;
        float multiplier = 1.0f;


        if (gameState.statsTracker.comboPercent.canUse(gameState)) {
            multiplier = 1.0f + gameState.statsTracker.comboPercent.getPercent();
        }
        if (creature.getAttackBonus().leechStat.canUse(gameState)) {
            multiplier += creature.getAttackBonus().leechStat.getPercent();
        }

        if (gameState.statsTracker.comboFlat.canUse(gameState)) {
            damage += gameState.statsTracker.comboFlat.value;
        }


        // Damage is scaled only when the multiplier is above 1, so percentages summing to zero or
        // less leave it unscaled, and the flat bonus is scaled too. Example: base 40, extra 10,
        // flat 5 and combo 0.2 give 55 × 1.2 = 66.
        if (multiplier > 1.0f) {
            return (int) ((float) damage * multiplier);
        }
        return damage;
    }
}

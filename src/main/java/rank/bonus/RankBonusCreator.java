package rank.bonus;

import app.stats.StatType;
import game.core.Game;

/**
 * A factory for one kind of rank bonus. createBonus rolls a fresh amount from game state, and the
 * two createBonusFrom methods rebuild a bonus from a stored long or double amount.
 */
public abstract class RankBonusCreator {
    public final String name;

    public RankBonusCreator(String name) {
        this.name = name;
    }

    public abstract RankBonus createBonus(Game game);
    public abstract RankBonus createBonusFromLong(Game game, long amount);
    public abstract RankBonus createBonusFromDouble(Game game, double amount);

    /**
     * Matches the value type of the bonuses this creator builds, telling callers which restore
     * method to use.
     */
    public StatType valueType() {
        return StatType.LONG;
    }
}

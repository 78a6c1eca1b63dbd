package rank.bonus;

import app.stats.StatType;
import game.core.Game;

/**
 * The common base for rank bonuses: a name, a localization-style type key, an icon and a numeric
 * amount. Exactly one of the two amount fields is set, depending on which constructor the subclass
 * calls.
 */
public abstract class RankBonus {
    public final String name;
    public final String typeKey;
    public final com.solnevan.heroism.sprite.Sprite icon;

    /**
     * Set only by the long constructor; it is 0 when the double constructor is used.
     */
    public final long longAmount;
    /**
     * Set only by the double constructor; it is 0 when the long constructor is used.
     */
    public final double doubleAmount;

    public boolean applied;

    public RankBonus(String name, String typeKey, com.solnevan.heroism.sprite.Sprite icon, double amount) {
        this.name = name;
        this.typeKey = typeKey;
        this.icon = icon;
        this.longAmount = 0;
        this.doubleAmount = amount;
    }

    public RankBonus(String name, String typeKey, com.solnevan.heroism.sprite.Sprite icon, long amount) {
        this.name = name;
        this.typeKey = typeKey;
        this.icon = icon;
        this.longAmount = amount;
        this.doubleAmount = 0;
    }

    public abstract void applyEffect(Game game);

    /**
     * Defaults to LONG. Subclasses that pass a double amount override this so that readers pick
     * the field that actually holds the value.
     */
    public StatType valueType() {
        return StatType.LONG;
    }
}

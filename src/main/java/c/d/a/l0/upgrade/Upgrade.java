/*
 * Base for a levelled upgrade. Subclasses supply availability, unlock and effect logic, while this
 * class keeps the level, the unlocked flag, and a cost computed from base cost plus level times
 * multiplier through a growth curve. getValueType decides whether that cost is stored as a long or
 * a double, and getValueKind separately decides how formatValue prints the value. cost and
 * doubleCost keep the value from the last recalculateCost call, so a changed level is not
 * reflected until that method runs again.
 */
package c.d.a.l0.upgrade;

import c.a.util.text.LayoutUtil;
import game.core.GameContext;
import app.pathing.NumberFormatter;
import app.stats.speed.GrowthCurve;
import app.stats.StatType;
import app.save2.SaveUtils;
import com.solnevan.heroism.sprite.Sprite;

public abstract class Upgrade {
    public final String key;
    public final String title;
    public final String descriptionKey;
    public final int maxUpgradeLevel;
    public final GrowthCurve costCurrency;
    public final UpgradeCondition condition;
    public final Sprite icon;
    public int level;
    public final int baseCost;
    public long cost;
    public final int costMultiplier;
    public double doubleCost;
    public boolean unlocked;
    public UpgradeList upgradeList;

    public Upgrade(String key, String title, String description, int baseLevelCost,
                   int costMultiplierPerLevel, int maxUpgradeLevel, GrowthCurve costCurrency,
                   Sprite icon, UpgradeCondition condition) {
        this.key = key;
        this.title = title;
        this.descriptionKey = description;
        baseCost = baseLevelCost;
        costMultiplier = costMultiplierPerLevel;
        this.maxUpgradeLevel = maxUpgradeLevel;
        this.costCurrency = costCurrency;
        if (icon == null) {
            LayoutUtil.reportError("Upgrade.constructor - NULL SPRITE!  title=", title);
        }
        this.icon = icon;
        this.condition = condition;
        // Runs during construction, so a subclass override of getValueType executes before that
        // subclass's own fields are initialized.
        recalculateCost();
    }

    public boolean isRepeatable() {
        return false;
    }

    public abstract boolean isAvailable(GameContext game);

    public int getCurrentValue(GameContext game) {
        return 0;
    }

    public double getDoubleValue(GameContext game) {
        return 0.0;
    }

    public int getIntValue(GameContext game) {
        return 0;
    }

    public abstract void applyEffect(GameContext game);

    public abstract void revertEffect(GameContext game);

    public abstract boolean isUnlockable(GameContext game);

    public abstract void onUnlock(GameContext game);

    public String getTitle(GameContext game) {
        return game.scheduler.getText(title);
    }

    public String getExtraInfo(GameContext game) {
        return null;
    }

    public String getDetail(GameContext game) {
        return null;
    }

    public String formatValue(GameContext game) {
        // Uses getValueKind, not getValueType, so the display format can differ from how the cost
        // is stored.
        if (StatType.DOUBLE == getValueKind()) {
            return game.scheduler.formatText(descriptionKey, NumberFormatter.formatSigned(getDoubleValue(game)));
        }
        return game.scheduler.formatText(descriptionKey, NumberFormatter.formatSignedInt(getIntValue(game)));
    }

    public Sprite getIcon() {
        return icon;
    }

    public StatType getValueType() {
        return StatType.INTEGER;
    }

    public StatType getValueKind() {
        return StatType.INTEGER;
    }

    public boolean canUpgrade(GameContext game) {
        // A negative max level means there is no level limit
        //noinspection RedundantIfStatement
        if ((maxUpgradeLevel < 0) || (level < maxUpgradeLevel)) {
            // Example: with a max of 5, level 4 defers to isAvailable and level 5 returns false. A
            // max of 0 never allows upgrading.
            return isAvailable(game);
        }
        return false;
    }

    public boolean isStackable() {
        return false;
    }

    /**
     * Unlike canUpgrade, a max of 0 or below is never reported as maxed, so upgrades with no level
     * limit never count as maxed.
     */
    public boolean isMaxed() {
        return (maxUpgradeLevel > 0) && (level >= maxUpgradeLevel);
    }

    /**
     * Example: 80 of 100 is 0.8, above 0.75, so true; 70 of 100 gives false.
     */
    public boolean isAtLeastFractionOf(long value, long goal) {
        if (value >= goal) {
            return true;
        }
        return (float)value / (float)goal > 0.75;
    }

    /**
     * Example: base 10, multiplier 5 and level 3 feed 25 into the curve with factor 1.0.
     */
    public double calculateCost() {
        return SaveUtils.computeLevelCurve(baseCost + (level * costMultiplier), costCurrency, 1.0);
    }

    public final void recalculateCost() {
        if (StatType.DOUBLE == getValueType()) {
            doubleCost = calculateCost();
        } else {
            // The curve result is truncated toward zero when stored as a long.
            cost = (long) SaveUtils.computeLevelCurve(baseCost + (level * costMultiplier), costCurrency, 1.0);
        }
    }

    public double getDoubleCost() {
        return doubleCost;
    }


    /**
     * Checks doubleCost or the long cost to match getValueType. The result is true when currency
     * covers the cost or exceeds 75% of it; for example, a cost of 100 with currency 80 gives
     * true.
     */
    public boolean isAffordableSoon(double currency) {
        if (getValueType() == StatType.DOUBLE) {
            double cost = getDoubleCost();
            if (currency >= cost) {
                return true;
            }
            return currency / cost > 0.75;
        }
        if (currency >= cost) {
            return true;
        }
        return currency / cost > 0.75;
    }
}

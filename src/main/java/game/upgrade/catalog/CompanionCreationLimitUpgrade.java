/*
 * Upgrade for the companion creation limit: each purchase adds one to the limit. It is gated by a
 * condition keyed to the companion slot upgrade.
 */
package game.upgrade.catalog;

import game.core.Game;
import app.stats.speed.GrowthCurve;
import app.stats.IntStat;
import c.d.a.l0.upgrade.CompanionSlotUpgradeCondition;

import com.solnevan.heroism.sprite.Sprite;

public class CompanionCreationLimitUpgrade extends BaseUpgrade {

    @Override
    public int getCurrentValue(Game game) {
        return game.statsTracker.companionCreationLimit.value;
    }

    @Override
    public void onUnlock(Game game) {
        IntStat limit = game.statsTracker.companionCreationLimit;
        int restoredValue = limit.defaultValue + this.level;
        // Unlike the other catalog upgrades this sets rather than adds. With default 2 and level 3
        // the target is 5, so a value of 4 rises to 5 while a value of 6 stays 6, and repeated
        // calls do not stack.
        if (restoredValue > limit.value) {
            limit.value = restoredValue;
        }
    }

    public CompanionCreationLimitUpgrade(String name, int index, int maxLevel, int step, GrowthCurve curve, Sprite sprite) {
        super(name, "upgrade_companion_creation_limit_title", "upgrade_companion_creation_limit_value", index, maxLevel, step, curve, sprite, new CompanionSlotUpgradeCondition("companion_slot_upgrade"));
    }

    @Override
    public void applyEffect(Game game) {
        game.statsTracker.companionCreationLimit.increase(1);
    }
}

/*
 * Visibility condition for prestige upgrades. It hides the upgrade once the upgrade's level
 * reaches 8, and below that shows it only when the given level stat is at least 56.
 */
package game.upgrade.experience;

import game.core.Game;
import app.stats.IntStat;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeCondition;

public class PrestigeLevelRequirement implements UpgradeCondition {

    public final IntStat level;

    public PrestigeLevelRequirement(IntStat level) {
        this.level = level;
    }

    @Override
    public boolean isVisible(Game game, Upgrade baseUpgrade) {
        if (baseUpgrade.level >= 8) {
            return false;
        }
        return this.level.value >= 56;
    }
}

/*
 * Makes an upgrade visible once another upgrade, found by name, is itself unlocked, so visibility
 * can chain from one upgrade to the next.
 */
package c.d.a.l0.upgrade;

import c.a.util.text.LayoutUtil;
import game.core.GameContext;

public class NamedUpgradeCondition implements UpgradeCondition {
    public final String upgradeName;
    public Upgrade upgrade;

    public NamedUpgradeCondition(String name) {
        this.upgradeName = name;
    }

    @Override
    public boolean isVisible(GameContext game, Upgrade upgrade) {
        // Finds the named upgrade through the upgradeList link set by UpgradeList, ignoring case,
        // and caches it. A miss reports an error, returns false and is tried again on the next
        // call.
        if (this.upgrade == null) {
            this.upgrade = upgrade.upgradeList.findByName(upgradeName);
            if (this.upgrade == null) {
                LayoutUtil.reportBuilderError(new StringBuilder("isUpgradeVisible() Failed to find upgrade: "), upgradeName);
                return false;
            }
        }
        return this.upgrade.unlocked;
    }
}

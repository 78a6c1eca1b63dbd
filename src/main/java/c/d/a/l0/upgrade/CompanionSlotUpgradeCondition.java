/*
 * Makes an upgrade visible once the upgrade keyed companion_slot_upgrade is maxed.
 */
package c.d.a.l0.upgrade;

import c.a.util.text.LayoutUtil;
import game.core.GameContext;

public class CompanionSlotUpgradeCondition implements UpgradeCondition {
    public Upgrade upgrade;

    /**
     * The name argument is ignored, because the key looked up is fixed.
     */
    public CompanionSlotUpgradeCondition(String name) {
    }

    @Override
    public boolean isVisible(GameContext game, Upgrade upgrade) {
        // Finds and caches the target on first use through the checked upgrade's list. A failed
        // lookup reports an error, returns false, and is tried again on the next call.
        if (this.upgrade == null) {
            this.upgrade = upgrade.upgradeList.findByName("companion_slot_upgrade");
            if (this.upgrade == null) {
                LayoutUtil.reportError("isUpgradeVisible() Failed to find upgrade: ", "companion_slot_upgrade");
                return false;
            }
        }
        return this.upgrade.isMaxed();
    }
}

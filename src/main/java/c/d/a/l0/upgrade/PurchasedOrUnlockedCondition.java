/*
 * Visible once the upgrade has any level, is already unlocked, or isUnlockable returns true.
 */
package c.d.a.l0.upgrade;

import game.core.GameContext;

public class PurchasedOrUnlockedCondition implements UpgradeCondition {
    @Override
    public boolean isVisible(GameContext game, Upgrade upgrade) {
        return upgrade.level > 0 || upgrade.unlocked || upgrade.isUnlockable(game);
    }
}

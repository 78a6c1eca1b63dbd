/*
 * Visible once the upgrade has any level, is already unlocked, or isAvailable returns true.
 */
package c.d.a.l0.upgrade;

import game.core.GameContext;

public class PurchasedOrAvailableCondition implements UpgradeCondition {
    @Override
    public boolean isVisible(GameContext game, Upgrade upgrade) {
        return upgrade.level > 0 || upgrade.unlocked || upgrade.isAvailable(game);
    }
}

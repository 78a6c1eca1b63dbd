/*
 * Visible while the level builder's findItem returns non-null for the stored item ID.
 */
package c.d.a.l0.upgrade;

import game.core.GameContext;

public class HasItemCondition implements UpgradeCondition {
    public final int itemId;

    public HasItemCondition(int itemId) {
        this.itemId = itemId;
    }

    @Override
    public boolean isVisible(GameContext game, Upgrade upgrade) {
        return game.levelBuilder.findItem(itemId) != null;
    }
}

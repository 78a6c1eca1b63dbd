/*
 * Carries the settings of the item collection radius upgrade and builds a new
 * ItemCollectionRadiusUpgrade for each State passed in. Since the upgrade's constructor is
 * package-private, this creator is how code elsewhere obtains one.
 */
package com.solnevan.heroism.model.upgrade.heroism.loot;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSetting;

public class ItemCollectionRadiusUpgradeCreator extends BaseUpgradeCreator {
    private int radiusIncrement;

    public ItemCollectionRadiusUpgradeCreator(String id, int initialCostLevel, int costLevelIncrement,
                                              int maxPurchaseCount, BalanceSetting balanceSetting, int radiusIncrement) {
        super(id, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting);
        this.radiusIncrement = radiusIncrement;
    }

    @Override
    public Upgrade createUpgrade(State state) {
        // The State lets the new upgrade look up its sprite through SpriteUtil.
        return new ItemCollectionRadiusUpgrade(state, id, initialCostLevel, costLevelIncrement, maxPurchaseCount,
                balanceSetting, radiusIncrement);
    }
}

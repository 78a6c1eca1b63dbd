/*
 * Holds the settings for one auto-loot radius upgrade and builds a new AutoLootRadiusUpgrade from
 * them for a given State. The upgrade's constructor is package-private, so code outside this
 * package gets instances only through this creator.
 */
package com.solnevan.heroism.model.upgrade.heroism.loot;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSetting;

public class AutoLootRadiusUpgradeCreator extends BaseUpgradeCreator {
    private int radiusIncrement;

    public AutoLootRadiusUpgradeCreator(String id, int initialCostLevel, int costLevelIncrement, int maxPurchaseCount,
                                        BalanceSetting balanceSetting, int radiusIncrement) {
        super(id, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting);
        this.radiusIncrement = radiusIncrement;
    }

    @Override
    public Upgrade createUpgrade(State state) {
        // The State is passed on because the upgrade's constructor looks up its sprite from it.
        return new AutoLootRadiusUpgrade(state, id, initialCostLevel, costLevelIncrement, maxPurchaseCount,
                balanceSetting, radiusIncrement);
    }
}

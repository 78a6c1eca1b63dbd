/*
 * Keeps the configuration of the entity collection radius upgrade and turns it into a new
 * CollectionRadiusUpgrade for a given State. Callers outside this package have no other way to
 * build one, because that constructor is package-private.
 */
package com.solnevan.heroism.model.upgrade.heroism.loot;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSetting;

public class CollectionRadiusUpgradeCreator extends BaseUpgradeCreator {
    private int radiusIncrement;

    public CollectionRadiusUpgradeCreator(String id, int initialCostLevel, int costLevelIncrement, int maxPurchaseCount,
                                          BalanceSetting balanceSetting, int radiusIncrement) {
        super(id, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting);

        this.radiusIncrement = radiusIncrement;
    }

    @Override
    public Upgrade createUpgrade(State state) {
        // State is forwarded so the upgrade can fetch the orb collection radius sprite.
        return new CollectionRadiusUpgrade(state, id, initialCostLevel, costLevelIncrement, maxPurchaseCount,
                balanceSetting, radiusIncrement);
    }
}

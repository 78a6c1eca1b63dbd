/*
 * Stores the id, cost levels, purchase limit, balance setting and percent step for the barrel drop
 * chance upgrade. It creates a fresh BarrelDropChanceUpgrade for each State it is given, since
 * that upgrade can only be constructed from inside this package.
 */
package com.solnevan.heroism.model.upgrade.heroism.loot;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSetting;

public class BarrelDropChanceUpgradeCreator extends BaseUpgradeCreator {
    private int percentIncrement;

    public BarrelDropChanceUpgradeCreator(String id, int initialCostLevel, int costLevelIncrement, int maxPurchaseCount,
                                          BalanceSetting balanceSetting, int percentIncrement) {
        super(id, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting);

        this.percentIncrement = percentIncrement;
    }

    @Override
    public Upgrade createUpgrade(State state) {
        // State is needed here because the new upgrade reads its sprite from state.sprites.
        return new BarrelDropChanceUpgrade(state, id, initialCostLevel, costLevelIncrement, maxPurchaseCount,
                balanceSetting, percentIncrement);
    }
}

/*
 * Holds the settings for the monster drop chance upgrade and creates a new
 * MonsterDropChanceUpgrade from them for a given State. The upgrade's constructor is
 * package-private, so other packages obtain instances through this class.
 */
package com.solnevan.heroism.model.upgrade.heroism.loot;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSetting;

public class MonsterDropChanceUpgradeCreator extends BaseUpgradeCreator {
    private int percentIncrement;

    public MonsterDropChanceUpgradeCreator(String id, int initialCostLevel, int costLevelIncrement, int maxPurchaseCount,
                                           BalanceSetting balanceSetting, int percentIncrement) {
        super(id, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting);

        this.percentIncrement = percentIncrement;
    }

    @Override
    public Upgrade createUpgrade(State state) {
        // State is passed through so the new upgrade can resolve its monster drop chance sprite.
        return new MonsterDropChanceUpgrade(state, id, initialCostLevel, costLevelIncrement, maxPurchaseCount,
                balanceSetting, percentIncrement);
    }
}

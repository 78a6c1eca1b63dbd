/*
 * Stores the settings for one ResurrectionCoolDownUpgrade and builds a new upgrade from them on
 * each createUpgrade call. The reduction percentage is passed along with the inherited id, cost
 * levels, purchase limit and balance setting, and the state goes on for sprite lookup.
 */
package com.solnevan.heroism.model.upgrade.deathPoints;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSetting;

public class ResurrectionCoolDownUpgradeCreator extends BaseUpgradeCreator {

    /**
     * Percentage points each purchase adds.
     */
    private int reductionPercent;

    ResurrectionCoolDownUpgradeCreator(String id, int initialCostLevel, int costLevelIncrement, int maxPurchaseCount,
                                       BalanceSetting balanceSetting, int reductionPercent) {
        super(id, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting);
        this.reductionPercent = reductionPercent;
    }

    @Override
    public Upgrade createUpgrade(State state) {
        return new ResurrectionCoolDownUpgrade(state, id, initialCostLevel, costLevelIncrement, maxPurchaseCount,
                balanceSetting, reductionPercent);
    }
}

/*
 * Stores the settings for one InstantResurrectionCountUpgrade and builds a new upgrade from them
 * on each createUpgrade call. The resurrection step is passed along with the inherited id, cost
 * levels, purchase limit and balance setting, and the state is handed on for sprite lookup.
 */
package com.solnevan.heroism.model.upgrade.deathPoints;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSetting;

public class InstantResurrectionCountUpgradeCreator extends BaseUpgradeCreator {

    /**
     * Resurrections each purchase will add, given unchanged to every upgrade built.
     */
    private int resurrectionCountIncrement;

    InstantResurrectionCountUpgradeCreator(String id, int initialCostLevel, int costLevelIncrement, int maxPurchaseCount,
                                           BalanceSetting balanceSetting, int resurrectionCountIncrement) {
        super(id, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting);
        this.resurrectionCountIncrement = resurrectionCountIncrement;
    }

    @Override
    public Upgrade createUpgrade(State state) {
        return new InstantResurrectionCountUpgrade(state, id, initialCostLevel, costLevelIncrement, maxPurchaseCount,
                balanceSetting, resurrectionCountIncrement);
    }
}

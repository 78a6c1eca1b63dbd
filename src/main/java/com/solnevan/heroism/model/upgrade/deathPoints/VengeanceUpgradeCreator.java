/*
 * Stores the settings for one VengeanceUpgrade and builds a new upgrade from them on each
 * createUpgrade call. The tile radius step is passed along with the inherited id, cost levels,
 * purchase limit and balance setting, and the state goes on for the effect sprite.
 */
package com.solnevan.heroism.model.upgrade.deathPoints;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSetting;

public class VengeanceUpgradeCreator extends BaseUpgradeCreator {

    /**
     * Tiles each purchase adds.
     */
    private int tileRadiusIncrement;

    VengeanceUpgradeCreator(String id, int initialCostLevel, int costLevelIncrement, int maxPurchaseCount,
                            BalanceSetting balanceSetting, int tileRadiusIncrement) {
        super(id, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting);
        this.tileRadiusIncrement = tileRadiusIncrement;
    }

    @Override
    public Upgrade createUpgrade(State state) {
        return new VengeanceUpgrade(state, id, initialCostLevel, costLevelIncrement, maxPurchaseCount,
                balanceSetting, tileRadiusIncrement);
    }
}

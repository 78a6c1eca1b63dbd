/*
 * Stores the settings for one DeathPointsPerDeathUpgrade and builds a new upgrade from them on
 * each createUpgrade call. The death-points step travels with the inherited id, cost levels,
 * purchase limit and balance setting, and the state is passed on so the upgrade can fetch its
 * death-point sprite.
 */
package com.solnevan.heroism.model.upgrade.deathPoints;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSetting;

public class DeathPointsPerDeathUpgradeCreator extends BaseUpgradeCreator {

    private int deathPointsIncrement;

    DeathPointsPerDeathUpgradeCreator(String id, int initialCostLevel, int costLevelIncrement, int maxPurchaseCount,
                                      BalanceSetting balanceSetting, int deathPointsIncrement) {
        super(id, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting);
        this.deathPointsIncrement = deathPointsIncrement;
    }

    @Override
    public Upgrade createUpgrade(State state) {
        return new DeathPointsPerDeathUpgrade(state, id, initialCostLevel, costLevelIncrement, maxPurchaseCount,
                balanceSetting, deathPointsIncrement);
    }
}

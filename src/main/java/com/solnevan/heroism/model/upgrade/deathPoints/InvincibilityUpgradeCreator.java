/*
 * Stores the settings for one InvincibilityUpgrade and builds a new upgrade from them on each
 * createUpgrade call. The seconds increment is passed along with the inherited id, cost levels,
 * purchase limit and balance setting, and the state goes on for the effect sprite.
 */
package com.solnevan.heroism.model.upgrade.deathPoints;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSetting;

public class InvincibilityUpgradeCreator extends BaseUpgradeCreator {

    /**
     * Given in seconds; the upgrade converts it to turns.
     */
    private int invincibilitySecondsIncrement;

    InvincibilityUpgradeCreator(String id, int initialCostLevel, int costLevelIncrement, int maxPurchaseCount,
                                BalanceSetting balanceSetting, int invincibilitySecondsIncrement) {
        super(id, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting);
        this.invincibilitySecondsIncrement = invincibilitySecondsIncrement;
    }

    @Override
    public Upgrade createUpgrade(State state) {
        return new InvincibilityUpgrade(state, id, initialCostLevel, costLevelIncrement, maxPurchaseCount,
                balanceSetting, invincibilitySecondsIncrement);
    }
}

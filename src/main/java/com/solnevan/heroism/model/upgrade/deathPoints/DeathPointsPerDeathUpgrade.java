/*
 * Upgrade bought with death points that raises the stored death-points-per-death bonus by a fixed
 * step on each purchase. applyUpgrade adds one step, onSaveLoad rebuilds the bonus from the saved
 * purchase count, and getUpgradeValue reads the resulting death points per death through
 * SettingsValues.
 */
package com.solnevan.heroism.model.upgrade.deathPoints;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.AlwaysVisibleUpgradeVisibility;
import com.solnevan.heroism.settings.BalanceSetting;
import com.solnevan.heroism.settings.SettingsValues;
import com.solnevan.heroism.view.common.SpriteUtil;

public class DeathPointsPerDeathUpgrade extends BaseDeathPointUpgrade {

    /**
     * Bonus added per purchase; it also fills the title placeholder.
     */
    private int deathPointsIncrement;

    DeathPointsPerDeathUpgrade(State state, String id, int initialCostLevel, int costLevelIncrement, int maxPurchaseCount,
                               BalanceSetting balanceSetting, int deathPointsIncrement) {
        super(id, "upgrade_death_points_per_death", "upgrade_death_points_per_death_value",
                initialCostLevel, costLevelIncrement, maxPurchaseCount,
                balanceSetting,
                SpriteUtil.getDeathPointSprite(state), new AlwaysVisibleUpgradeVisibility());

        this.deathPointsIncrement = deathPointsIncrement;
    }

    @Override
    public String getTitle(State state) {
        // The title is formatted with the step, so the two per-death entries, stepping by 1 and 3,
        // get different titles from one key.
        return state.lang.format(getTitleKey(), deathPointsIncrement);
    }

    @Override
    protected void applyUpgrade(State state) {
        state.values.upgradeDeathPointsPerDeath.incrementValue(deathPointsIncrement);
    }

    @Override
    protected int getUpgradeValue(State state) {
        return SettingsValues.getDeathPointsPerDeath(state);
    }

    @Override
    public void onSaveLoad(State state) {
        int upgradeCount = getPurchaseCount();
        if (upgradeCount > 0) {
            // Reapplies all saved purchases in one call: 4 purchases with a step of 3 add 12, and
            // with no purchases nothing is added.
            state.values.upgradeDeathPointsPerDeath.incrementValue(upgradeCount * deathPointsIncrement);
        }
    }
}

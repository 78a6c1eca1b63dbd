/*
 * Upgrade bought with death points that adds a fixed number of instant resurrections to the
 * state's stored count on each purchase. It is offered only while the no-more-deaths flag is off,
 * and it shows the stored count directly.
 */
package com.solnevan.heroism.model.upgrade.deathPoints;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.AlwaysVisibleUpgradeVisibility;
import com.solnevan.heroism.settings.BalanceSetting;
import com.solnevan.heroism.view.common.SpriteUtil;

public class InstantResurrectionCountUpgrade extends BaseDeathPointUpgrade {

    /**
     * Resurrections added per purchase; 5 in the creator table.
     */
    private int resurrectionCountIncrement;

    InstantResurrectionCountUpgrade(State state, String id, int initialCostLevel, int costLevelIncrement, int maxPurchaseCount,
                                    BalanceSetting balanceSetting, int resurrectionCountIncrement) {
        super(id, "upgrade_death_points_instant_resurrection", "upgrade_death_points_instant_resurrection_value",
                initialCostLevel, costLevelIncrement, maxPurchaseCount,
                balanceSetting,
                SpriteUtil.getDeathPointSprite(state), new AlwaysVisibleUpgradeVisibility());

        this.resurrectionCountIncrement = resurrectionCountIncrement;
    }

    @Override
    public boolean isAvailable(State state) {
        // The base availability check comes first, so the flag can only withdraw the upgrade and
        // never make it available.
        if (!super.isAvailable(state)) {
            return false;
        }

        return !state.values.iapNoMoreDeaths.isValue();
    }

    @Override
    protected int getUpgradeValue(State state) {
        // Shown as stored, with no unit conversion.
        return state.values.instantResurrectionCount.getValue();
    }

    @Override
    protected void applyUpgrade(State state) {
        state.values.instantResurrectionCount.incrementValue(resurrectionCountIncrement);
    }

    /**
     * Purchases are not reapplied on load, so the saved instantResurrectionCount is left as it is.
     */
    @Override
    public void onSaveLoad(State state) {
    }
}

/*
 * Upgrade bought with death points that raises the stored resurrection delay reduction by a fixed
 * percentage on each purchase. It is offered only while the no-more-deaths flag is off. The title
 * shows the step, the value shows the stored total, and onSaveLoad rebuilds that total from the
 * purchase count with a cap of 100.
 */
package com.solnevan.heroism.model.upgrade.deathPoints;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.AlwaysVisibleUpgradeVisibility;
import com.solnevan.heroism.settings.BalanceSetting;
import com.solnevan.heroism.view.common.SpriteUtil;

public class ResurrectionCoolDownUpgrade extends BaseDeathPointUpgrade {

    /**
     * Percentage points added per purchase; 4 in the creator table.
     */
    private int reductionPercent;

    ResurrectionCoolDownUpgrade(State state, String id, int initialCostLevel, int costLevelIncrement, int maxPurchaseCount,
                                BalanceSetting balanceSetting, int reductionPercent) {
        super(id, "upgrade_resurrection_cool_down_title", "upgrade_resurrection_cool_down_current_value",
                initialCostLevel, costLevelIncrement, maxPurchaseCount,
                balanceSetting,
                SpriteUtil.getDeathPointSprite(state), new AlwaysVisibleUpgradeVisibility());

        this.reductionPercent = reductionPercent;
    }

    @Override
    public String getTitle(State state) {
        // The title key is formatted with the per-purchase step, not the total.
        return state.lang.format(getTitleKey(), reductionPercent);
    }

    @Override
    public boolean isAvailable(State state) {
        if (!super.isAvailable(state)) {
            return false;
        }

        // The base availability check runs first, so the flag can only withdraw the upgrade.
        return !state.values.iapNoMoreDeaths.isValue();
    }

    @Override
    protected int getUpgradeValue(State state) {
        return state.values.upgradeResurrectionDelayReductionPercent.getValue();
    }

    @Override
    protected void applyUpgrade(State state) {
        // Adds one step with no cap; only the load path limits the total.
        state.values.upgradeResurrectionDelayReductionPercent.incrementValue(reductionPercent);
    }

    @Override
    public void onSaveLoad(State state) {
        int upgradeCount = getPurchaseCount();
        if (upgradeCount > 0) {
            // The load total is capped at 100: 20 saved purchases of 4 would give 80, and 30 would
            // give 120, so 100 is added.
            state.values.upgradeResurrectionDelayReductionPercent.incrementValue(
                    Math.min(100, upgradeCount *  reductionPercent));
        }
    }
}

/*
 * Defines a buyable upgrade that widens the auto-loot radius by a fixed step per purchase. Each
 * purchase adds radiusIncrement to the shared counter state.values.upgradeAutoLootRadius. The
 * displayed value is read back through SettingsValues rather than from that counter. After a save
 * is loaded, onSaveLoad replays all recorded purchases onto the same counter in one step.
 */
package com.solnevan.heroism.model.upgrade.heroism.loot;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.AlwaysVisibleUpgradeVisibility;
import com.solnevan.heroism.model.upgrade.heroism.BaseHeroismUpgrade;
import com.solnevan.heroism.settings.BalanceSetting;
import com.solnevan.heroism.settings.SettingsValues;
import com.solnevan.heroism.view.common.SpriteUtil;

public class AutoLootRadiusUpgrade extends BaseHeroismUpgrade {
    /**
     * Radius added per purchase; the same number is inserted into the localized title.
     */
    private int radiusIncrement;

    AutoLootRadiusUpgrade(State state, String id, int initialCostLevel, int costLevelIncrement, int maxPurchaseCount,
                          BalanceSetting balanceSetting, int radiusIncrement) {
        super(id, "upgrade_auto_loot_radius_title", "upgrade_radius_current_value", initialCostLevel, costLevelIncrement, maxPurchaseCount,
                balanceSetting, SpriteUtil.getAutoLootCollectionRadiusSprite(state),
                new AlwaysVisibleUpgradeVisibility());

        this.radiusIncrement = radiusIncrement;
    }

    @Override
    public String getTitle(State state) {
        return state.lang.format(getTitleKey(), radiusIncrement);
    }

    @Override
    protected void applyUpgrade(State state) {
        state.values.upgradeAutoLootRadius.incrementValue(radiusIncrement);
    }

    @Override
    protected int getUpgradeValue(State state) {
        return SettingsValues.getAutoLootRadius(state);
    }

    @Override
    public void onSaveLoad(State state) {
        // Rebuilds the counter from the saved purchase count, so 3 purchases with an increment of
        // 5 add 15 in a single call. The guard skips the call when the count is zero.
        int purchaseCount = getPurchaseCount();
        if (purchaseCount > 0) {
            state.values.upgradeAutoLootRadius.incrementValue(purchaseCount * radiusIncrement);
        }
    }
}

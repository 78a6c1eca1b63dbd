/*
 * Defines a buyable upgrade that enlarges the item collection radius, using the item collection
 * radius sprite. A purchase adds radiusIncrement to state.values.upgradeItemCollectionRadius. The
 * displayed value is taken from SettingsValues.getItemCollectionRadius, not from the counter.
 * After a save loads, onSaveLoad adds the whole saved purchase count times the step to that
 * counter.
 */
package com.solnevan.heroism.model.upgrade.heroism.loot;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.AlwaysVisibleUpgradeVisibility;
import com.solnevan.heroism.model.upgrade.heroism.BaseHeroismUpgrade;
import com.solnevan.heroism.settings.BalanceSetting;
import com.solnevan.heroism.settings.SettingsValues;
import com.solnevan.heroism.view.common.SpriteUtil;

public class ItemCollectionRadiusUpgrade extends BaseHeroismUpgrade {
    /**
     * Radius added by each purchase and shown in the formatted title.
     */
    private int radiusIncrement;

    ItemCollectionRadiusUpgrade(State state, String id, int initialCostLevel, int costLevelIncrement,
                                int maxPurchaseCount, BalanceSetting balanceSetting, int radiusIncrement) {
        super(id, "upgrade_item_collection_radius_title", "upgrade_radius_current_value", initialCostLevel, costLevelIncrement, maxPurchaseCount,
                balanceSetting, SpriteUtil.getItemCollectionRadiusSprite(state), new AlwaysVisibleUpgradeVisibility());

        this.radiusIncrement = radiusIncrement;
    }

    @Override
    public String getTitle(State state) {
        return state.lang.format(getTitleKey(), radiusIncrement);
    }

    @Override
    protected void applyUpgrade(State state) {
        state.values.upgradeItemCollectionRadius.incrementValue(radiusIncrement);
    }

    @Override
    protected int getUpgradeValue(State state) {
        return SettingsValues.getItemCollectionRadius(state);
    }

    @Override
    public void onSaveLoad(State state) {
        // With 5 saved purchases and a step of 3 the counter grows by 15 in one call. Nothing is
        // added when the count is zero.
        int purchaseCount = getPurchaseCount();
        if (purchaseCount > 0) {
            state.values.upgradeItemCollectionRadius.incrementValue(purchaseCount * radiusIncrement);
        }
    }
}

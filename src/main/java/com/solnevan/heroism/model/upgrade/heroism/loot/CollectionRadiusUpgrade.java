/*
 * Defines a buyable upgrade that enlarges the entity collection radius, shown with the orb
 * collection radius sprite. Each purchase adds radiusIncrement to
 * state.values.upgradeEntityCollectionRadius. The displayed value comes from
 * SettingsValues.getEntityCollectionRadius rather than from the counter itself. Loading a save
 * calls onSaveLoad, which adds all saved purchases to the same counter at once.
 */
package com.solnevan.heroism.model.upgrade.heroism.loot;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.AlwaysVisibleUpgradeVisibility;
import com.solnevan.heroism.model.upgrade.heroism.BaseHeroismUpgrade;
import com.solnevan.heroism.settings.BalanceSetting;
import com.solnevan.heroism.settings.SettingsValues;
import com.solnevan.heroism.view.common.SpriteUtil;

public class CollectionRadiusUpgrade extends BaseHeroismUpgrade {
    /**
     * Radius gained per purchase, also formatted into the title text.
     */
    private int radiusIncrement;

    CollectionRadiusUpgrade(State state, String id, int initialCostLevel, int costLevelIncrement,
                            int maxPurchaseCount, BalanceSetting balanceSetting, int radiusIncrement) {
        super(id, "upgrade_collection_radius_title", "upgrade_radius_current_value", initialCostLevel, costLevelIncrement, maxPurchaseCount,
                balanceSetting, SpriteUtil.getOrbCollectionRadiusSprite(state),
                new AlwaysVisibleUpgradeVisibility());

        this.radiusIncrement = radiusIncrement;
    }

    @Override
    public String getTitle(State state) {
        return state.lang.format(getTitleKey(), radiusIncrement);
    }

    @Override
    protected void applyUpgrade(State state) {
        state.values.upgradeEntityCollectionRadius.incrementValue(radiusIncrement);
    }

    @Override
    protected int getUpgradeValue(State state) {
        return SettingsValues.getEntityCollectionRadius(state);
    }

    @Override
    public void onSaveLoad(State state) {
        // Replays purchases in bulk: 4 purchases with a step of 2 add 8. A zero count leaves the
        // counter untouched.
        int purchaseCount = getPurchaseCount();
        if (purchaseCount > 0) {
            state.values.upgradeEntityCollectionRadius.incrementValue(purchaseCount * radiusIncrement);
        }
    }
}

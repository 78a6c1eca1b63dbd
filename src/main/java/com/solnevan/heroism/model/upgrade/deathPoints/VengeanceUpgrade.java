/*
 * Upgrade bought with death points that widens the tile radius of the vengeance effect triggered
 * on resurrection, adding a fixed step per purchase. It shows the stored radius, rebuilds it from
 * the saved purchase count on load, and takes its sprite from the vengeance fireball area effect.
 */
package com.solnevan.heroism.model.upgrade.deathPoints;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.effect.EffectCreators;
import com.solnevan.heroism.model.upgrade.AlwaysVisibleUpgradeVisibility;
import com.solnevan.heroism.settings.BalanceSetting;

public class VengeanceUpgrade extends BaseDeathPointUpgrade {

    /**
     * Radius in tiles added per purchase; 1 in the creator table.
     */
    private int tileRadiusIncrement;

    VengeanceUpgrade(State state, String id, int initialCostLevel, int costLevelIncrement, int maxPurchaseCount,
                     BalanceSetting balanceSetting, int tileRadiusIncrement) {
        super(id, "upgrade_death_points_vengeance", "upgrade_death_points_vengeance_value",
                initialCostLevel, costLevelIncrement, maxPurchaseCount,
                balanceSetting,
                EffectCreators.VENGEANCE_FIREBALL_AREA_EFFECT.getEffectSprite(state),
                new AlwaysVisibleUpgradeVisibility());

        this.tileRadiusIncrement = tileRadiusIncrement;
    }

    @Override
    protected int getUpgradeValue(State state) {
        // Reports the stored radius in tiles, unconverted.
        return state.values.resurrectionVengeanceTileRadius.getValue();
    }

    @Override
    protected void applyUpgrade(State state) {
        state.values.resurrectionVengeanceTileRadius.incrementValue(tileRadiusIncrement);
    }

    @Override
    public void onSaveLoad(State state) {
        int upgradeCount = getPurchaseCount();
        if (upgradeCount > 0) {
            // Rebuilds all purchases in one call: 4 purchases of 1 tile add 4, and zero purchases
            // add nothing.
            state.values.resurrectionVengeanceTileRadius.incrementValue(upgradeCount * tileRadiusIncrement);
        }
    }
}

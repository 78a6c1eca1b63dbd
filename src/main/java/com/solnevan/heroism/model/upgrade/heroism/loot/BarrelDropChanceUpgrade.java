/*
 * Defines a buyable upgrade that raises the fixture drop chance percentage and is shown with the
 * yellow barrel sprite. Buying it adds percentIncrement to
 * state.values.upgradeFixtureDropChancePercent, and the displayed value is read directly from that
 * counter. onSaveLoad re-adds every saved purchase at once. Its visibility rule is
 * EverVisibleOrAffordableUpgradeVisibility, while the radius upgrades here use
 * AlwaysVisibleUpgradeVisibility.
 */
package com.solnevan.heroism.model.upgrade.heroism.loot;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.EverVisibleOrAffordableUpgradeVisibility;
import com.solnevan.heroism.model.upgrade.heroism.BaseHeroismUpgrade;
import com.solnevan.heroism.settings.BalanceSetting;

public class BarrelDropChanceUpgrade extends BaseHeroismUpgrade {
    private int percentIncrement;

    BarrelDropChanceUpgrade(State state, String id, int initialCostLevel, int costLevelIncrement, int maxPurchaseCount,
        BalanceSetting balanceSetting, int percentIncrement) {
        super(id, "upgrade_barrel_drop_chance_title", "upgrade_drop_chance_current_value", initialCostLevel, costLevelIncrement,
                maxPurchaseCount, balanceSetting, state.sprites.chestClosedSpritesheet.getSprite("BARREL_YELLOW"),
                new EverVisibleOrAffordableUpgradeVisibility());

        this.percentIncrement = percentIncrement;
    }

    @Override
    public String getTitle(State state) {
        return state.lang.format(getTitleKey(), percentIncrement);
    }

    @Override
    protected void applyUpgrade(State state) {
        state.values.upgradeFixtureDropChancePercent.incrementValue(percentIncrement);
    }

    @Override
    protected int getUpgradeValue(State state) {
        // Unlike the radius and monster upgrades, this returns the raw counter without going
        // through SettingsValues.
        return state.values.upgradeFixtureDropChancePercent.getValue();
    }

    @Override
    public void onSaveLoad(State state) {
        int purchaseCount = getPurchaseCount();
        // For example, two saved purchases at 10 percent each add 20. Nothing is added when no
        // purchase was recorded.
        if (purchaseCount > 0) {
            state.values.upgradeFixtureDropChancePercent.incrementValue(purchaseCount * percentIncrement);
        }
    }
}

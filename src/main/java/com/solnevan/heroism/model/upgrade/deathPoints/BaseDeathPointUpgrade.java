/*
 * Makes an upgrade payable in the party's death points. Affordability compares the cost from
 * getCost with the party's death-point balance, and a purchase deducts that same cost from it.
 * Subclasses supply the effect; the constructor passes every setting through to Upgrade unchanged.
 */
package com.solnevan.heroism.model.upgrade.deathPoints;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.model.upgrade.UpgradeVisibility;
import com.solnevan.heroism.settings.BalanceSetting;
import com.solnevan.heroism.sprite.Sprite;

public abstract class BaseDeathPointUpgrade extends Upgrade {

    BaseDeathPointUpgrade(String id, String titleKey, String descriptionKey,
                          int initialCostLevel, int costLevelIncrement,
                          int maxPurchaseCount, BalanceSetting balanceSetting,
                          Sprite sprite, UpgradeVisibility visibility) {
        super(id, titleKey, descriptionKey, initialCostLevel, costLevelIncrement,
                maxPurchaseCount, balanceSetting, sprite, visibility);
    }

    @Override
    public boolean isAffordable(State state) {
        // Equality counts as affordable, so a cost of 50 with exactly 50 death points passes.
        return getCost() <= state.party.getDeathPoints();
    }

    @Override
    public boolean isNearlyAffordable(State state) {
        // When the cost is already covered, the answer is true without calling the inherited
        // nearly-affordable check.
        if (isAffordable(state)) {
            return true;
        }

        long partyDeathPoints = state.party.getDeathPoints();
        long upgradeCost = getCost();

        return isNearlyAffordableInternal(partyDeathPoints, upgradeCost);
    }

    @Override
    protected void decrementCurrencyOnPurchase(State state) {
        // Deducts the value getCost returns at this moment, the same value isAffordable compared
        // against.
        state.party.decrementDeathPoints(getCost());
    }
}

/*
 * Base for upgrades paid in party experience. Affordability compares getCost() with the party's
 * current experience, and a purchase deducts that same getCost() value. Subclasses supply the
 * effect and the cost, so overriding getCost changes both the check and the deduction.
 */
package com.solnevan.heroism.model.upgrade.experience;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.model.upgrade.UpgradeVisibility;
import com.solnevan.heroism.settings.BalanceSetting;
import com.solnevan.heroism.sprite.Sprite;

public abstract class BaseExperienceUpgrade extends Upgrade {

    public BaseExperienceUpgrade(String id,
                                 String titleKey,
                                 String descriptionKey,
                                 int initialCostLevel,
                                 int costLevelIncrement,
                                 int maxPurchaseCount,
                                 BalanceSetting balanceSetting,
                                 Sprite sprite,
                                 UpgradeVisibility upgradeVisibility) {
        super(id, titleKey, descriptionKey, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting, sprite, upgradeVisibility);
    }

    @Override
    public boolean isAffordable(State state) {
        return getCost() <= state.party.getExperience();
    }

    @Override
    public boolean isNearlyAffordable(State state) {
        // An affordable upgrade always counts as nearly affordable; only otherwise is the
        // inherited threshold helper asked, with current experience and cost.
        if (isAffordable(state)) {
            return true;
        }
        return isNearlyAffordableInternal(state.party.getExperience(), getCost());
    }

    @Override
    protected void decrementCurrencyOnPurchase(State state) {
        // Deducts the cost read at purchase time, which is the same getCost() that isAffordable
        // checked.
        state.party.decrementExperience(getCost());
    }

}

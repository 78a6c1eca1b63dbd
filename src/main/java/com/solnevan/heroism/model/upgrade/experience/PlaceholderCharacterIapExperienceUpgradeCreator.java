/*
 * Factory for PlaceholderCharacterIapExperienceUpgrade with fixed settings: cost level 1,
 * increment 1, up to 100000 purchases and ADVENTURER_EXP. Its constructor is package-private, so
 * only classes in this package can create it.
 */
package com.solnevan.heroism.model.upgrade.experience;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSettings;

public class PlaceholderCharacterIapExperienceUpgradeCreator extends BaseUpgradeCreator {

    PlaceholderCharacterIapExperienceUpgradeCreator(String id) {
        super(id,
                1,
                1,
                100000,
                BalanceSettings.ADVENTURER_EXP);
    }

    @Override
    public Upgrade createUpgrade(State state) {
        return new PlaceholderCharacterIapExperienceUpgrade(state, id, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting);
    }

}

/*
 * Factory for PlaceholderCharacterSlotExperienceUpgrade bound to one companion slot index. The
 * cost settings are fixed at level 1, increment 1, up to 100000 purchases and ADVENTURER_EXP, so
 * only the id and the slot index vary. ExperienceUpgradeCreators uses slot indices 1, 2 and 3.
 */
package com.solnevan.heroism.model.upgrade.experience;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSettings;

public class PlaceholderCharacterSlotExperienceUpgradeCreator extends BaseUpgradeCreator {

    private int partyMemberIndex;

    public PlaceholderCharacterSlotExperienceUpgradeCreator(String id,
                                                            int partyMemberIndex) {
        super(id,
                1,
                1,
                100000,
                BalanceSettings.ADVENTURER_EXP);
        // Slot index handed to each created upgrade, which uses it both for its availability test
        // and for its visibility rule.
        this.partyMemberIndex = partyMemberIndex;
    }

    @Override
    public Upgrade createUpgrade(State state) {
        return new PlaceholderCharacterSlotExperienceUpgrade(state, id, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting, partyMemberIndex);
    }

}

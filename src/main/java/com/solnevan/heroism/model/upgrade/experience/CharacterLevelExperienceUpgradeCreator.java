/*
 * Factory holding one character-level experience upgrade's settings plus the party slot it
 * targets. Each createUpgrade call builds a new CharacterLevelExperienceUpgrade for the given
 * State, passing the inherited id and cost fields through unchanged.
 */
package com.solnevan.heroism.model.upgrade.experience;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSetting;

public class CharacterLevelExperienceUpgradeCreator extends BaseUpgradeCreator {

    /**
     * Party slot index forwarded to every created upgrade; ExperienceUpgradeCreators passes 0 for
     * player_level_exp and 1 to 4 for the companion entries.
     */
    private int partyMemberIndex;

    public CharacterLevelExperienceUpgradeCreator(String id,
                                                  int initialCostLevel,
                                                  int costLevelIncrement,
                                                  int maxPurchaseCount,
                                                  BalanceSetting balanceSetting,
                                                  int partyMemberIndex) {
        super(id, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting);
        this.partyMemberIndex = partyMemberIndex;
    }

    @Override
    public Upgrade createUpgrade(State state) {
        return new CharacterLevelExperienceUpgrade(state, id, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting, partyMemberIndex);
    }

}

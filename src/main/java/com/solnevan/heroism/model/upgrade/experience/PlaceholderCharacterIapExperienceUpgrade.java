/*
 * Non-purchasable experience entry for a locked character slot, shown with the locked-slot sprite
 * and locked-slot text keys. Its visibility is decided by IapUnlockedUpgradeVisibility. It can
 * never be bought or used: isPurchasable and isAvailable both return false, applyUpgrade does
 * nothing and the reported upgrade value is 0.
 */
package com.solnevan.heroism.model.upgrade.experience;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.heroism.IapUnlockedUpgradeVisibility;
import com.solnevan.heroism.settings.BalanceSetting;
import com.solnevan.heroism.view.common.SpriteUtil;

public class PlaceholderCharacterIapExperienceUpgrade extends BaseExperienceUpgrade {

    PlaceholderCharacterIapExperienceUpgrade(State state,
                                             String id,
                                             int initialCostLevel,
                                             int costLevelIncrement,
                                             int maxPurchaseCount,
                                             BalanceSetting balanceSetting) {
        super(id,
                "experience_view_locked_slot_title",
                "experience_view_locked_slot_iap_desc",
                initialCostLevel,
                costLevelIncrement,
                maxPurchaseCount,
                balanceSetting,
                SpriteUtil.getLockedCharacterSlotSprite(state),
                new IapUnlockedUpgradeVisibility());

    }

    /**
     * Left empty, so even a purchase would not change the party.
     */
    @Override
    protected void applyUpgrade(State state) {
    }

    @Override
    protected int getUpgradeValue(State state) {
        return 0;
    }

    @Override
    public boolean isPurchasable() {
        return false;
    }

    @Override
    public boolean isAvailable(State state) {
        return false;
    }

    /**
     * Holds no state of its own, so there is nothing to restore after a save load.
     */
    @Override
    public void onSaveLoad(State state) {
    }

}

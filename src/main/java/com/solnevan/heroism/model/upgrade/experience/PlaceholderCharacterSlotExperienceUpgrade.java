/*
 * Non-purchasable experience entry for one companion slot index, switching its title and label
 * between a locked and an available version. A slot counts as available when SettingsValues
 * reports at least partyMemberIndex available companion slots. updateForTurn stores that result in
 * displayedAvailable, which getTitleKey reads, while generateCurrentValueLabel re-checks
 * availability on every call. Visibility comes from the nested PlaceholderUpgradeVisibility, which
 * uses the same availability test and falls back to the count of unfilled upgrade companion slots.
 */
package com.solnevan.heroism.model.upgrade.experience;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.model.upgrade.UpgradeVisibility;
import com.solnevan.heroism.settings.BalanceSetting;
import com.solnevan.heroism.settings.SettingsValues;
import com.solnevan.heroism.view.common.SpriteUtil;

public class PlaceholderCharacterSlotExperienceUpgrade extends BaseExperienceUpgrade {

    private static final String LOCKED_TITLE = "experience_view_locked_slot_title";
    private static final String LOCKED_DESC = "experience_view_locked_slot_heroism_desc";
    private static final String AVAILABLE_TITLE = "experience_view_available_slot_title";
    private static final String AVAILABLE_DESC = "experience_view_available_slot_desc";

    private int partyMemberIndex;
    /**
     * Availability as of the last updateForTurn; it starts false, so the title key is the locked
     * one until the first update.
     */
    private boolean displayedAvailable;

    PlaceholderCharacterSlotExperienceUpgrade(State state,
                                              String id,
                                              int initialCostLevel,
                                              int costLevelIncrement,
                                              int maxPurchaseCount,
                                              BalanceSetting balanceSetting,
                                              int partyMemberIndex) {
        super(id,
                LOCKED_TITLE,
                LOCKED_DESC,
                initialCostLevel,
                costLevelIncrement,
                maxPurchaseCount,
                balanceSetting,
                SpriteUtil.getLockedCharacterSlotSprite(state),
                new PlaceholderUpgradeVisibility(partyMemberIndex));
        this.partyMemberIndex = partyMemberIndex;
    }

    @Override
    public void onSaveLoad(State state) {
    }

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
    public String getTitleKey() {
        // Reads the cached flag rather than State, so the title lags any availability change until
        // the next updateForTurn.
        return displayedAvailable ? AVAILABLE_TITLE : LOCKED_TITLE;
    }

    @Override
    public boolean updateForTurn(State state) {
        boolean modified = super.updateForTurn(state);
        boolean available = isSlotAvailable(state, partyMemberIndex);
        // Reports a change only when availability flips. For example, at slot index 2, available
        // slots rising from 1 to 2 sets the flag true and returns modified.
        if (displayedAvailable != available) {
            displayedAvailable = available;
            modified = true;
        }
        return modified;
    }

    @Override
    public boolean isAvailable(State state) {
        return false;
    }

    @Override
    protected String generateCurrentValueLabel(State state) {
        if (isSlotAvailable(state, partyMemberIndex)) {
            return state.lang.get(AVAILABLE_DESC);
        } else {
            return state.lang.get(LOCKED_DESC);
        }
    }

    private static boolean isSlotAvailable(State state, int partyMemberIndex) {
        // The comparison is inclusive: with 2 available companion slots, indices 1 and 2 are
        // available and index 3 is not.
        return SettingsValues.getAvailableCompanionSlots(state) >= partyMemberIndex;
    }

    private static class PlaceholderUpgradeVisibility implements UpgradeVisibility {
        private int partyMemberIndex;

        PlaceholderUpgradeVisibility(int partyMemberIndex) {
            this.partyMemberIndex = partyMemberIndex;
        }

        @Override
        public boolean isUpgradeVisible(
                State state,
                Upgrade upgrade) {
            if (isSlotAvailable(state, this.partyMemberIndex)) {
                // Always visible once the slot is available.
                return true;
            }
            // Otherwise visible only while enough upgrade companion slots are still unfilled.
            return !(SettingsValues.getUnfilledUpgradeCompanionSlots(state) < partyMemberIndex);
        }
    }

}

/*
 * Holds one offer's outcome from a restore: whether it was owned when the restore began and
 * whether the restore reported it, turned into a localized result line.
 */
package com.solnevan.heroism.model.iap;

import com.solnevan.heroism.State;

public class RestorePurchaseItem {

    private String offerIdentifier;

    private String titleKey;
    private boolean ownedBefore;
    private boolean ownedAfter;

    public RestorePurchaseItem(String offerIdentifier, String titleKey, boolean ownedBefore) {
        this.offerIdentifier = offerIdentifier;
        this.titleKey = titleKey;
        this.ownedBefore = ownedBefore;
    }

    public String getOfferIdentifier() {
        return offerIdentifier;
    }

    public void setOwnedAfter(boolean ownedAfter) {
        this.ownedAfter = ownedAfter;
    }

    /**
     * Already owned takes precedence, so an item owned before reads as already owned even if the
     * restore also returned it; ownedAfter starts false and is only set by the manager.
     */
    public String getEvaluationText(State state) {
        String title = state.lang.get(titleKey);
        if (ownedBefore) {
            return state.lang.format("iap_view_restore_purchases_result_already_owned", title);
        } else if (ownedAfter) {
            return state.lang.format("iap_view_restore_purchases_result_restored", title);
        } else {
            return state.lang.format("iap_view_restore_purchases_result_not_restored", title);
        }
    }

}

/*
 * Purchase card for the no-ads in-app item: it hands PurchaseView the stored purchased flag, the
 * chest sprite and its three text keys, and its purchase button calls the purchase manager's
 * no-ads purchase.
 */
package com.solnevan.heroism.view.purchases.common;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;

public class NoMoreAdsView extends PurchaseView {

    public NoMoreAdsView(State state, ViewContext viewContext) {
        super(state, viewContext, state.values.iapNoMoreAds,
                state.sprites.getSprite("MONSTER_ELEMENTAL_CHEST"),
                "iap_view_title_no_more_ads",
                "iap_view_description_no_more_ads",
                "iap_view_description_purchased_no_more_ads"
        );
    }

    @Override
    protected void onPurchase(State state) {
        state.inAppPurchaseManager.purchaseNoMoreAds();
    }
}

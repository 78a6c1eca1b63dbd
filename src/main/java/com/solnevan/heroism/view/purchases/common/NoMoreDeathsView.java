/*
 * Purchase card for the no-deaths in-app item: it passes PurchaseView the stored purchased flag,
 * the death point sprite and its three text keys, and answers the purchase button by starting the
 * no-deaths purchase through the purchase manager.
 */
package com.solnevan.heroism.view.purchases.common;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;

public class NoMoreDeathsView extends PurchaseView {

    public NoMoreDeathsView(State state, ViewContext viewContext) {
        super(state, viewContext, state.values.iapNoMoreDeaths,
                SpriteUtil.getDeathPointSprite(state),
                "iap_view_title_no_more_deaths",
                "iap_view_description_no_more_deaths",
                "iap_view_description_purchased_no_more_deaths");
    }

    @Override
    protected void onPurchase(State state) {
        state.inAppPurchaseManager.purchaseNoMoreDeaths();
    }
}

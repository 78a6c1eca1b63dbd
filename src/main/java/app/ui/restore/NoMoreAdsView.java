/*
 * Defines the card for the "no more ads" purchase, passing its stat, chest sprite and three string
 * keys to PurchaseItemView.
 */
package app.ui.restore;

import app.game.ScreenScale;
import game.core.GameContext;

public class NoMoreAdsView extends PurchaseItemView {

	public NoMoreAdsView(final GameContext game, final ScreenScale uiContext) {
		super(game, uiContext, game.statsTracker.noMoreAdsPurchased,
				game.sprites.getSprite("MONSTER_ELEMENTAL_CHEST"),
				"iap_view_title_no_more_ads",
				"iap_view_description_no_more_ads",
				"iap_view_description_purchased_no_more_ads");
	}

}

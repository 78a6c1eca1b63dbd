/*
 * Header row for the list shop: currency, buy and sell buttons on the left, 5 scaled units apart,
 * then an expanding blank cell that pushes the gold display right.
 */
package ui.menu.list;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.shop.BuySellView;
import app.ui.shop.ShopView;

public class ListHeader extends BuySellView {
    public ListHeader(Game g, ScreenScale s, ScreenManager sm, ShopView sv) {
        super(g, s, sm, sv); int w = s.scaled(5);
        add(createCurrencyButton()); add(createBuyButton()).padLeft(w); add(createSellButton()).padLeft(w);
        add().expandX().fillX(); add(createGoldDisplay()).padLeft(w);
    }
}

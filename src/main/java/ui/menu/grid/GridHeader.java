/*
 * Lays out the grid shop's header as one row: the currency, buy and sell buttons on the left, an
 * expanding blank cell, and the gold display pushed to the right edge.
 */
package ui.menu.grid;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.shop.BuySellView;
import app.ui.shop.ShopView;

public class GridHeader extends BuySellView {
    public GridHeader(Game game, ScreenScale scale, ScreenManager screenManager, ShopView screen) {
        super(game, scale, screenManager, screen);
        // Gap of 5 scaled units placed left of every control after the first.
        int p = scale.scaled(5);
        add(createCurrencyButton());
        add(createBuyButton()).padLeft(p);
        add(createSellButton()).padLeft(p);
        add().expandX().fillX();
        add(createGoldDisplay()).padLeft(p);
    }
}

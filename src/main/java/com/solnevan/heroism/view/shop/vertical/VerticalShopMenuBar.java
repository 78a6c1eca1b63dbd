/*
 * Top bar of the vertical shop: main-screen, buy and sell buttons on the left, and the party's
 * gold on the right.
 */
package com.solnevan.heroism.view.shop.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.shop.common.ShopMenuBar;
import com.solnevan.heroism.view.shop.common.ShopScreen;

class VerticalShopMenuBar extends ShopMenuBar {
    VerticalShopMenuBar(State state, ViewContext viewContext, GameView gameView, ShopScreen shopScreen) {
        super(state, viewContext, gameView, shopScreen);

        int buttonPad = viewContext.getScaledSize(5);
        add(createMainScreenButton());
        add(createBuyButton()).padLeft(buttonPad);
        add(createSellButton()).padLeft(buttonPad);

        // This empty cell absorbs all spare width, which pushes the gold table to the right edge.
        add().expandX().fillX();

        add(createGoldTable()).padLeft(buttonPad);
    }
}

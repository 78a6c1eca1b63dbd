/*
 * Lays out the list shop's home page as a single column: the enter-shop button, the padded
 * bulk-sell panel and the exit view.
 */
package ui.menu.list;

import game.core.Game;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import ralsanix.ExitView;
import app.ui.shop.ShopSectionView;
import app.ui.shop.ShopView;

public class ListHomePage extends ShopSectionView {
    public ListHomePage(Game game, ScreenScale scale, ScreenManager sm, ShopView sv) { super(game, scale, sm, sv); }

    @Override public void initContent(ScreenManager mgr, ShopView screen) {
        ScreenScale s = ctx; Game g = game; int w = s.scaled(10);
        // Each row gets 10 scaled units above it, and its content is stretched to full width.
        row().padTop(w); add(buildEnterShopButton(g, s, screen)).expandX().fillX();
        row().padTop(w); add(SaveUtils.wrapInPaddedTable(s, buildBulkSellPanel())).expandX().fillX();
        row().padTop(w); add(new ExitView(g, s, mgr)).expandX().fillX();
        // Takes all leftover space, keeping the three rows above it at the top.
        row(); add().expand().fill(); // top-anchor
    }
}

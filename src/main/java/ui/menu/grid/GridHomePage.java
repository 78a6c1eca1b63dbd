/*
 * Builds the grid shop's home page as two columns in one row. The left column stacks a title, the
 * enter-shop button and the exit view, with 10 scaled units above each. The right column holds the
 * padded bulk-sell panel. Each column ends with an expanding blank cell, so its content stays at
 * the top.
 */
package ui.menu.grid;

import game.core.Game;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import ralsanix.ExitView;
import app.ui.shop.ShopSectionView;
import app.ui.shop.ShopView;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class GridHomePage extends ShopSectionView {
    public GridHomePage(Game game, ScreenScale scale, ScreenManager screenManager, ShopView screen) {
        super(game, scale, screenManager, screen);
    }

    @Override
    public void initContent(ScreenManager screenManager, ShopView screen) {
        ScreenScale ctx = this.ctx;
        Game game = this.game;
        // Serves both as the gap above each left-column row and as the right panel's left padding.
        int w = ctx.scaled(10);

        Table left = new Table(ctx.skin);
        left.row().padTop(w);
        left.add(createTitleLabel(game, ctx, "shop_view_home_title")).expandX().fillX();
        left.row().padTop(w);
        left.add(buildEnterShopButton(game, ctx, screen)).expandX().fillX();
        left.row().padTop(w);
        left.add(new ExitView(game, ctx, screenManager)).expandX().fillX();
        left.row();
        left.add().expand().fill(); // top-anchor

        add(left).expand().fill();

        // Right panel pinned to the top
        Table right = new Table(ctx.skin);
        right.add(SaveUtils.wrapInPaddedTable(ctx, buildBulkSellPanel())).padLeft(w).expand().fill();
        right.row();
        right.add().expand().fill(); // stretch vertically to keep top

        // The right column doesn't expand horizontally, so the left column, added with
        // expand().fill(), takes the remaining width.
        add(right).top();
    }
}

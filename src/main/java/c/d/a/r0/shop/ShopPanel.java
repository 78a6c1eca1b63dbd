/*
 * Builds a full-screen page holding a padded statistics view, with a shortcut bar appended beneath
 * it. The layout is created once in the constructor and attached to the stage inherited from
 * StatisticsPage, and it fills its parent.
 */
package c.d.a.r0.shop;

import app.common.ui.layout.LayoutUtil;
import game.core.Game;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.menu.sections.ShortcutBar;
import c.d.a.r0.h1.statistics.StatisticsPage;
import c.d.a.r0.h1.statistics.StatisticsView;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ShopPanel extends StatisticsPage {

    public ShopPanel(Game game, ScreenScale context, ScreenManager screenManager, boolean paused) {
        super(game, context, screenManager, paused);

        Table table = new Table(context.skin);
        table.pad(LayoutUtil.screenPadding(context.disposables, table, context, 5));
        table.setFillParent(true);
        stage.addActor(table);

        table.row();

        StatisticsView statisticsView = new StatisticsView(this.game, scale, global);
        table.add(SaveUtils.wrapInPaddedTable(scale, statisticsView)).expand().fill();
        table.row();

        // The bar reuses the paused flag that was passed on to the superclass.
        LayoutUtil.appendBottomBar(table, new ShortcutBar(game, context, screenManager, isPaused()));
    }
}

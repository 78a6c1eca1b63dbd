/*
 * Builds a full-screen page with a padded statistics view and an achievements bar added at the
 * bottom, attached to the stage inherited from StatisticsPage. Unlike the shop page, it starts no
 * explicit rows and adds its bar through addBottomBar.
 */
package c.d.a.r0.town;

import app.common.ui.layout.LayoutUtil;
import game.core.Game;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import ui.menu.screen.AchievementsScreenB;
import c.d.a.r0.h1.statistics.StatisticsPage;
import c.d.a.r0.h1.statistics.StatisticsView;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class TownPanel extends StatisticsPage {

    public TownPanel(Game game, ScreenScale context, ScreenManager screenManager, boolean paused) {
        super(game, context, screenManager, paused);

        Table table = new Table(context.skin);
        // The padding is scaled through the screen's disposables and context, as on the shop page.
        table.pad(LayoutUtil.screenPadding(context.disposables, table, context, 5));
        table.setFillParent(true);
        stage.addActor(table);

        StatisticsView statisticsView = new StatisticsView(this.game, scale, global);
        table.add(SaveUtils.wrapInPaddedTable(scale, statisticsView)).expand().fill();

        LayoutUtil.addBottomBar(table, new AchievementsScreenB(game, context, screenManager, isPaused()));
    }
}

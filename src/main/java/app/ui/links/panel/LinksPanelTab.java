/*
 * Panel version of the links screen. LayoutUtil places a padded outer table on the stage with
 * extra top padding. The table holds the padded links content and, on a new row, a navigation
 * panel tagged with ScreenType.LINKS.
 */
package app.ui.links.panel;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.save2.SaveUtils;
import app.ui.links.LinksTab;
import game.core.Game;
import layout.LayoutUtil;
import ui.panel.screen.ScreenNavigationPanel;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class LinksPanelTab extends LinksTab {

    public LinksPanelTab(Game game, ScreenScale context, ScreenManager screenManager) {
        super(game, context, screenManager);

        Table outerTable = new Table(context.skin);
        LayoutUtil.addPaddedRow(outerTable, LayoutUtil.createPadding(context.disposables, outerTable, context, 5), true, stage, outerTable).padTop(context.scaled(10));

        LinksPanelView linksView = new LinksPanelView(this.game, scale);
        outerTable.add(SaveUtils.wrapInPaddedTable(scale, linksView)).expand().fill();
        // The new row keeps the navigation panel below the content rather than beside it.
        outerTable.row();
        LayoutUtil.addScreenRow(outerTable, new ScreenNavigationPanel(game, context, screenManager, ScreenType.LINKS));
    }
}

/*
 * Menu version of the links screen. A padded outer table fills the stage and holds the links
 * content in a padded wrapper. An AchievementsScreenB bar, tagged with ScreenType.LINKS, is
 * attached to the same outer table.
 */
package app.ui.links.menu;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.save2.SaveUtils;
import app.ui.links.LinksTab;
import game.core.Game;
import layout.LayoutUtil;
import ui.menu.screen.AchievementsScreenB;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class LinksMenuTab extends LinksTab {

    public LinksMenuTab(Game game, ScreenScale context, ScreenManager screenManager) {
        super(game, context, screenManager);

        Table outerTable = new Table(context.skin);
        outerTable.pad(LayoutUtil.createPadding(context.disposables, outerTable, context, 5));
        outerTable.setFillParent(true);
        // Adding the outer table directly to the stage with fill-parent lets it size itself to the
        // whole screen.
        stage.addActor(outerTable);

        LinksMenuView contentView = new LinksMenuView(this.game, scale);
        outerTable.add(SaveUtils.wrapInPaddedTable(scale, contentView)).expand().fill();

        // The screen type passed here tells the bottom bar which screen it is attached to.
        AchievementsScreenB bottomTable = new AchievementsScreenB(game, context, screenManager, ScreenType.LINKS);
        LayoutUtil.attachScreenToTable(outerTable, bottomTable);
    }
}

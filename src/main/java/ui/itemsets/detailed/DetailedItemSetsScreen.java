/*
 * Item sets screen that attaches a padded root table to the stage and places a
 * DetailedItemSetsPanel in it as the active view. A ShortcutBar for ITEM_SETS is added below the
 * panel.
 */
package ui.itemsets.detailed;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.save2.SaveUtils;
import app.ui.menu.sections.ShortcutBar;
import game.core.GameContext;
import ui.itemsets.ItemSetsScreen;
import util.layout.LayoutUtil;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class DetailedItemSetsScreen extends ItemSetsScreen {
    public DetailedItemSetsScreen(GameContext context, ScreenScale theme, ScreenManager screenManager) {
        super(context, theme, screenManager);

        // Root table filling the stage, padded and with extra space at the top.
        Table paddingTable = new Table(theme.skin);
        LayoutUtil.attachFillingRoot(paddingTable, LayoutUtil.scaledPadding(theme.disposables, paddingTable, theme, 5), true, stage, paddingTable)
                .padTop(theme.scaled(10));

        // The panel is built from the inherited game, scale and screenManager fields and stored in
        // activeView; the cast only recovers the concrete type of that assignment.
        DetailedItemSetsPanel panel = (DetailedItemSetsPanel) (activeView = new DetailedItemSetsPanel(game, scale, this.screenManager));
        paddingTable.add(SaveUtils.wrapInPaddedTable(scale, panel)).expand().fill();
        paddingTable.row();

        LayoutUtil.addBottomBarBelow(paddingTable, new ShortcutBar(context, theme, screenManager, ScreenType.ITEM_SETS));
    }
}

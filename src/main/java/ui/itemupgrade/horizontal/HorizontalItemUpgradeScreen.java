/*
 * Lays out the horizontal item upgrade screen. A root table fills the stage and is padded to leave
 * room for the decoration. It holds the view returned by createView, wrapped in a padded table,
 * with a horizontal shortcut bar added below as the bottom panel.
 */
package ui.itemupgrade.horizontal;

import app.common.scene.layout.LayoutUtil;
import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.ui.itemupgrade.ItemUpgradeScreen;
import app.ui.itemupgrade.ItemUpgradeView;
import app.core.game.ui.menu.horizontal.HorizontalShortcutBar;
import app.save2.SaveUtils;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class HorizontalItemUpgradeScreen extends ItemUpgradeScreen {
    public HorizontalItemUpgradeScreen(Game game, ScreenScale scale, ScreenManager screenState) {
        super(game, scale, screenState);
        Stage stage = this.stage;
        Table table = new Table(scale.skin);
        {
            Table headerDecoration = table;
            int decorationSize = 5;
            // Padding is derived from the skin's decoration for this table at size 5.
            table.pad(LayoutUtil.computePadding(scale.disposables, headerDecoration, scale, decorationSize));
        }
        table.setFillParent(true);
        stage.addActor(table);
        // Stored in the inherited selectionPanel field; createView is the hook that picks the
        // orientation-specific view.
        selectionPanel = createView();
        table.add(SaveUtils.wrapInPaddedTable(this.scale, selectionPanel)).expand().fill();
        LayoutUtil.addBottomPanel(table, new HorizontalShortcutBar(game, scale, screenState, ScreenType.ITEM_UPGRADE));
    }

    public ItemUpgradeView createView() {
        return new HorizontalItemUpgradeView(game, scale, screenManager);
    }
}

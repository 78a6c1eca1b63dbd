/*
 * Lays out the vertical item upgrade screen. A root table is attached to the stage with decoration
 * padding plus extra scaled top padding. It holds the vertical view wrapped in a padded table,
 * followed by a row with the shortcut bar as footer.
 */
package ui.itemupgrade.vertical;

import app.common.scene.layout.LayoutUtil;
import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.ui.itemupgrade.ItemUpgradeScreen;
import app.ui.itemupgrade.ItemUpgradeView;
import app.ui.menu.sections.ShortcutBar;
import app.save2.SaveUtils;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class VerticalItemUpgradeScreen extends ItemUpgradeScreen {
  public VerticalItemUpgradeScreen(Game game, ScreenScale scale, ScreenManager screenState) {
    super(game, scale, screenState);
    Stage stage = this.stage;
    Table table = new Table(scale.skin);
    // The root table is passed both as the decoration target and as the table to attach; 10 scaled
    // units of top padding go onto the returned value.
    LayoutUtil.attachTable(table, LayoutUtil.computePadding(
        scale.disposables, table, scale, 5), true, stage, table).padTop(scale.scaled(10));
    selectionPanel = createView();
    table.add(SaveUtils.wrapInPaddedTable(this.scale, selectionPanel)).expand().fill();
    // A new row puts the footer below the view rather than beside it.
    table.row();
    LayoutUtil.addFooterPanel(table, new ShortcutBar(game, scale, screenState, ScreenType.ITEM_UPGRADE));
  }

  public ItemUpgradeView createView() {
    return new VerticalItemUpgradeView(game, scale, screenManager);
  }
}

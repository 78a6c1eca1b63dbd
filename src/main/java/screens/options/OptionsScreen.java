/*
 * Sets up a padded container through LayoutUtil.configureTable, with 10 extra scaled units of top
 * padding. The container holds the options view wrapped in a padded table, with a ShortcutBar
 * built for ScreenType.CREDITS below it.
 */
package screens.options;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.save2.SaveUtils;
import app.ui.credits.CreditsPage;
import app.ui.layout.LayoutUtil;
import app.ui.menu.sections.ShortcutBar;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class OptionsScreen extends CreditsPage {
  public OptionsScreen(Game game, ScreenScale scale, ScreenManager screen) {
    super(game, scale, screen);

    Stage stage = this.stage;
    Table container = new Table(scale.skin);
    int edgePadding = LayoutUtil.computePadding(scale.disposables, container, scale, 5);
    LayoutUtil.configureTable(container, edgePadding, true, stage, container).padTop(
        scale.scaled(10));

    OptionsMenuScreen menu = new OptionsMenuScreen(this.game, this.scale);
    container.add(SaveUtils.wrapInPaddedTable(this.scale, menu)).expand().fill();
    // Starting a new row places the shortcut bar under the menu instead of beside it.
    container.row();
    LayoutUtil.addShortcutBar(container, new ShortcutBar(game, scale, screen,
        ScreenType.CREDITS));

  }
}

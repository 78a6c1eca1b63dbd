package app.ui.loadgame.view;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.ui.menu.sections.ShortcutBar;
import c.game.core.ui.save.common.SaveScreenBase;
import app.save2.SaveUtils;
import c.shared.layout.util.LayoutUtil;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Load screen: one column, with the save list on top and ShortcutBar on a row of its own below it.
 */
public class LoadScreen extends SaveScreenBase {
    /**
     * Creates a save screen with a single column layout.
     * @param game The current game.
     * @param scale The screen scale.
     * @param screenManager The screen manager.
     */
    public LoadScreen(Game game, ScreenScale scale, ScreenManager screenManager) {
        super(game, scale, screenManager);

        // Create layout.
        Stage stage = this.stage;
        Table layoutTable = new Table(scale.skin);
        layoutTable.pad(LayoutUtil.computePad(scale.disposables, layoutTable, scale, 5));
        layoutTable.setFillParent(true);
        stage.addActor(layoutTable);

        // Wrap the save view factory in a padded table.
        layoutTable.row();
        // row() was called just before this, so the list starts on a fresh row.
        LoadViewFactory saveScreenContents = new LoadViewFactory(this.game, this.screenScale);
        layoutTable.add(SaveUtils.wrapInPaddedTable(this.screenScale, saveScreenContents)).expand().fill();
        // Opens a new row, padded by a scaled 5, before the shortcut bar is added, so the bar sits
        // below the list and not beside it.
        layoutTable.row().padTop(scale.scaled(5));

        // Add the screen shortcut table.
        LayoutUtil.addContentAfterRow(layoutTable, new ShortcutBar(game, scale, screenManager, ScreenType.SAVE));
    }

}

package app.ui.savegame.view;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import ui.menu.screen.AchievementsScreenB;
import c.game.core.ui.save.common.SaveScreenBase;
import app.save2.SaveUtils;
import c.shared.layout.util.LayoutUtil;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Save screen: the list of saves fills the stage, and the shortcut table is added to the same
 * layout table.
 */
public class SaveScreen extends SaveScreenBase {
    /**
     * Create a new save screen.
     * @param game The game to create the save screen for.
     * @param scale The screen scale.
     * @param screenManager The screen manager.
     */
    public SaveScreen(Game game, ScreenScale scale, ScreenManager screenManager) {
        super(game, scale, screenManager);

        // Create layout.
        Stage stage = this.stage;
        // The outer layout table is padded from the screen scale and holds every widget on this
        // screen.
        Table layoutTable = new Table(scale.skin);
        layoutTable.pad(LayoutUtil.computePad(scale.disposables, layoutTable, scale, 5));
        // setFillParent keeps the table sized to the stage, so the padded contents resize with it.
        layoutTable.setFillParent(true);
        stage.addActor(layoutTable);

        // Wrap the save view factory in a padded table.
        SaveViewFactory saveScreenContents = new SaveViewFactory(this.game, this.screenScale);

        // Add the contents to the layout table.
        layoutTable.add(SaveUtils.wrapInPaddedTable(this.screenScale, saveScreenContents)).expand().fill();

        // Add the screen shortcut table.
        LayoutUtil.addContent(layoutTable, new AchievementsScreenB(game, scale, screenManager, ScreenType.SAVE));
    }
}

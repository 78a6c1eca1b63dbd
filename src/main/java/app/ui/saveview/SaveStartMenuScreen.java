/*
 * Start-menu screen whose constructor fills the inherited stage with one table that covers the
 * whole stage. That table is padded by the amount LayoutUtil computes and holds the save list,
 * wrapped in a padded table that expands and fills.
 */
package app.ui.saveview;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.save2.SaveUtils;
import app.ui.layout.LayoutUtil;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import game.core.GameContext;
import ui.screen.saves.base.StartMenuScreen;

public class SaveStartMenuScreen extends StartMenuScreen {
    public SaveStartMenuScreen(GameContext game, ScreenScale uiScale, ScreenManager controller) {
        super(game, uiScale, controller);

        Stage stage = this.stage;

        Table menuContainer = new Table(uiScale.skin);
        menuContainer.pad(LayoutUtil.computeTablePadding(uiScale.disposables, menuContainer, uiScale, 5));
        menuContainer.setFillParent(true);

        stage.addActor(menuContainer);

        menuContainer.row();

        // The list is built from the screen's own fields, not the constructor arguments
        SaveListContent saveView = new SaveListContent(this.game, this.uiScale);
        menuContainer.add(SaveUtils.wrapInPaddedTable(this.uiScale, saveView)).expand().fill();
        // Aligns the table's content to the top edge instead of centering it.
        menuContainer.top();
    }
}

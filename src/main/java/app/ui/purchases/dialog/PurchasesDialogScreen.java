/*
 * Builds the dialog form of the purchases screen on the inherited stage. A root table sized to the
 * stage and padded by LayoutUtil.computePadding holds the purchases content, wrapped in a padded
 * table, followed by a section row with an AchievementsScreenB for ScreenType.PURCHASES.
 */
package app.ui.purchases.dialog;

import game.core.GameContext;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import ui.menu.screen.AchievementsScreenB;
import app.ui.restore.PurchasesTabBase;
import com.shared.ui.layout.LayoutUtil;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class PurchasesDialogScreen extends PurchasesTabBase {
    public PurchasesDialogScreen(GameContext game, ScreenScale uiContext, ScreenManager screenManager) {
        super(game, uiContext, screenManager);
        Stage stage = this.stage;
        Table table = new Table(uiContext.skin);
        table.pad(LayoutUtil.computePadding(uiContext.disposables, table, uiContext, 5));
        // Filling the parent sizes the root table to the stage, so the content cell's expand and
        // fill take the whole screen inside the padding.
        table.setFillParent(true);
        stage.addActor(table);

        PurchasesDialogContent content = new PurchasesDialogContent(this.game, this.uiContext);
        // The content cell expands, so the section row below it only gets the height it needs.
        table.add(SaveUtils.wrapInPaddedTable(this.uiContext, content)).expand().fill();

        LayoutUtil.addSectionRow(table,
                new AchievementsScreenB(game, uiContext, screenManager, ScreenType.PURCHASES));
    }

}

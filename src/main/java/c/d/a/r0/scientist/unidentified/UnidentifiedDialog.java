/*
 * Builds the dialog around an UnidentifiedScientistView. An outer table is attached to the stage
 * through LayoutUtil with scaled padding and an extra top pad. The wrapped view takes the
 * expanding main row, and a shortcut bar tied to the scientist screen type fills the bottom row.
 */
package c.d.a.r0.scientist.unidentified;

import app.common.ui.layout.LayoutUtil;
import game.core.Game;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.ui.menu.sections.ShortcutBar;
import c.d.a.r0.scientist.base.ScientistDialogBase;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class UnidentifiedDialog extends ScientistDialogBase {

    public UnidentifiedDialog(Game game, ScreenScale scale, ScreenManager screenManager) {
        super(game, scale, screenManager);

        Stage stage = this.stage;

        Table dialogOuterTable = new Table(scale.skin);
        int padding = LayoutUtil.scaledPadding(scale.disposables, dialogOuterTable, scale, 5);
        LayoutUtil.attachToStage(dialogOuterTable, padding, true, stage, dialogOuterTable).padTop(scale.scaled(10));

        {
            // Stored in the inherited view field; its constructor picks its layout from the
            // current item count.
            this.view = new UnidentifiedScientistView(this.game, this.scale, this.screenManager);

            dialogOuterTable.add(SaveUtils.wrapInPaddedTable(this.scale, this.view)).expand().fill();
        }
        // Ends the view's row, so the shortcut bar starts a new row below it.
        dialogOuterTable.row();
        {
            Actor backButton = new ShortcutBar(game, scale, screenManager, ScreenType.SCIENTIST);
            LayoutUtil.addBottomRow(dialogOuterTable, backButton);
        }
    }
}

/*
 * Builds the dialog around an IdentifiedScientistView. A padded outer table fills the dialog's
 * stage, and the view, wrapped in a padded table, takes the expanding main cell. A back button
 * tied to the scientist screen type is placed at the bottom through LayoutUtil.
 */
package c.d.a.r0.scientist.identified;

import app.common.ui.layout.LayoutUtil;
import game.core.Game;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import ui.menu.screen.AchievementsScreenB;
import c.d.a.r0.scientist.base.ScientistDialogBase;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class IdentifiedDialog extends ScientistDialogBase {

    public IdentifiedDialog(Game game, ScreenScale scale, ScreenManager screenManager) {
        super(game, scale, screenManager);

        Stage stage = this.stage;

        Table outerDialogTable = new Table(scale.skin);

        int padding = LayoutUtil.scaledPadding(scale.disposables, outerDialogTable, scale, 5);
        outerDialogTable.pad(padding);
        outerDialogTable.setFillParent(true);
        stage.addActor(outerDialogTable);

        // Stored in the inherited view field; its constructor already picks its layout from the
        // item count at this moment.
        this.view = new IdentifiedScientistView(this.game, this.scale, this.screenManager);

        outerDialogTable.add(SaveUtils.wrapInPaddedTable(this.scale, this.view)).expand().fill();

        Actor backButton = new AchievementsScreenB(game, scale, screenManager, ScreenType.SCIENTIST);
        LayoutUtil.addBottom(outerDialogTable, backButton);
    }


}

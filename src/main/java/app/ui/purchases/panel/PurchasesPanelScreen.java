/*
 * Builds the panel form of the purchases screen on the inherited stage. The root table starts with
 * a header row made by LayoutUtil.addHeaderRow from the stage and the computed padding. Below that
 * come the purchases content, wrapped in a padded table, and a ShortcutBar section for
 * ScreenType.PURCHASES.
 */
package app.ui.purchases.panel;

import game.core.GameContext;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.ui.menu.sections.ShortcutBar;
import app.ui.restore.PurchasesTabBase;
import com.shared.ui.layout.LayoutUtil;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class PurchasesPanelScreen extends PurchasesTabBase {
    public PurchasesPanelScreen(GameContext game, ScreenScale uiContext, ScreenManager screenManager) {
        super(game, uiContext, screenManager);
        Stage stage = this.stage;
        Table table = new Table(uiContext.skin);
        int mediumPadding = LayoutUtil.computePadding(uiContext.disposables, table, uiContext, 5);
        // The header row is pushed down a scaled 10 pixels. The padding from computePadding is
        // passed to the header here instead of being applied to the table.
        LayoutUtil.addHeaderRow(table, mediumPadding, true, stage, table).padTop(uiContext.scaled(10));

        PurchasesPanelContent content = new PurchasesPanelContent(this.game, this.uiContext);
        table.add(SaveUtils.wrapInPaddedTable(this.uiContext, content)).expand().fill();
        // Ends the content row so that the shortcut section starts below it.
        table.row();

        LayoutUtil.addSection(table,
                new ShortcutBar(game, uiContext, screenManager, ScreenType.PURCHASES));
    }

}

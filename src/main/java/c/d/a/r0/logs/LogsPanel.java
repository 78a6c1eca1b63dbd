/*
 * Builds the action bar above the logs view. The bar is one row holding a menu button, a back
 * button, a spacer that takes the spare width, and a clear-logs button wired to ClearLogsListener.
 * The background is always painted, but the row is only built when the game has an active menu.
 */
package c.d.a.r0.logs;

import game.core.Game;
import app.palette.OverlayColors;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.menu.ActionBar;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class LogsPanel extends ActionBar {
    public LogsPanel(Game game, ScreenScale uiContext, ScreenManager screenManager, ScreenType screenType) {
        super(uiContext, screenType);

        setBackground(uiContext.disposables.createDrawable(OverlayColors.backgroundColor));

        // With no active menu the constructor stops here, leaving an empty bar with just its
        // background.
        if (game.activeMenu == null) {
            return;
        }

        int outerPad = uiContext.scaled(5);

        this.row();
        Table menuBarTable = new Table(uiContext.skin);

        menuBarTable
            .add(createMenuButton(game, uiContext, screenManager))
            .padRight(outerPad);
        menuBarTable
            .add(createBackButton(game, uiContext, screenManager))
            .padRight(outerPad);

        // This empty cell expands over all leftover width, which pushes the clear-logs button to
        // the right end of the bar.
        menuBarTable
            .add()
            .fillX()
            .expandX();

        // Both paddings go through uiContext.scaled, so the gaps grow and shrink with the screen
        // scale.
        int rightAlignPad = uiContext.scaled(5);
        int internalPad = uiContext.scaled(10);

        {
            Button menuButton = new Button(uiContext.disposables.buttonStyle());
            menuButton.pad(internalPad);
            String clearLogsText = game.scheduler.strings.get("logs_view_clear_logs");
            // If the string table has no entry for the key, the label gets empty text rather than
            // null.
            Label menuButtonLabel = new Label(clearLogsText == null ? "" : clearLogsText, getSkin());
            menuButtonLabel.setAlignment(Align.center);
            menuButton.add(menuButtonLabel).padLeft(rightAlignPad);
            menuButton.addListener(new ClearLogsListener(this, game));
            menuBarTable.add(menuButton).padRight(outerPad);
        }

        this.add(menuBarTable).fillX().expandX();
    }
}

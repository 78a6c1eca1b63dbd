/*
 * Places a ResumeGamePanel, scaled through scaleActor, on a stage-filling table with a backdrop
 * color and aligned to the top. Entering the screen runs onUpdate, which hides the resume button
 * and restarts the delay that the panel checks on every draw.
 */
package app.ui.resume;

import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.palette.OverlayColors;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ResumeGameScreen extends BaseScreen {
    public final ResumeGamePanel resumePanel;

    public ResumeGameScreen(GameContext gameContext, ScreenScale uiContext, ScreenManager screenManager) {
        super(gameContext, uiContext, screenManager);

        Stage stage = this.stage;

        Table parentTable = new Table(uiContext.skin);
        parentTable.setBackground(uiContext.disposables.createColorDrawable(OverlayColors.backdrop));
        parentTable.pad(uiContext.scaled(5));
        parentTable.setFillParent(true);
        stage.addActor(parentTable);

        resumePanel = new ResumeGamePanel(game, scale);
        parentTable.add(scaleActor(resumePanel)).expand().fill();
        parentTable.top();
    }

    @Override
    public void onUpdate(ScreenType previousScreen) {
        // Hide the resume button and restart its delay.
        resumePanel.resumeStartTime = System.nanoTime();
        // Once four seconds have passed since this timestamp, the panel's draw enables and shows
        // the button again.
        resumePanel.resumeButton.setDisabled(true);
        resumePanel.resumeButton.setVisible(false);
    }

    @Override
    public ScreenType getCategory() {
        return ScreenType.RESUME;
    }
}

/*
 * Centered panel showing the game name, an explanatory label and a resume button wired to
 * ResumeButtonListener. The owning screen hides and disables the button and stamps
 * resumeStartTime. Each draw then measures the time elapsed since that stamp and reveals and
 * enables the button once four seconds have passed.
 */
package app.ui.resume;

import app.game.ScreenScale;
import app.palette.OverlayColors;
import game.core.GameContext;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;

public class ResumeGamePanel extends Table {

    public final GameContext context;
    public final ScreenScale uiScale;
    public TextButton resumeButton;
    /**
     * System.nanoTime value taken when the button was last hidden; ResumeGameScreen.onUpdate sets
     * it.
     */
    public long resumeStartTime;

    public ResumeGamePanel(GameContext context, ScreenScale uiScale) {
        super(uiScale.skin);
        this.uiScale = uiScale;
        this.context = context;

        final int spacing = uiScale.scaled(30);

        row();
        String gameNameText = context.scheduler.bundle.get("game_name");
        Label gameName = new Label(gameNameText == null ? "" : gameNameText, getSkin());
        // Double font scale with wrapping keeps a long title within the panel's width.
        gameName.setFontScale(2f);
        gameName.setAlignment(Align.center);
        gameName.setWrap(true);
        gameName.setColor(OverlayColors.accent);
        add(gameName).center().expandX().fillX();

        row().padTop(spacing);
        String resumeFirstText = context.scheduler.bundle.get("resume_game_first_label");
        Label resumeFirstLabel = new Label(resumeFirstText == null ? "" : resumeFirstText, getSkin());
        resumeFirstLabel.setWrap(true);
        resumeFirstLabel.setColor(OverlayColors.body);
        add(resumeFirstLabel).center().expandX().fillX();

        row().padTop(spacing);
        String resumeButtonText = context.scheduler.bundle.get("resume_game_button");
        resumeButton = uiScale.disposables.newTextButton(context,
                resumeButtonText != null ? resumeButtonText : "");
        add(resumeButton);
        resumeButton.addListener(new ResumeButtonListener(this));
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Show the resume button again four seconds after it was hidden.
        long millis = (System.nanoTime() - resumeStartTime) / 1_000_000;
        // Nanoseconds are divided down to milliseconds: if onUpdate ran 4.2 s ago, the difference
        // is 4,200,000,000 ns, giving 4200 ms, which passes the check.
        if (millis >= 4000) {
            resumeButton.setDisabled(false);
            resumeButton.setVisible(true);
        }
        super.draw(batch, parentAlpha);
    }
}

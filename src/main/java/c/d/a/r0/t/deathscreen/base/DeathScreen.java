/*
 * Shows the death overlay: a shaded full-screen table that holds a DeathView supplied by the
 * subclass through createDeathView. On each entry, onEnter resets the view. It picks a new note,
 * rebuilds the upgrade list through refreshContent, and puts the resurrect button and any escape
 * button back into a locked, fully filled state. DeathView.draw then unlocks them over time.
 */
package c.d.a.r0.t.deathscreen.base;

import game.core.GameContext;
import app.palette.OverlayColors;
import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.ui.FillTextButton;
import app.pathing.RandomUtil;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public abstract class DeathScreen extends BaseScreen {
    public final DeathView view;

    public DeathScreen(GameContext game, ScreenScale context, ScreenManager screenManager) {
        super(game, context, screenManager);
        Stage stage = this.stage;
        Table fullTable = new Table(context.skin);
        fullTable.setBackground(context.disposables.circleDrawable(OverlayColors.screenShade));
        fullTable.setFillParent(true);
        stage.addActor(fullTable);
        fullTable.row();
        // The view is created inside this constructor, so createDeathView runs before any subclass
        // field is assigned.
        view = createDeathView(game, context);
        fullTable.add(view).expand().fill();
        fullTable.top();
    }

    @Override
    public void onEnter(ScreenType previousScreenType) {
        DeathView view = this.view;
        // These are cleared before refreshContent because refreshContent only sets them when it
        // builds the escape panel; a leftover reference would keep draw updating a button from an
        // earlier death.
        view.escapeTable = null;
        view.escapeButton = null;
        view.contentTable.clearChildren();
        String[] notes = view.noteTexts;
        String note;
        if (notes.length > 1) {
            // Pick a note that differs from the one shown last time.
            do {
                String[] choices = view.noteTexts;
                note = choices[RandomUtil.nextInt(choices.length)];
            } while (note.equals(view.currentNote));
        } else {
            // With a single note, that note is reused as is; noteTexts must hold at least one
            // entry.
            note = notes[0];
        }
        view.currentNote = note;
        view.noteLabel.setText(note);
        view.refreshContent();
        view.resurrectTable.setBackground(view.disabledBackground);
        FillTextButton resurrectButton = view.resurrectButton;
        resurrectButton.fillPercent = 100;
        resurrectButton.setDisabled(true);
        Table escapeTable = view.escapeTable;
        if (escapeTable != null) {
            escapeTable.setBackground(view.disabledBackground);
            FillTextButton escapeButton = view.escapeButton;
            escapeButton.fillPercent = 100;
            escapeButton.setDisabled(true);
        }
    }

    @Override
    public ScreenType getScreenType() {
        return ScreenType.DEATH;
    }

    public abstract DeathView createDeathView(GameContext gameContext, ScreenScale context);
}

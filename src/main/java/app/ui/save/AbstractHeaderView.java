/*
 * Base for the header of the save list: a save-slot panel drawn on the focus background that can
 * offer a button saving the current game. The button only calls the renderer's saveGame; it does
 * not rebuild this panel.
 */
package app.ui.save;

import app.game.ScreenScale;
import app.save.SaveSummary;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public abstract class AbstractHeaderView extends SaveSlotPanel {


    public AbstractHeaderView(final GameContext game, final ScreenScale context, SaveSummary saveGame) {
        super(game, context, saveGame);
        setBackground(context.disposables.focusDrawable);
    }

    public Table buildSaveButton() {
        final GameContext gameContext = game;
        ScreenScale context = uiContext;
        int padding =  context.scaled(5);

        Table actions = new Table(context.skin);
        actions.row();

        String saveText = gameContext.scheduler.strings.getString("save_view_button_save");
        // A missing localized string becomes an empty button label rather than null text.
        Actor save = context.disposables.newTextButton(gameContext, saveText == null ? "" : saveText);
        actions.add(save).pad(padding);
        save.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                gameContext.gameRenderer.saveGame();
            }
        });

        return actions;
    }
}

/*
 * Change listener for the new-game button that resets the game state through
 * GameStateReset.resetGame, using the game context it was given.
 */
package app.ui.save;

import app.action.GameStateReset;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class NewGameListener extends ChangeListener {

    public final GameContext game;

    public NewGameListener(SaveSlotListPanel saveSlotListPanel, GameContext game) {
        this.game = game;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        GameStateReset.resetGame(game);
    }
}

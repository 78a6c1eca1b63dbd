/*
 * Starts the game from the splash screen. On click, both screen managers held by the renderer
 * switch to their default screens. The play button is then unchecked so it does not stay in its
 * toggled state.
 */
package c.d.a.r0.splash;

import game.core.Game;
import app.game.GameView;
import app.game.ScreenManager;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class PlayButtonListener extends ChangeListener {
    public final Game game;
    public final TextButton playButton;

    public PlayButtonListener(SplashContent content, Game game, TextButton playButton) {
        this.game = game;
        this.playButton = playButton;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        GameView gameView = this.game.renderer;
        ScreenManager firstView = gameView.firstView;
        firstView.switchTo(firstView.defaultScreen);
        ScreenManager secondView = gameView.secondView;
        secondView.switchTo(secondView.defaultScreen);

        this.playButton.setChecked(false);
    }
}

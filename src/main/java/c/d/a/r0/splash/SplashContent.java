/*
 * Lays out the splash foreground in three rows. The first is the game name as a double-size
 * centred title in the title colour. The second is an expanding empty cell that pushes the rest
 * down, and the third is a fixed-width play button wired to PlayButtonListener. Both texts come
 * from the game's string table, and a missing key gives empty text.
 */
package c.d.a.r0.splash;

import game.core.Game;
import app.palette.OverlayColors;
import app.game.ScreenScale;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;

public class SplashContent extends Table {

    public SplashContent(Game game, ScreenScale uiContext) {
        super(uiContext.skin);

        int padding = uiContext.scaled(20);

        row();
        String gameName = game.scheduler.strings.get("game_name");
        Label label = new Label(gameName == null ? "" : gameName, uiContext.skin);
        label.setFontScale(2);
        label.setAlignment(Align.center);
        label.setColor(OverlayColors.titleColor);
        add(label).center().expandX().fillX().pad(padding);

        row();
        add().expand().fill();
        String playText = game.scheduler.strings.get("splash_screen_play_button");
        TextButton playButton = uiContext.disposables.newTextButton(game, playText != null ? playText : "");
        playButton.addListener(new PlayButtonListener(this, game, playButton));
        // The width is set both on the button and on its cell. The table layout applies the cell's
        // width.
        float buttonWidth = uiContext.scaled(200);
        playButton.setWidth(buttonWidth);
        row();
        add(playButton).width(buttonWidth).pad(padding);
    }
}

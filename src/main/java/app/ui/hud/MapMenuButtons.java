/*
 * Builds the HUD's map and menu buttons. Each factory method fetches a sprite, wraps it in a
 * toggle button from uiScale.disposables and attaches a listener that asks the ScreenManager to
 * switch screens. The buttons are returned to the caller rather than added to this table, so the
 * caller decides where they are placed.
 */
package app.ui.hud;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.SpriteImageButton;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.sprite.Sprite;
import game.core.GameContext;

public class MapMenuButtons extends Table {

    public MapMenuButtons(ScreenScale uiScale) {
        super(uiScale.skin);
    }

    /**
     * game and controller are final because the anonymous listener captures them.
     * controller.mapScreen is read when the button is clicked, not when it is built.
     */
    public Button createMapButton(final GameContext game, ScreenScale uiScale, final ScreenManager controller) {
        Sprite lockSprite = game.sprites.getSprite("MISC_MAP_BUTTON");
        SpriteImageButton lockButton = uiScale.disposables.toggleButton(game, lockSprite, false, false);
        lockButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                controller.switchTo(controller.mapScreen);
            }
        });
        return lockButton;
    }

    public Button createMenuButton(final GameContext game, ScreenScale uiScale, final ScreenManager controller) {
        Sprite lockSprite = game.sprites.getSprite("MISC_MENU_BUTTON");
        SpriteImageButton lockButton = uiScale.disposables.toggleButton(game, lockSprite, false, false);
        lockButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                controller.switchTo(controller.menuScreen);
            }
        });
        return lockButton;
    }

}

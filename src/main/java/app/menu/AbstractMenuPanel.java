/*
 * Base table for side panels that stack sprite buttons. Subclasses supply one filler row through
 * fillRows, and padRows calls it often enough to bring the stack up to four rows. The shared
 * helpers build three buttons through the sprite-button factory in context.disposables: a disabled
 * statue used as filler, a door that switches to the game screen, and a menu button that switches
 * to the menu screen.
 */
package app.menu;

import game.core.GameContext;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.SpriteImageButton;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.sprite.Sprite;

public abstract class AbstractMenuPanel extends Table {

    public abstract void fillRows(GameContext game, ScreenScale context, Table table);

    // Adds filler rows until the table holds at least four rows.
    public void padRows(GameContext game, ScreenScale context, Table table, int currentRowCount) {
        // Each missing row costs one fillRows call. With currentRowCount 1 the loop runs for i =
        // 1, 2 and 3 and makes three calls; a count of 4 or more makes none.
        int desiredRowCount = 4;
        if (currentRowCount >= desiredRowCount) {
            return;
        }
        for (int i = currentRowCount; i < desiredRowCount; i++) {
            fillRows(game, context, table);
        }
    }

    public AbstractMenuPanel(ScreenScale context) {
        // Skin and background both come from the shared ScreenScale, so every panel matches the
        // screen it sits on.
        super(context.skin);
        setBackground(context.disposables.getBackground());
    }

    public Button createStatueButton(GameContext game, ScreenScale context) {
        Sprite sprite = game.sprites.getSprite("DECOR_STATUE");
        Button button = context.disposables.createSpriteButton(game, sprite, false, false);
        // Disabled so the statue only takes up a slot and does not respond to presses.
        button.setDisabled(true);
        return button;
    }

    public Button createDoorButton(GameContext game, ScreenScale context, final ScreenManager screenManager) {
        Sprite sprite = game.sprites.getSprite("DOOR_WOOD_FRONT_CLOSED");
        SpriteImageButton button = context.disposables.createSpriteButton(game, sprite, false, false);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                screenManager.switchTo(screenManager.gameScreen);
            }
        });

        return button;
    }

    public Button createMenuButton(GameContext game, ScreenScale context, final ScreenManager screenManager) {
        Sprite sprite = game.sprites.getSprite("MISC_MENU_BUTTON");
        SpriteImageButton button = context.disposables.createSpriteButton(game, sprite, false, false);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                screenManager.switchTo(screenManager.menuScreen);
            }
        });

        return button;
    }
}

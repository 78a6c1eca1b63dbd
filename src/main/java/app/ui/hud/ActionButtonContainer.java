/*
 * Shows one star button that opens the action screen, but only for a short time after level
 * loading starts. isActive runs from draw on every frame. It watches the loading flag and the open
 * menu's index, and restarts the timer when either changes. draw rebuilds the table's single cell
 * only when the visible state flips, so the button is not recreated every frame. rightAligned
 * chooses left padding for a row layout and top padding for a column layout.
 */
package app.ui.hud;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.SpriteImageButton;
import app.ui.SpriteUtil;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.sprite.Sprite;
import game.core.GameContext;

public class ActionButtonContainer extends Table implements Activatable {

    public final GameContext game;
    public final ScreenScale context;
    public final ScreenManager controller;
    public final boolean rightAligned;
    /**
     * Starts false, so the first call made while loading is under way counts as a change and
     * restarts the timer.
     */
    public boolean wasActive;
    /**
     * Compared only while a menu is open, so a menu that reopens at the same index does not
     * restart the timer.
     */
    public int lastValue;
    public long lastChangeTime;
    public boolean buttonShown;

    public ActionButtonContainer(GameContext game, ScreenScale context, ScreenManager controller, boolean rightAligned) {
        super(context.skin);
        this.game = game;
        this.context = context;
        this.controller = controller;
        this.rightAligned = rightAligned;
        lastChangeTime = game.frameStart;
        buttonShown = false;
    }

    /**
     * Calling this updates the stored menu index (while a menu is active) and loading flag, and
     * restarts the timer when either changes.
     */
    @Override
    public boolean isActive() {
        boolean active = game.levelBuilder.isLoading();
        if (game.activeMenu != null) {
            int value = game.activeMenu.state.index;
            if (value != lastValue) {
                lastValue = value;
                lastChangeTime = game.frameStart;
            }
        }
        if (wasActive != active) {
            wasActive = active;
            lastChangeTime = game.frameStart;
        }
        // Example: loading starts at frameStart 1000, so the result is true through 999 units
        // later (1049) and false from 1050. A change of menu index moves that start forward.
        if (!active || (game.frameStart - lastChangeTime) >= 50) {
            active = false;
        }
        return active;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        boolean active = isActive();
        if (buttonShown != active) {
            buttonShown = active;
            // A flip to hidden leaves the table empty, and a flip to shown adds a newly built
            // button.
            clearChildren();
            if (buttonShown) {
                if (rightAligned) {
                    add(createActionButton()).padLeft(context.scaled(5));
                } else {
                    add(createActionButton()).padTop(context.scaled(5));
                }
            }
        }
        super.draw(batch, parentAlpha);
    }

    public final Button createActionButton() {
        Sprite buttonSprite = SpriteUtil.getGreenStarSprite(game);
        SpriteImageButton btn = context.disposables.toggleButton(game, buttonSprite, false, true);
        btn.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                controller.switchTo(controller.actionScreen);
            }
        });
        return btn;
    }
}

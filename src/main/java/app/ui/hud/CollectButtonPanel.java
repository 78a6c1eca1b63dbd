/*
 * Shows a single button that opens the loot screen, but only for a short window after the party's
 * resource total or its "any character acting" flag changes. isActive recomputes both values from
 * game.levelBuilder.creatures. When either value differs from the stored one, it restarts a timer
 * based on game.frameStart. draw calls isActive and rebuilds its only child only when the result
 * flips.
 */
package app.ui.hud;

import c.d.a.l0.character.Creature;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.SpriteImageButton;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import game.core.GameContext;

import java.util.List;

public class CollectButtonPanel extends Table implements Activatable {
    public final GameContext game;
    public final ScreenManager callbacks;
    public final ScreenScale uiContext;
    public final boolean alignLeft;
    /**
     * Sum of resources.value over all creatures at the last isActive call. It starts at 0, so an
     * initial sum of 0 does not restart the window.
     */
    public int itemTotal;
    public long lastChangeTime;
    public boolean collectReady;
    public boolean buttonShown;

    public CollectButtonPanel(GameContext game,
                              ScreenScale uiContext, ScreenManager callbacks,
                              boolean alignLeft) {
        super(uiContext.skin);

        this.game = game;
        this.uiContext = uiContext;
        this.callbacks = callbacks;
        this.alignLeft = alignLeft;
        this.lastChangeTime = game.frameStart;
        this.buttonShown = false;
    }

    @Override
    public boolean isActive() {
        int itemCount = 0;
        boolean countActor = false;
        List<Creature> creatures = game.levelBuilder.creatures;
        int size = creatures.size();
        for (int index = 0; index < size; index++) {
            Creature hero = creatures.get(index);
            itemCount+=hero.resources.value;
            // True when any creature's action state value is positive. The loop still visits every
            // creature so that the resource sum is complete.
            countActor = (hero.getActionState().value > 0) || countActor;
        }
        // Any change restarts the short window in which the button is shown.
        if (itemTotal != itemCount) {
            lastChangeTime = game.frameStart;
            itemTotal = itemCount;
        }
        if (collectReady != countActor) {
            lastChangeTime = game.frameStart;
            collectReady = countActor;
        }
        // Example: a change seen at frameStart 1000 keeps the panel active through 1049 and
        // inactive from 1050, in frameStart's own units, as long as the flag stays true.
        boolean active = countActor
                && (game.frameStart - lastChangeTime < 50);
        return active;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        final boolean active = isActive();
        // Children are rebuilt only on a flip, so a new button and listener are created once per
        // showing rather than every frame.
        if (buttonShown != active) {
            buttonShown = active;
            clearChildren();
            if (buttonShown) {
                if (alignLeft) {
                    add(createCollectButton())
                            .padLeft(uiContext.scaled(5));
                } else {
                    add(createCollectButton())
                            .padTop(uiContext.scaled(5));
                }
            }
        }
        super.draw(batch, parentAlpha);
    }

    public final Button createCollectButton() {
        final SpriteImageButton button = uiContext.disposables.toggleButton(
                game, game.activeMenu.sprite, false, true);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Any change event on the toggle, including a change of its checked state,
                // switches to callbacks.lootScreen.
                callbacks.switchTo(callbacks.lootScreen);
            }
        });
        return button;
    }

}

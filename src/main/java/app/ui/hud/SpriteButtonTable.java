/*
 * Shows one reward as a fill button on an active-colored background, taking the fill from the
 * reward's progress each frame; a click switches the screen manager to its reward screen.
 */
package app.ui.hud;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.sprite.Sprite;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.palette.OverlayColors;
import app.reward.Reward;
import app.ui.FillImageButton;
import game.core.GameContext;

public class SpriteButtonTable extends Table {
    public final GameContext game;

    public final Reward item;

    public final FillImageButton button;

    public SpriteButtonTable(GameContext game, ScreenScale scale, final ScreenManager screenManager, Reward item) {
        super(scale.skin);
        setBackground(scale.disposables.colorDrawable(OverlayColors.activeOverlay));

        this.game = game;
        this.item = item;

        Sprite sprite = item.sprite;
        button = scale.disposables.colorButton(game, sprite, OverlayColors.idleOverlay);
        add(button);

        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                screenManager.switchTo(screenManager.rewardScreen);
                // Unchecking after the switch keeps the button out of its checked state.
                button.setChecked(false);
            }
        });
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        // A null reward draws as full and disabled; otherwise the button's disabled state is left
        // unchanged.
        if (item == null) {
            button.fillPercent = 100;
            button.setDisabled(true);
        } else {
            button.fillPercent = item.getProgress(game);
        }
    }
}

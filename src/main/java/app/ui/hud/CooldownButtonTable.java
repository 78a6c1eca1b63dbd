/*
 * Shows one skill as a fill button inside a table whose background and fill follow the skill's
 * state each frame: running, ready or cooling down. A click activates an inactive skill, cancels
 * one that is active and isActivated, and ignores one that is active but not isActivated. draw
 * compares game.frameStart with the skill's activation and cooldown start times to set the fill
 * percent and whether the button is enabled.
 */
package app.ui.hud;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.solnevan.heroism.sprite.Sprite;
import app.effect.ActiveEffect;
import app.game.ScreenScale;
import app.palette.OverlayColors;
import app.skill.ActiveSkill;
import app.ui.FillImageButton;
import game.core.GameContext;

public class CooldownButtonTable extends Table {

    public final GameContext game;

    public final ActiveSkill timedAction;

    public final FillImageButton button;

    public final Drawable readyBackground;
    public final Drawable runningBackground;
    public final Drawable idleBackground;

    public CooldownButtonTable(GameContext game, ScreenScale scale, final ActiveSkill timedAction) {
        super(scale.skin);
        readyBackground = scale.disposables.colorDrawable(OverlayColors.cooldownOverlay);
        runningBackground = scale.disposables.colorDrawable(OverlayColors.activeOverlay);
        idleBackground = scale.disposables.colorDrawable(OverlayColors.idleOverlay);
        setBackground(idleBackground);

        this.game = game;
        this.timedAction = timedAction;

        Sprite sprite = timedAction.sprite;
        button = scale.disposables.colorButton(game, sprite, OverlayColors.idleOverlay);
        add(button);

        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // The checked state is set explicitly after each action: unchecked after
                // activation and checked after cancel.
                if (!timedAction.active) {
                    timedAction.activate(game);
                    button.setChecked(false);
                } else if (!timedAction.isActivated()) {
                    return;
                } else {
                    timedAction.cancel(game);
                    button.setChecked(true);
                }

            }
        });
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        // A missing skill shows a full fill and, since this branch has no return, falls through to
        // the disabling call at the end.
        if (timedAction == null) {
            button.fillPercent = 100;
        } else if (timedAction.active) {
            setBackground(runningBackground);
            // share of the active duration that has passed
            int percent = 0;
            ActiveEffect effect = timedAction.effect;
            // An unlimited effect keeps the fill at 0; otherwise the fill is elapsed time over
            // duration, and a non-positive elapsed time also leaves it at 0. Example: 1.5 elapsed
            // of a 6 duration gives 25.
            if (effect == null || !effect.unlimited) {
                float elapsed = game.frameStart - timedAction.activationTime;
                if (elapsed > 0) {
                    percent = (int) (elapsed / timedAction.getDuration() * 100.0F);
                }
            }
            button.fillPercent = percent;
            button.setDisabled(!timedAction.isActivated());
            return;
        } else if (timedAction.isReady(game.frameStart)) {
            button.fillPercent = 0;
            setBackground(idleBackground);
            button.setDisabled(false);
            return;
        } else {
            // While cooling down, readyBackground is shown, the fill is the share of the cooldown
            // that has passed, and the button stays disabled until isReady holds.
            setBackground(readyBackground);
            // share of the cooldown that has passed
            int percent = 0;
            float elapsed = game.frameStart - timedAction.cooldownStartTime;
            if (elapsed > 0) {
                percent = (int) (elapsed / timedAction.getCooldown() * 100.0F);
            }
            button.fillPercent = percent;
        }
        button.setDisabled(true);
    }
}

/*
 * HUD slot for the auto-action toggle. While a menu is active, each draw works out two things:
 * whether the button should show (auto-attack, idle or auto-move is active) and whether it should
 * be checked (it shows and is not disabled). Only when either differs from the stored pair does it
 * rebuild the holder with a fresh button, sprite and AutoActionToggleListener. isActive returns
 * the stored showing flag, so it changes only after the next draw.
 */
package app.ui.hud;

import app.game.ScreenScale;
import app.ui.SpriteUtil;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.sprite.Sprite;
import game.core.GameContext;

public class MonsterSelectButton extends Table implements Activatable {
    public final GameContext game;
    public final boolean compact;
    public final ScreenScale uiContext;

    public final Table holder;
    public ImageButton toggleButton;
    public boolean showing;
    public boolean toggled;

    public MonsterSelectButton(GameContext game, ScreenScale uiScale, boolean compact) {
        super(uiScale.skin);

        this.game = game;
        this.uiContext = uiScale;
        this.compact = compact;
        showing = false;

        holder = new Table(uiScale.skin);
        add(holder);
    }

    @Override
    public boolean isActive() {
        return showing;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (game.activeMenu != null) {
            boolean shouldShow = game.animationSystem.autoAttackActive
                || (game.animationSystem.idleActive || game.animationSystem.autoMoveActive);
            // Example: with idleActive true and autoAttackDisabled true, shouldShow is true and
            // shouldToggle is false, so the disabled sprite is used and the button is left
            // unchecked.
            boolean shouldToggle = shouldShow && !game.animationSystem.autoAttackDisabled;
            if (showing != shouldShow || toggled != shouldToggle) {
                showing = shouldShow;
                toggled = shouldToggle;
                holder.clearChildren();
                if (showing) {
                    Sprite buttonSprite = toggled ? SpriteUtil.getAutoAttackEnabledSprite(game) : game.sprites.getSprite("MISC_TRANSPARENT_AUTO_ATTACK_DISABLED");
                    toggleButton = uiContext.disposables.narrowIconButton(game, buttonSprite);
                    if (compact) {
                        // The compact layout adds a scaled 5-unit top pad above the button.
                        holder.add(toggleButton).padTop(uiContext.scale(5));
                    } else {
                        holder.add(toggleButton);
                    }
                    toggleButton.addListener(new AutoActionToggleListener(this));
                    toggleButton.setChecked(shouldToggle);
                }
            }
        }

        super.draw(batch, parentAlpha);
    }
}

/*
 * Base for upgrade rows that carry an on/off button for a timed death-point upgrade. A subclass's
 * row builder calls createToggleButton, which records the current active state and fills the
 * button through buildContent. Each draw then re-reads the upgrade's level and active state, and
 * rebuilds the button's label and check or cross icon only when the active state differs from the
 * cached one. Every upgrade given to such a row must be a TimedDeathPointUpgrade, because draw
 * casts it without checking.
 */
package app.ui.death.base;

import app.audio.SoundEvent;
import app.game.ScreenScale;
import app.palette.OverlayColors;
import app.text.TextFormatter;
import app.ui.upgrade.UpgradeRowBase;
import c.d.a.l0.upgrade.Upgrade;
import app.upgrade.deathpoint.TimedDeathPointUpgrade;
import game.core.GameContext;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

public abstract class ActionToggleRow extends UpgradeRowBase {
    /**
     * Null until createToggleButton runs; draw skips the toggle refresh while it is null, so rows
     * whose upgrade is not toggleable never touch it.
     */
    public Button toggleButton;
    /**
     * Last active state shown on the button, compared with the upgrade on every frame to decide
     * whether the content must be rebuilt.
     */
    public boolean enabledState;

    @Override
    public void draw(Batch batch, float parentAlpha) {
        TimedDeathPointUpgrade deathUpgrade = (TimedDeathPointUpgrade) upgrade;
        if (deathUpgrade.isToggleable() && toggleButton != null) {
            // Re-checked every frame, so a level of 0 keeps the button disabled and it becomes
            // enabled as soon as the level rises.
            toggleButton.setDisabled(deathUpgrade.level == 0);
            boolean enabled = deathUpgrade.isActive(game);
            // Rebuild the button content only when the state has changed.
            if (enabledState != enabled) {
                enabledState = enabled;
                // buildContent only appends cells, so the old label and icon must be cleared first
                // or the button would show both states at once.
                toggleButton.clearChildren();
                buildContent(game, uiContext, enabledState);
            }
        }
        super.draw(batch, parentAlpha);
    }

    public ActionToggleRow(GameContext context, ScreenScale uiContext, Upgrade upgrade, Sprite sprite) {
        super(context, uiContext, upgrade, sprite);
    }

    public Button createToggleButton(final GameContext context, final ScreenScale uiContext, final TimedDeathPointUpgrade deathUpgrade) {
        // Cached before the content is built, so the first draw sees no difference and does not
        // rebuild straight away.
        enabledState = deathUpgrade.isActive(context);

        toggleButton = new Button(uiContext.disposables.getButtonStyle());
        buildContent(context, uiContext, enabledState);
        toggleButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // A change event calls deactivate on the upgrade; the button's look is not touched
                // here but updated by the next draw, once isActive reports the new state.
                deathUpgrade.deactivate(context);
                context.audioManager.play(SoundEvent.BUTTON_PRESSED);
            }
        });

        return toggleButton;
    }

    /**
     * Requires toggleButton to be assigned already. Appends a centered label with the enabled or
     * disabled text, which is empty when the bundle has no entry, followed by a check icon when
     * enabled or a cross icon when not.
     */
    public final void buildContent(GameContext context, ScreenScale uiContext, boolean enabled) {
        int labelFontSize = uiContext.scaled(32);
        int labelWidth = uiContext.scaled(85);
        int padding = uiContext.scaled(5);
        TextFormatter textFormatter = context.scheduler;

        String labelText;
        if (enabled) {
            labelText = textFormatter.bundle.get("label_enabled");
            if (labelText == null) {
                labelText = "";
            }
        } else {
            labelText = textFormatter.bundle.get("label_disabled");
            if (labelText == null) {
                labelText = "";
            }
        }
        Label label = new Label(labelText, uiContext.skin);
        label.setWidth(labelWidth);
        label.setAlignment(Align.center);
        label.setColor(enabled ? OverlayColors.accent : OverlayColors.muted);
        toggleButton.add(label).width(labelWidth);
        toggleButton.setDisabled(upgrade.level == 0);

        String spriteId = enabled ? "MISC_TRANSPARENT_CHECK" : "MISC_TRANSPARENT_CROSS";
        Sprite sprite = context.sprites.getSprite(spriteId);
        Actor icon = uiContext.disposables.createSpriteImage(sprite);
        // The icon is a square whose side is labelFontSize, that is uiContext.scaled(32).
        icon.setSize(labelFontSize, labelFontSize);
        toggleButton.add(icon).size(labelFontSize, labelFontSize).padLeft(padding);
    }
}

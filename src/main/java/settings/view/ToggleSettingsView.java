/*
 * Card base for an on/off setting: a title, a colored status line and one button whose caption
 * names the action it will take. Pressing the button calls onToggle with the opposite of
 * isEnabled, plays the button sound and recaptions it. draw calls refresh every frame, so changes
 * made elsewhere update the background, caption and status. Subclasses build the layout in
 * initContent, which runs from the constructor after the final fields are set. They must create
 * the status label before the first draw.
 */
package settings.view;

import app.audio.SoundEvent;
import app.game.ButtonSkin;
import app.game.ScreenScale;
import app.palette.OverlayColors;
import game.core.Game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

public abstract class ToggleSettingsView extends Table {

    public final Game game;
    public final ScreenScale theme;

    /**
     * Enabled state last shown in the labels. createStatusLabel seeds it, so the first refresh
     * skips redundant text updates.
     */
    public boolean lastEnabled;

    public Button toggleButton;
    public Label statusLabel;
    public Label buttonLabel;

    public final Sprite icon;
    public final String titleKey;
    public final String enabledKey;
    public final String disabledKey;

    public ToggleSettingsView(Game game,
                              ScreenScale theme,
                              Sprite icon,
                              String titleKey,
                              String enabledKey,
                              String disabledKey) {
        super(theme.skin);
        this.setBackground(theme.disposables.flatDrawable);

        this.game = game;
        this.theme = theme;
        this.icon = icon;
        this.titleKey = titleKey;
        this.enabledKey = enabledKey;
        this.disabledKey = disabledKey;

        initContent(game, theme);
    }

    public abstract void onToggle(boolean willBeEnabled);
    public abstract boolean isEnabled();
    public abstract void initContent(Game game, ScreenScale theme);

    /**
     * Caption shown on the button while the setting is on. A missing bundle entry becomes an empty
     * string.
     */
    public String getDisabledText(Game game) {
        String text = game.scheduler.bundle.get("settings_view_button_disable");
        return text != null ? text : "";
    }

    public String getEnabledText(Game game) {
        String text = game.scheduler.bundle.get("settings_view_button_enable");
        return text != null ? text : "";
    }

    public void refresh() {
        boolean enabled = isEnabled();

        ButtonSkin buttonSkin = theme.disposables;
        setBackground(enabled ? buttonSkin.focusDrawable : buttonSkin.flatDrawable);

        // The button is null until createButton runs, so cards without one are skipped here;
        // otherwise it is re-enabled every frame.
        if (toggleButton != null) {
            toggleButton.setDisabled(false);
        }

        if (lastEnabled != enabled) {
            lastEnabled = enabled;

            if (buttonLabel != null) {
                // The caption is the opposite of the state: when enabled, it offers to disable.
                buttonLabel.setText(enabled ? getDisabledText(game) : getEnabledText(game));
            }

            if (enabled) {
                // Status text and color change together: the positive color with the enabledKey
                // text, the negative color with the disabledKey text.
                statusLabel.setText(game.scheduler.lookup(enabledKey));
                statusLabel.setColor(OverlayColors.positive);
            } else {
                statusLabel.setText(game.scheduler.lookup(disabledKey));
                statusLabel.setColor(OverlayColors.negative);
            }
        }
    }

    public Label createTitleLabel() {
        Label label = new Label(game.scheduler.lookup(titleKey), theme.skin);
        label.setColor(OverlayColors.heading);
        label.setWrap(true);

        return label;
    }

    public Label createStatusLabel() {
        boolean enabled = isEnabled();
        this.lastEnabled = enabled;

        String text;
        Color color;
        if (enabled) {
            text = game.scheduler.lookup(enabledKey);
            color = OverlayColors.positive;
        } else {
            text = game.scheduler.lookup(disabledKey);
            color = OverlayColors.negative;
        }
        this.statusLabel = new Label(text, theme.skin);
        statusLabel.setColor(color);
        statusLabel.setWrap(true);

        return statusLabel;
    }

    public Button createButton() {
        int buttonTextPadLeft = theme.scaled(5);
        int buttonPadding = theme.scaled(10);

        // Both captions are looked up once here and reused by the listener, so they do not follow
        // later bundle changes.
        final String disabledText = getDisabledText(game);
        final String enabledText = getEnabledText(game);
        final String buttonText = isEnabled() ? disabledText : enabledText;

        this.toggleButton = new Button(theme.disposables.plainButtonStyle());
        toggleButton.pad(buttonPadding);
        this.buttonLabel = new Label(buttonText, getSkin());
        buttonLabel.setAlignment(Align.center);
        toggleButton.add(buttonLabel).padLeft(buttonTextPadLeft);
        toggleButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // isEnabled is read again after onToggle, so the caption shows the state actually
                // reached. If enabled is true, onToggle(false) runs, the state becomes false and
                // the enable caption shows. If onToggle leaves the state unchanged, the caption
                // stays put.
                onToggle(!isEnabled());
                game.audioManager.playSound(SoundEvent.BUTTON_PRESSED);
                buttonLabel.setText(isEnabled() ? disabledText : enabledText);
            }
        });

        return toggleButton;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        refresh();
        super.draw(batch, parentAlpha);
    }
}

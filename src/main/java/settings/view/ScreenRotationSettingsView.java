/*
 * Screen orientation card with three buttons: dynamic, portrait and landscape. Each button stores
 * its mode code in the graphics languageIndex field through setRotationSetting. It then asks the
 * game's screenRotation helper or its Android activity for the matching orientation, and plays the
 * button sound. draw reads the stored code every frame, rewrites the status text only when the
 * code has changed, and disables the button of the active mode. Subclasses lay out the card in
 * initContent and must create all three buttons and the status label before the first draw.
 */
package settings.view;

import android.content.pm.ActivityInfo;

import app.audio.SoundEvent;
import app.game.ScreenScale;
import app.palette.OverlayColors;
import app.text.TextFormatter;
import game.core.Game;
import game.core.GraphicsSettings;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

public abstract class ScreenRotationSettingsView extends Table {

    public final Sprite icon;

    public final Game game;
    public final ScreenScale theme;

    public Button dynamicButton;
    public Button landscapeButton;
    public Button portraitButton;
    public Label statusLabel;

    /**
     * Code seen at the last draw. createStatusLabel sets it to -1, which matches no mode, so the
     * first draw fills in the status text.
     */
    public int lastRotation;

    public abstract void initContent(Game game, ScreenScale theme);

    public ScreenRotationSettingsView(Game game,
                                      ScreenScale theme) {
        super(theme.skin);
        this.setBackground(theme.disposables.focusDrawable);

        this.game = game;
        this.theme = theme;
        // icon is assigned before initContent runs so the subclass layout can use it.
        this.icon = game.sprites.getSprite("EFFECT_2107_DARK_SPLASH_LARGE");

        initContent(game, theme);
    }

    // 0 = dynamic, 1 = portrait, 2 = landscape; anything else falls back to dynamic.
    public static void setRotationSetting(ScreenRotationSettingsView view, int rotation) {
        GraphicsSettings graphicsSettings = view.game.settings.graphics;
        // Written first, then reset: a call with rotation 5 or -1 stores 0, the dynamic mode.
        graphicsSettings.languageIndex = rotation;
        if (rotation < 0 || rotation > 2) {
            graphicsSettings.languageIndex = 0;
        }
    }

    public Button createDynamicButton() {
        Game game = this.game;
        // Padding is scaled by the theme: 5 base units before the label and 10 around the button
        // content. The portrait and landscape builders use the same numbers.
        int buttonTextPadLeft = theme.scaled(5);
        int buttonPadding = theme.scaled(10);

        this.dynamicButton = new Button(theme.disposables.plainButtonStyle());
        dynamicButton.pad(buttonPadding);
        String text = game.scheduler.bundle.get("settings_view_screen_rotation_button_dynamic");
        Label buttonLabel = new Label((text != null) ? text : "", getSkin());
        buttonLabel.setAlignment(Align.center);
        dynamicButton.add(buttonLabel).padLeft(buttonTextPadLeft);
        dynamicButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                setRotationSetting(ScreenRotationSettingsView.this, 0);
                // Dynamic mode hands orientation back to the screenRotation helper, instead of
                // requesting a fixed sensor orientation as the other two buttons do.
                game.screenRotation.applyDynamicOrientation();

                game.audioManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });

        return dynamicButton;
    }

    public Button createPortraitButton() {
        Game game = this.game;
        int buttonTextPadLeft = theme.scaled(5);
        int buttonPadding = theme.scaled(10);

        this.portraitButton = new Button(theme.disposables.plainButtonStyle());
        portraitButton.pad(buttonPadding);
        String text = game.scheduler.bundle.get("settings_view_screen_rotation_button_portrait");
        Label buttonLabel = new Label((text != null) ? text : "", getSkin());
        buttonLabel.setAlignment(Align.center);
        portraitButton.add(buttonLabel).padLeft(buttonTextPadLeft);
        portraitButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                setRotationSetting(ScreenRotationSettingsView.this, 1);

                // The sensor portrait request lets the device turn between both portrait
                // orientations while keeping out landscape.
                game.screenRotation.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                game.audioManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });

        return portraitButton;
    }

    public Button createLandscapeButton() {
        Game game = this.game;
        int buttonTextPadLeft = theme.scaled(5);
        int buttonPadding = theme.scaled(10);

        this.landscapeButton = new Button(theme.disposables.plainButtonStyle());
        landscapeButton.pad(buttonPadding);
        String text = game.scheduler.bundle.get("settings_view_screen_rotation_button_landscape");
        Label buttonLabel = new Label((text != null) ? text : "", getSkin());
        buttonLabel.setAlignment(Align.center);
        landscapeButton.add(buttonLabel).padLeft(buttonTextPadLeft);
        landscapeButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                setRotationSetting(ScreenRotationSettingsView.this, 2);
                // Likewise, sensor landscape allows either landscape side.
                game.screenRotation.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                game.audioManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });

        return landscapeButton;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Game game = this.game;
        int newRotationSetting = game.settings.graphics.languageIndex;

        if (lastRotation != newRotationSetting) {
            lastRotation = newRotationSetting;

            TextFormatter scheduler = game.scheduler;
            String text;
            // Codes other than 1 and 2 show the dynamic text, matching the fallback in
            // setRotationSetting.
            if (newRotationSetting == 1) {
                text = scheduler.bundle.get("settings_view_screen_rotation_status_portrait");
            } else if (newRotationSetting == 2) {
                text = scheduler.bundle.get("settings_view_screen_rotation_status_landscape");
            } else {
                text = scheduler.bundle.get("settings_view_screen_rotation_status_dynamic");
            }
            statusLabel.setText(text != null ? text : "");
        }

        // Runs every frame, not only on change, so the button of the current mode stays disabled
        // and only the two other modes can be chosen.
        dynamicButton.setDisabled(newRotationSetting == 0);
        portraitButton.setDisabled(newRotationSetting == 1);
        landscapeButton.setDisabled(newRotationSetting == 2);

        super.draw(batch, parentAlpha);
    }

    public Label createTitleLabel() {
        String text = game.scheduler.bundle.get("settings_view_screen_rotation_title");
        Label label = new Label((text != null) ? text : "", theme.skin);
        label.setColor(OverlayColors.heading);
        label.setWrap(true);

        return label;
    }

    public Label createStatusLabel() {
        // Reset here because the label starts empty; the next draw then treats the setting as
        // changed and writes the real status.
        this.lastRotation = -1;

        this.statusLabel = new Label("", theme.skin);
        statusLabel.setColor(OverlayColors.positive);
        statusLabel.setWrap(true);

        return statusLabel;
    }
}

/*
 * Abstract scene2d table for the auto-settings view. The constructor stores the game, scale and
 * navigator, then calls buildLayout, which stacks a colored title, a back button, a description
 * panel, six percentage rows and a second back button. Subclasses supply the six rows through the
 * abstract factories, which therefore run inside the base constructor before any subclass field
 * initializers. Each back button shows navigator.previousScreen and plays a press sound.
 */
package app.ui.characteristics;

import game.core.Game;
import app.audio.SoundEvent;
import app.game.core.graphics.UiColors;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.shared.ui.helpers.UiHelpers;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.sprite.Sprite;

public abstract class CharacteristicsTable extends Table {

    /**
     * Kept for subclasses; buildLayout receives the same three objects as parameters.
     */
    public final Game context;

    public final ScreenScale screenContext;

    public final ScreenManager navigator;

    public CharacteristicsTable(final Game context, final ScreenScale screenContext, final ScreenManager navigator) {
        super(screenContext.skin);
        this.context = context;
        this.screenContext = screenContext;
        this.navigator = navigator;
        // The layout is built after the fields are assigned, so row factories can read them.
        buildLayout(context, screenContext, navigator);
    }

    public final void buildLayout(Game context, ScreenScale screenContext, ScreenManager navigator) {
        // Ten units pass through scaled, so spacing follows the screen scale.
        int pad = screenContext.scaled(10);
        row();

        Table headerTable = new Table(screenContext.skin);
        headerTable.row();
        // A null message lookup falls back to an empty label text.
        String titleText = context.scheduler.messages.get("auto_settings_view_title");
        Label titleLabel = new Label(titleText == null ? "" : titleText, getSkin());
        UiHelpers.applyColorToLabel(titleLabel, UiColors.titleColor, 1, headerTable, titleLabel);
        add(headerTable).expandX().fillX();
        // Only rows opened with padTop get the gap; the first row has none.
        row().padTop(pad); add(createBackButton(context, screenContext, navigator)).expandX().fillX();
        row().padTop(pad); add(SaveUtils.createTextPanel(context, screenContext, "auto_settings_view_description_title", "auto_settings_view_description_content")).expandX().fillX();
        // On screen the order is strength, attack, defense, skill, speed, magic, not the order in
        // which the factories are declared.
        row().padTop(pad); add(createStrengthRow(context, screenContext)).expandX().fillX();
        row().padTop(pad); add(createAttackRow(context, screenContext)).expandX().fillX();
        row().padTop(pad); add(createDefenseRow(context, screenContext)).expandX().fillX();
        row().padTop(pad); add(createSkillRow(context, screenContext)).expandX().fillX();
        row().padTop(pad); add(createSpeedRow(context, screenContext)).expandX().fillX();
        row().padTop(pad); add(createMagicRow(context, screenContext)).expandX().fillX();
        row().padTop(pad); add(createBackButton(context, screenContext, navigator)).expandX().fillX();
    }

    /**
     * Each call creates a new button, so the top and bottom back buttons are separate actors,
     * since a scene2d actor has one parent. A click navigates first, then plays BUTTON_PRESSED.
     */
    public final Button createBackButton(final Game context, final ScreenScale screenContext, final ScreenManager navigator) {
        int pad = screenContext.scaled(10);
        final Button backButton = new Button(screenContext.disposables.buttonStyle());
        Sprite backSprite = context.sprites.getSprite("MISC_MENU_ARROW_LEFT");
        backButton.add(screenContext.disposables.image(backSprite)).left();
        String backText = context.scheduler.messages.get("back_button");
        backButton.add(new Label(backText == null ? "" : backText, screenContext.skin)).padLeft(pad).expandX().fillX();
        backButton.addListener(
                new ChangeListener() {
                    @Override
                    public void changed(ChangeEvent event, Actor actor) {
                        navigator.showScreen(navigator.previousScreen);
                        context.audioManager.play(SoundEvent.BUTTON_PRESSED);
                    }
                });
        return backButton;
    }

    /**
     * Called once per table during base construction; each call must return a new row.
     */
    public abstract PercentageSettingRow createAttackRow(Game context, ScreenScale screenContext);

    public abstract PercentageSettingRow createDefenseRow(Game context, ScreenScale screenContext);

    public abstract PercentageSettingRow createSkillRow(Game context, ScreenScale screenContext);

    public abstract PercentageSettingRow createMagicRow(Game context, ScreenScale screenContext);

    public abstract PercentageSettingRow createStrengthRow(Game context, ScreenScale screenContext);

    public abstract PercentageSettingRow createSpeedRow(Game context, ScreenScale screenContext);

}

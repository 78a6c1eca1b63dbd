/*
 * Builds the help text table for characteristics: a colored title, a back button, nineteen
 * title-and-content entries added through UiHelpers.addTextRow, one final SaveUtils text panel and
 * a closing back button. All text comes from message keys, so the wording lives outside this
 * class. After construction the view keeps no state. Its only behavior is the two back buttons,
 * which show navigator.previousScreen and then play the button sound.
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

public class InfoView extends Table {

    public InfoView(final Game context, final ScreenScale screenContext, ScreenManager navigator) {
        super(screenContext.skin);
        // Ten scaled units, used both for the gaps between rows and for the space between the back
        // arrow and its text.
        int pad = screenContext.scaled(10);
        row();

        Table headerTable = new Table(screenContext.skin);
        headerTable.row();
        // A null message lookup becomes an empty string, so the Label always gets text.
        String titleText = context.scheduler.messages.get("info_view_title");
        Label titleLabel = new Label(titleText == null ? "" : titleText, getSkin());
        UiHelpers.applyColorToLabel(titleLabel, UiColors.titleColor, 1, headerTable, titleLabel);
        add(headerTable).expandX().fillX();
        // The padded row is opened before the back button, so the gap sits above that button.
        row().padTop(pad);
        add(createBackButton(context, screenContext, navigator)).expandX().fillX();
        // Each addTextRow call gets this table and pad, so the helper decides how its entry is
        // placed and padded. The calls run top to bottom in display order.
        row().padTop(pad);

        UiHelpers.addTextRow(context, screenContext,  "info_view_strength_title",               "info_view_strength_content", this, pad);
        UiHelpers.addTextRow(context, screenContext,  "info_view_accuracy_title",               "info_view_accuracy_content", this, pad);
        UiHelpers.addTextRow(context, screenContext,  "info_view_evasiveness_title",            "info_view_evasiveness_content", this, pad);
        UiHelpers.addTextRow(context, screenContext,  "info_view_intelligence_title",           "info_view_intelligence_content", this, pad);
        UiHelpers.addTextRow(context, screenContext,  "info_view_vitality_title",               "info_view_vitality_content", this, pad);
        UiHelpers.addTextRow(context, screenContext,  "info_view_luck_title",                   "info_view_luck_content", this, pad);
        UiHelpers.addTextRow(context, screenContext,  "info_view_attack_rating_title",          "info_view_attack_rating_content", this, pad);
        UiHelpers.addTextRow(context, screenContext,  "info_view_defense_rating_title",         "info_view_defense_rating_content", this, pad);
        UiHelpers.addTextRow(context, screenContext,  "info_view_attack_success_title",         "info_view_attack_success_content", this, pad);
        UiHelpers.addTextRow(context, screenContext,  "info_view_defend_success_title",         "info_view_defend_success_content", this, pad);
        UiHelpers.addTextRow(context, screenContext,  "info_view_physical_damage_title",        "info_view_physical_damage_content", this, pad);
        UiHelpers.addTextRow(context, screenContext,  "info_view_magic_damage_title",           "info_view_magic_damage_content", this, pad);
        UiHelpers.addTextRow(context, screenContext,  "info_view_armor_title",                  "info_view_armor_content", this, pad);
        UiHelpers.addTextRow(context, screenContext,  "info_view_magic_resistance_title",       "info_view_magic_resistance_content", this, pad);
        UiHelpers.addTextRow(context, screenContext,  "info_view_critical_chance_title",        "info_view_critical_chance_content", this, pad);
        UiHelpers.addTextRow(context, screenContext,  "info_view_lucky_critical_title",         "info_view_lucky_critical_content", this, pad);
        UiHelpers.addTextRow(context, screenContext,  "info_view_lucky_drop_title",             "info_view_lucky_drop_content", this, pad);
        UiHelpers.addTextRow(context, screenContext,  "info_view_lucky_attack_title",           "info_view_lucky_attack_content", this, pad);
        UiHelpers.addTextRow(context, screenContext,  "info_view_lucky_attribute_title",        "info_view_lucky_attribute_content", this, pad);

        // The last entry is a single SaveUtils text panel rather than an addTextRow entry, and
        // expandX with fillX stretches it across its cell.
        add(SaveUtils.createTextPanel(context, screenContext, "info_view_lucky_skill_title", "info_view_lucky_skill_content")).expandX().fillX();

        // A new padded row keeps the closing back button below the panel.
        row().padTop(pad);
        add(createBackButton(context, screenContext, navigator)).expandX().fillX();
    }


    /**
     * Returns a new button on each call, so the top and bottom back buttons are distinct actors.
     * The body matches the method in CharacteristicsTable.
     */
    public final Button createBackButton(final Game context, final ScreenScale screenContext, final ScreenManager navigator) {
        int pad = screenContext.scaled(10);
        final Button backButton = new Button(screenContext.disposables.buttonStyle());
        Sprite backSprite = context.sprites.getSprite("MISC_MENU_ARROW_LEFT");
        // The arrow sits on the left, and the label expands to fill the remaining width.
        backButton.add(screenContext.disposables.image(backSprite)).left();
        String backText = context.scheduler.messages.get("back_button");
        backButton.add(new Label(backText == null ? "" : backText, screenContext.skin)).padLeft(pad).expandX().fillX();
        backButton.addListener(
                new ChangeListener() {
                    @Override
                    public void changed(ChangeEvent event, Actor actor) {
                        // previousScreen is read when the button is clicked, not when it is built;
                        // navigation happens before the sound.
                        navigator.showScreen(navigator.previousScreen);
                        context.audioManager.play(SoundEvent.BUTTON_PRESSED);
                    }
                });
        return backButton;
    }

}

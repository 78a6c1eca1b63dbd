/*
 * Builds the cloud save help page as one vertical table: a title, a back button, five localized
 * text panels, each with a title and a body, and a second back button at the bottom. Every row
 * after the title is padded above by ten scaled units and stretched to full width. When a
 * localized string is missing, its label gets empty text instead of null. Both back buttons come
 * from createBackButton, so they look and behave the same.
 */
package app.ui.settings.base;

import app.common.layout.util.LayoutUtil;
import game.core.Game;
import app.audio.SoundEvent;
import app.palette.OverlayColors;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.sprite.Sprite;

public class CloudSaveInfoContent extends Table {

    public CloudSaveInfoContent(final Game game,
                                final ScreenScale scale,
                                final ScreenManager navigator) {
        super(scale.skin);
        final int VERTICAL_PADDING = scale.scaled(10);

        row();
        Table titleTable = new Table(scale.skin);
        titleTable.row();
        String titleString = game.localization.strings.get("cloud_save_info_view_title");
        Label titleTextLabel = new Label(titleString == null ? "" : titleString, getSkin());
        LayoutUtil.addStyledLabel(titleTextLabel, OverlayColors.bodyText, 1, titleTable, titleTextLabel);
        add(titleTable).expandX().fillX();

        // row().padTop pads the new row, so each gap sits above its item and the title row has
        // none.
        row().padTop(VERTICAL_PADDING);
        Button backButton = createBackButton(game, scale, navigator);
        add(backButton).expandX().fillX();

        row().padTop(VERTICAL_PADDING);
        // Each panel takes a pair of localization keys, one for its heading and one for its body
        // text; adding a help section means adding another key pair and row here.
        Table highLevelPanel = SaveUtils.createTextPanel(game, scale,
                "cloud_save_info_high_level_title", "cloud_save_info_high_level_content");
        add(highLevelPanel).expandX().fillX();

        row().padTop(VERTICAL_PADDING);
        Table workflowPanel = SaveUtils.createTextPanel(game, scale,
                "cloud_save_info_workflow_title", "cloud_save_info_workflow_content");
        add(workflowPanel).expandX().fillX();

        row().padTop(VERTICAL_PADDING);
        Table workflow1Panel = SaveUtils.createTextPanel(game, scale,
                "cloud_save_info_workflow1_title", "cloud_save_info_workflow1_content");
        add(workflow1Panel).expandX().fillX();

        row().padTop(VERTICAL_PADDING);
        Table workflow2Panel = SaveUtils.createTextPanel(game, scale,
                "cloud_save_info_workflow2_title", "cloud_save_info_workflow2_content");
        add(workflow2Panel).expandX().fillX();

        row().padTop(VERTICAL_PADDING);
        Table workflow3Panel = SaveUtils.createTextPanel(game, scale,
                "cloud_save_info_workflow3_title", "cloud_save_info_workflow3_content");
        add(workflow3Panel).expandX().fillX();

        row().padTop(VERTICAL_PADDING);
        // A fresh button is built because a scene2d actor has only one parent; adding backButton
        // again would move it out of the second row.
        add(createBackButton(game, scale, navigator)).expandX().fillX();
    }

    /**
     * Builds a flat button with the left-arrow sprite pinned left and the localized back label
     * filling the rest; pressing it switches to the cloud save screen and then plays the button
     * sound.
     */
    public final Button createBackButton(final Game game, ScreenScale scale, final ScreenManager navigator) {
        final int HORIZONTAL_PADDING = scale.scaled(10);
        Button backButton = new Button(scale.disposables.flatButtonStyle());
        Sprite backArrowSprite = game.sprites.getSprite("MISC_MENU_ARROW_LEFT");
        backButton.add(scale.disposables.spriteImage(backArrowSprite)).left();
        String backString = game.localization.strings.get("back_button");
        Label backButtonLabel = new Label(backString == null ? "" : backString, scale.skin);
        backButton.add(backButtonLabel).padLeft(HORIZONTAL_PADDING).expandX().fillX();

        backButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                navigator.switchTo(navigator.cloudSaveScreen);
                game.audioManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });
        return backButton;
    }
}

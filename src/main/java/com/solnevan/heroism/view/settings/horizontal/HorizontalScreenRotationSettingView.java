/*
 * Lays out the screen rotation choice in two rows: the bordered sprite beside a title-over-status
 * column, then a full-width row with three buttons for dynamic, vertical-only and horizontal-only
 * rotation. The sprite, labels and buttons come from helpers of ScreenRotationSettingView; this
 * class only arranges them.
 */
package com.solnevan.heroism.view.settings.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.settings.common.ScreenRotationSettingView;

public class HorizontalScreenRotationSettingView extends ScreenRotationSettingView {

    HorizontalScreenRotationSettingView(State state, ViewContext viewContext) {
        super(state, viewContext);
    }

    @Override
    protected void createView(State state, ViewContext viewContext) {
        int titleWidth = viewContext.getScaledSize(130);
        int rowPadding = viewContext.getScaledSize(5);
        int columnPadding = viewContext.getScaledSize(10);

        Actor soundEffectSprite = viewContext.viewHelper.createBorderedSpriteImage(getSprite());
        // Top-aligned so the image stays level with the title beside the two-line text column.
        add(soundEffectSprite).top().left().padRight(rowPadding);

        Table soundEffectsOptionsTable = new Table(viewContext.SKIN);
        soundEffectsOptionsTable.row();

        Label title = createTitleLabel();
        title.setWidth(titleWidth);
        soundEffectsOptionsTable.add(title).left().expandX().fillX();
        soundEffectsOptionsTable.row();
        soundEffectsOptionsTable.add(createStatusLabel()).left().expandX().fillX();

        add(soundEffectsOptionsTable).expandX().fillX();

        // Starts a new row so the three buttons get their own line instead of squeezing into a
        // third column.
        row();

        Table buttonTable = new Table(viewContext.SKIN);
        buttonTable.row();
        buttonTable.add(createDynamicRotationButton()).padLeft(columnPadding);
        buttonTable.add(createVerticalOnlyRotationButton()).padLeft(columnPadding);
        buttonTable.add(createHorizontalOnlyRotationButton()).padLeft(columnPadding);

        // colspan(2) spans both columns of the first row, so right() puts the button group at the
        // right edge of the whole view.
        add(buttonTable).colspan(2).right().padTop(rowPadding);
    }

}

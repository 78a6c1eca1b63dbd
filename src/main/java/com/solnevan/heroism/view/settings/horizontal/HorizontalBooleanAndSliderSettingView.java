/*
 * Horizontal layout shared by settings that pair an on/off switch with a slider. Subclasses pass
 * the sprite and language keys and implement the value accessors; createView then builds two rows
 * on this table: first the bordered sprite, a title-over-status column that takes spare width and
 * a right-aligned label-over-slider column, then a row whose only visible cell is the enable
 * button under the slider.
 */
package com.solnevan.heroism.view.settings.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.settings.common.BooleanAndSliderSettingView;

public abstract class HorizontalBooleanAndSliderSettingView extends BooleanAndSliderSettingView {

    HorizontalBooleanAndSliderSettingView(State state,
                                          ViewContext viewContext,
                                          Sprite sprite,
                                          String titleLabelKey,
                                          String activeStatusLabelKey,
                                          String inactiveStatusLabelKey) {

        super(state, viewContext, sprite, titleLabelKey, activeStatusLabelKey, inactiveStatusLabelKey);
    }

    @Override
    protected void createView(State state, ViewContext viewContext) {
        int titleWidth = viewContext.getScaledSize(130);
        int rowPadding = viewContext.getScaledSize(5);
        int titlePadding = viewContext.getScaledSize(10);

        Actor soundEffectSprite = viewContext.viewHelper.createBorderedSpriteImage(getSprite());
        add(soundEffectSprite).left().padRight(rowPadding);

        Table soundEffectsOptionsTable = new Table(viewContext.SKIN);
        soundEffectsOptionsTable.row();

        Label title = createTitleLabel();
        title.setWidth(titleWidth);
        soundEffectsOptionsTable.add(title).left().expandX().fillX();
        soundEffectsOptionsTable.row();
        soundEffectsOptionsTable.add(createStatusLabel()).left();

        add(soundEffectsOptionsTable).expandX().fillX();

        Table sliderTable = new Table(viewContext.SKIN);

        sliderTable.row();
        Label sliderTitle = createSliderLabel();
        sliderTable.add(sliderTitle).left();

        sliderTable.row();
        int sliderWidth = getViewContext().getScaledSize(300);
        // The scaled 300-unit width keeps the slider the same size whatever the length of its
        // label text.
        sliderTable.add(createSlider()).width(sliderWidth);

        add(sliderTable).right();

        // The empty cell spans the sprite and title columns and expands, so the enable button
        // lands in the third column, right-aligned beneath the slider; padTop spaces this row from
        // the first.
        row().padTop(titlePadding);
        add().colspan(2).expandX().fillX();
        add(createEnableButton()).right();
    }

}

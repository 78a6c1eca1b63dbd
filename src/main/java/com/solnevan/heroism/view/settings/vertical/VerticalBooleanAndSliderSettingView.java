/*
 * Lays out portrait settings that combine an on/off state with a slider, in three rows. The rows
 * are the image beside the title and status, the slider block across both columns, and a
 * right-aligned enable button. The concrete subclasses here supply the sprite and keys to the
 * constructor. They also override the value getters and setters and getSliderLabelKey, which tie
 * the widgets to gameSettings.
 */
package com.solnevan.heroism.view.settings.vertical;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.settings.common.BooleanAndSliderSettingView;

public abstract class VerticalBooleanAndSliderSettingView extends BooleanAndSliderSettingView {
  VerticalBooleanAndSliderSettingView(State state, ViewContext viewContext, Sprite sprite,
                                      String titleKey, String activeStatusKey, String inactiveStatusKey) {
    super(state, viewContext, sprite, titleKey, activeStatusKey, inactiveStatusKey);
  }

  @Override
  protected void createView(State state, ViewContext viewContext) {
    int imageCellWidth = viewContext.getScaledSize(130);

    int leftPaddingSize = viewContext.getScaledSize(5);
    int topPaddingSize = viewContext.getScaledSize(10);

    // The image sits in column one, and the nested tables in later rows use colspan(2) to line up
    // under it.
    add(viewContext.viewHelper.createBorderedSpriteImage(getSprite())).left().padRight(leftPaddingSize);

    Table statusTable = new Table(viewContext.SKIN);
    statusTable.row();
    Label titleLabel = createTitleLabel();
    titleLabel.setWidth(imageCellWidth);
    // The title row expands and fills horizontally, while the status label below stays at its
    // natural width and is left-aligned.
    statusTable.add(titleLabel).left().expandX().fillX();
    statusTable.row();
    Label statusLabel = createStatusLabel();
    statusTable.add(statusLabel).left();
    add(statusTable).expandX().fillX();

    row().padTop(topPaddingSize);

    Table sliderTable = new Table(viewContext.SKIN);
    sliderTable.row();
    // The slider label's text comes from the subclass's getSliderLabelKey, through the base class.
    Label volumeLabel = createSliderLabel();
    sliderTable.add(volumeLabel).left();
    sliderTable.row();
    int sliderWidth = getViewContext().getScaledSize(300);
    // The slider is fixed at 300 scaled units wide, whatever the width of the table.
    sliderTable.add(createSlider()).width(sliderWidth);
    add(sliderTable).colspan(2).expandX().fillX();

    row().padTop(topPaddingSize);
    // The enable button spans both columns and is right-aligned, so it sits under the slider's
    // right side, not under the image.
    add(createEnableButton()).colspan(2).right();
  }
}

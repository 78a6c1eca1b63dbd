/*
 * Builds the portrait layout for the ambient brightness setting as a two-column table. The first
 * row holds the sprite image beside a nested title table. The second row holds a slider table that
 * spans both columns. The title label, slider label and slider all come from the base class's
 * create methods.
 */
package com.solnevan.heroism.view.settings.vertical;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.settings.common.AmbientBrightnessSettingsView;

public class VerticalAmbientBrightnessSettingsView extends AmbientBrightnessSettingsView {
  VerticalAmbientBrightnessSettingsView(State state, ViewContext viewContext) {
    super(state, viewContext);
  }

  @Override
  protected void createView(State state, ViewContext viewContext) {
    // Every size goes through getScaledSize, so the gaps and widths follow the context's scaling
    // rather than raw pixels.
    final int imageCellWidth = viewContext.getScaledSize(130);

    int leftPaddingSize = viewContext.getScaledSize(5);
    int topPaddingSize = viewContext.getScaledSize(10);

    add(viewContext.viewHelper.createBorderedSpriteImage(getSprite())).left().padRight(leftPaddingSize);

    Table titleTable = new Table(viewContext.SKIN);
    titleTable.row();
    Label titleLabel = createTitleLabel();
    titleLabel.setWidth(imageCellWidth);
    titleTable.add(titleLabel).left().expandX().fillX();
    // expandX and fillX let the title column take all the width the image column leaves over.
    add(titleTable).expandX().fillX();

    // The 10-unit top pad separates the slider block from the image and title row above it.
    row().padTop(topPaddingSize);

    Table sliderTable = new Table(viewContext.SKIN);
    sliderTable.row();
    Label volumeLabel = createLabel();
    sliderTable.add(volumeLabel).left();
    sliderTable.row();
    int sliderWidth = getViewContext().getScaledSize(300);
    sliderTable.add(createSlider()).width(sliderWidth);
    // colspan(2) lets the slider block start under the image rather than only under the title
    // column.
    add(sliderTable).colspan(2).expandX().fillX();
  }
}

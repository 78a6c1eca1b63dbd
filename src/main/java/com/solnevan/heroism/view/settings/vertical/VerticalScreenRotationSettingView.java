/*
 * Lays out the portrait screen-rotation setting. The sprite image is top-aligned beside a stacked
 * title and status text. Below come three full-width buttons, one on each row, for dynamic,
 * vertical-only and horizontal-only rotation. The buttons and labels come from the base class.
 */
package com.solnevan.heroism.view.settings.vertical;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.settings.common.ScreenRotationSettingView;

public class VerticalScreenRotationSettingView extends ScreenRotationSettingView {
  VerticalScreenRotationSettingView(State state, ViewContext viewContext) {
    super(state, viewContext);
  }

  @Override
  protected void createView(State state, ViewContext viewContext) {
    int imageCellWidth = viewContext.getScaledSize(130);

    int leftPaddingSize = viewContext.getScaledSize(5);
    int topPaddingSize = viewContext.getScaledSize(10);

    // top() keeps the image aligned with the title when the text column is taller.
    add(viewContext.viewHelper.createBorderedSpriteImage(getSprite())).left().top().padRight(leftPaddingSize);

    Table statusTable = new Table(viewContext.SKIN);
    statusTable.row();
    // The variable is named statusLabel but holds the title label, and the next label holds the
    // status.
    Label statusLabel = createTitleLabel();
    statusLabel.setWidth(imageCellWidth);
    statusTable.add(statusLabel).left().expandX().fillX();
    statusTable.row();
    Label statusDescriptionLabel = createStatusLabel();
    statusTable.add(statusDescriptionLabel).left().expandX().fillX();
    add(statusTable).expandX().fillX();

    row();
    // Each button spans both columns and fills the width, with a 10-unit gap above it, so the
    // three stack as equal-width rows.
    add(createDynamicRotationButton()).colspan(2).padTop(topPaddingSize).expandX().fillX();
    row();
    add(createVerticalOnlyRotationButton()).colspan(2).padTop(topPaddingSize).expandX().fillX();
    row();
    add(createHorizontalOnlyRotationButton()).colspan(2).padTop(topPaddingSize).expandX().fillX();
  }
}

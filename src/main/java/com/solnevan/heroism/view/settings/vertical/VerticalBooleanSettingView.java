/*
 * Gives the portrait layout for plain on/off settings. The sprite image sits top-left beside a
 * stacked title and status text, with the enable button on its own row below. Subclasses pass in
 * the sprite and three localisation keys. They also override getCurrentValue and setCurrentValue
 * to read and write one flag in the game settings.
 */
package com.solnevan.heroism.view.settings.vertical;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.settings.common.BooleanSettingView;

public abstract class VerticalBooleanSettingView extends BooleanSettingView {
  public VerticalBooleanSettingView(State state, ViewContext viewContext, Sprite sprite, String titleKey, String activeStatusKey, String inactiveStatusKey) {
    super(state, viewContext, sprite, titleKey, activeStatusKey, inactiveStatusKey);
  }

  @Override
  protected void createView(State state, ViewContext viewContext) {
    final int imageCellWidth = viewContext.getScaledSize(130);

    int leftPaddingSize = viewContext.getScaledSize(5);

    // top() pins the image to the top of its cell when the text column beside it is taller.
    add(viewContext.viewHelper.createBorderedSpriteImage(getSprite())).left().top().padRight(leftPaddingSize);

    Table statusTable = new Table(viewContext.SKIN);
    statusTable.row();
    Label titleLabel = createTitleLabel();
    titleLabel.setWidth(imageCellWidth);
    statusTable.add(titleLabel).left().expandX().fillX();
    statusTable.row();
    Label statusLabel = createStatusLabel();
    // Unlike the slider variant, the status label also expands and fills, so longer status text
    // can use the full column width.
    statusTable.add(statusLabel).left().expandX().fillX();
    add(statusTable).expandX().fillX();

    row();
    // The button's top gap reuses the 5-unit left padding, so it is half the 10-unit row gap that
    // the slider variants use.
    add(createEnableButton()).colspan(2).right().padTop(leftPaddingSize);
  }
}

/*
 * Lays out the reward delay setting as one landscape row of three cells: the bordered sprite on
 * the left, a title cell that takes any spare width, and a right-aligned block with the
 * current-value label above a slider. The base class supplies the sprite, the labels and the
 * slider.
 */
package com.solnevan.heroism.view.rewardSettings.horizontal;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.rewardSettings.common.DelayMinutesSettingsView;

public class HorizontalDelayMinutesSettingsView extends DelayMinutesSettingsView {
	HorizontalDelayMinutesSettingsView(State state, ViewContext viewContext) {
		super(state, viewContext);
	}

	@Override
	protected void createView(State state, ViewContext viewContext) {
		// Sizes go through getScaledSize rather than being used as raw pixel counts, so 130 and
		// 300 are unscaled units.
		int titleLabelWidth = viewContext.getScaledSize(130);
		int xPadding = viewContext.getScaledSize(5);

		add(viewContext.viewHelper.createBorderedSpriteImage(getSprite())).left().padRight(xPadding);

		Table labelTable = new Table(viewContext.SKIN);
		labelTable.row();
		Label titleLabel = createTitleLabel();
		titleLabel.setWidth(titleLabelWidth);
		// Only the title cell expands, so extra row width goes to it and pushes the value block
		// against the right edge.
		labelTable.add(titleLabel).left().expandX().fillX();
		add(labelTable).expandX().fillX();

		Table currentValueTable = new Table(viewContext.SKIN);
		currentValueTable.row();
		currentValueTable.add(createLabel()).left();
		currentValueTable.row();
		int currentValueSliderWidth = getViewContext().getScaledSize(300);
		currentValueTable.add(createSlider()).width(currentValueSliderWidth);
		add(currentValueTable).right();
	}
}

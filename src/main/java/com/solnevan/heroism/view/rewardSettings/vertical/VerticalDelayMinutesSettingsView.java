/*
 * Lays out the reward delay setting for the portrait layout in two rows: the bordered sprite and a
 * stretching title first, then the current-value label above a slider in a second row spanning
 * both columns. The base class supplies the sprite, the labels and the slider.
 */
package com.solnevan.heroism.view.rewardSettings.vertical;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.rewardSettings.common.DelayMinutesSettingsView;

public class VerticalDelayMinutesSettingsView extends DelayMinutesSettingsView {
	VerticalDelayMinutesSettingsView(State state, ViewContext viewContext) {
		super(state, viewContext);
	}

	@Override
	protected void createView(State state, ViewContext viewContext) {
		int titleLabelWidth = viewContext.getScaledSize(130);
		int xPadding = viewContext.getScaledSize(5);
		int ySpacing = viewContext.getScaledSize(10);

		add(viewContext.viewHelper.createBorderedSpriteImage(getSprite())).left().padRight(xPadding);

		Table labelTable = new Table(viewContext.SKIN);
		labelTable.row();
		Label titleLabel = createTitleLabel();
		titleLabel.setWidth(titleLabelWidth);
		labelTable.add(titleLabel).left().expandX().fillX();
		add(labelTable).expandX().fillX();

		// Starting a new row puts the value block under the sprite and title rather than beside
		// them as in the landscape layout.
		row().padTop(ySpacing);

		Table currentValueTable = new Table(viewContext.SKIN);
		currentValueTable.row();
		currentValueTable.add(createLabel()).left();
		currentValueTable.row();
		int currentValueSliderWidth = getViewContext().getScaledSize(300);
		currentValueTable.add(createSlider()).width(currentValueSliderWidth);
		// colspan(2) lets this cell run under both the sprite column and the title column of the
		// first row.
		add(currentValueTable).colspan(2).expandX().fillX();
	}
}

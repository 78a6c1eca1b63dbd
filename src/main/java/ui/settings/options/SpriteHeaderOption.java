/*
 * Lays out the inherited brightness view as a slider entry without an on/off part. The first row
 * holds the icon and a header with only the title label, so no status label is shown. A second row
 * spans both columns and holds the value label above a slider. No button is added.
 */
package ui.settings.options;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.game.ScreenScale;
import game.core.GameContext;
import settings.view.BrightnessSettingsView;

public class SpriteHeaderOption extends BrightnessSettingsView {

	public SpriteHeaderOption(GameContext game, ScreenScale screenScale) {
		super(game, screenScale);
	}

	@Override
	public void populate(GameContext game, ScreenScale screenScale) {

		int headerIdentWidth = screenScale.scaled(130);
		int iconShift = screenScale.scaled(5);
		int valueShift = screenScale.scaled(10);

		add(screenScale.disposables.createImage(icon)).left().padRight(iconShift);
		Table headerTable = new Table(screenScale.skin);
		headerTable.row();
		Actor titleLabel = createTitleLabel();
		titleLabel.setWidth(headerIdentWidth);
		headerTable.add(titleLabel).left().expandX().fillX();
		add(headerTable).expandX().fillX();

		row().padTop(valueShift);

		Table sliderTable = new Table(screenScale.skin);
		sliderTable.row();
		sliderTable.add(createValueLabel()).left();

		sliderTable.row();

		// The same scaled width goes to createSlider and to the cell, so the slider's own size
		// matches the space the table gives it.
		int sliderWidth = theme.scaled(300);
		sliderTable.add(createSlider(sliderWidth)).width(sliderWidth);

		// colspan(2) stretches the slider block under both the icon and the header column.
		add(sliderTable).colspan(2).expandX().fillX();
	}
}

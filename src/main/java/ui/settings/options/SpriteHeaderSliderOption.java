/*
 * Lays out the inherited health bar view as a slider entry, using the same layout as
 * SpriteHeaderOption. The first row holds the icon and a header with only the title. The second
 * row spans both columns and holds the value label above a slider. There is no status label and no
 * button, so this entry offers only a value.
 */
package ui.settings.options;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.game.ScreenScale;
import game.core.GameContext;
import settings.view.HealthBarSettingsView;

public class SpriteHeaderSliderOption extends HealthBarSettingsView {

	public SpriteHeaderSliderOption(GameContext game, ScreenScale screenScale) {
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

		// The same scaled width is passed to createSlider and used as the cell width, so the
		// slider and its cell stay the same size.
		int sliderWidth = theme.scaled(300);
		sliderTable.add(createSlider(sliderWidth)).width(sliderWidth);

		add(sliderTable).colspan(2).expandX().fillX();
	}
}

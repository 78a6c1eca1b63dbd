/*
 * Lays out a settings entry that pairs an on/off state with a numeric slider, using a scene2d
 * Table with two columns. The first row holds the icon in column one and a nested header table in
 * column two, with the title label above the status label. The next row spans both columns with
 * the value label stacked over the slider. The last row holds the button, aligned right.
 * Subclasses pass in the icon and text keys and link the state and value hooks to their own fields
 * in game.settings.options.
 */
package ui.settings.options;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.sprite.Sprite;

import app.game.ScreenScale;
import game.core.GameContext;
import settings.view.LabeledSliderSettingsView;

public abstract class AbstractSliderOption extends LabeledSliderSettingsView {

	public AbstractSliderOption(
			GameContext game,
			ScreenScale screenScale,
			Sprite icon,
			String titleKey,
			String activeStatusKey,
			String inactiveStatusKey) {
		super(game, screenScale, icon, titleKey, activeStatusKey, inactiveStatusKey);
	}

	@Override
	public void populate(GameContext game, ScreenScale screenScale) {

		// The title width is set on the actor before it is added, and fillX then stretches it
		// across the header column. Base widths of 130, 5 and 10 are turned into screen sizes by
		// screenScale.
		int headerIdentWidth = screenScale.scaled(130);
		int iconShift = screenScale.scaled(5);
		int valueShift = screenScale.scaled(10);

		add(screenScale.disposables.createImage(icon)).left().padRight(iconShift);
		Table headerTable = new Table(screenScale.skin);
		headerTable.row();
		Actor titleLabel = createTitleLabel();
		titleLabel.setWidth(headerIdentWidth);
		headerTable.add(titleLabel).left().expandX().fillX();
		headerTable.row();
		headerTable.add(createStatusLabel()).left();
		add(headerTable).expandX().fillX();

		// Padding set on the Cell that row() returns becomes the default for every cell in the new
		// row, so it separates the slider block from the header.
		row().padTop(valueShift);

		Table sliderTable = new Table(screenScale.skin);
		sliderTable.row();
		sliderTable.add(createValueLabel()).left();

		sliderTable.row();

		int sliderWidth = theme.scaled(300);
		sliderTable.add(createSlider()).width(sliderWidth);

		// colspan(2) lets the slider block span the icon column as well as the header column above
		// it.
		add(sliderTable).colspan(2).expandX().fillX();

		row().padTop(valueShift);

		add(createButton()).colspan(2).right();
	}

}

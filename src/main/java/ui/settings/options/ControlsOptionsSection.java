/*
 * Builds the screen rotation entry by overriding initContent with a scene2d Table layout. The
 * first row holds the icon, pinned to the top, and a header with the title and status labels.
 * Below it come three rows, one per button: dynamic, portrait and landscape. The buttons come from
 * the inherited view.
 */
package ui.settings.options;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.game.ScreenScale;
import game.core.GameContext;
import settings.view.ScreenRotationSettingsView;

public class ControlsOptionsSection extends ScreenRotationSettingsView {

	public ControlsOptionsSection(GameContext game, ScreenScale screenScale) {
		super(game, screenScale);
	}

	@Override
	public void initContent(GameContext game, ScreenScale screenScale) {

		int headerIdentWidth = screenScale.scaled(130);
		int iconShift = screenScale.scaled(5);
		int valueShift = screenScale.scaled(10);

		add(screenScale.disposables.createImage(icon)).left().top().padRight(iconShift);
		Table headerTable = new Table(screenScale.skin);
		headerTable.row();
		Actor titleLabel = createTitleLabel();
		titleLabel.setWidth(headerIdentWidth);
		headerTable.add(titleLabel).left().expandX().fillX();
		headerTable.row();
		headerTable.add(createStatusLabel()).left().expandX().fillX();
		add(headerTable).expandX().fillX();

		// Each button sits in its own row, spans both columns and fills the width, so the three
		// line up as a full-width stack.
		row();
		add(createDynamicButton()).colspan(2).padTop(valueShift).expandX().fillX();

		row();
		add(createPortraitButton()).colspan(2).padTop(valueShift).expandX().fillX();

		row();
		add(createLandscapeButton()).colspan(2).padTop(valueShift).expandX().fillX();
	}
}

/*
 * Lays out an on/off settings entry as a two-column scene2d Table. The first row holds the icon,
 * pinned to the top, and a nested header with the title label over the status label. A second row
 * spans both columns and holds the button, aligned right. Subclasses pass in the icon and the
 * title and status keys, and link the isEnabled and onToggle hooks to a field in
 * game.settings.options.
 */
package ui.settings.options;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.sprite.Sprite;

import app.game.ScreenScale;
import game.core.GameContext;
import settings.view.ToggleSettingsView;

public abstract class AbstractToggleOption extends ToggleSettingsView {

	public AbstractToggleOption(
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

		int headerIdentWidth = screenScale.scaled(130);
		int iconShift = screenScale.scaled(5);

		// Top alignment and top padding keep the icon level with the title when the status text
		// wraps and makes the header taller.
		add(screenScale.disposables.createImage(icon)).left().top().padRight(iconShift).padTop(iconShift);
		Table headerTable = new Table(screenScale.skin);
		headerTable.row();
		Actor titleLabel = createTitleLabel();
		titleLabel.setWidth(headerIdentWidth);
		headerTable.add(titleLabel).left().expandX().fillX();
		headerTable.row();
		headerTable.add(createStatusLabel()).left().expandX().fillX();
		add(headerTable).expandX().fillX();

		row();
		// The button spans both columns so that right() aligns it to the full width of the entry.
		add(createButton()).colspan(2).right().padTop(iconShift);
	}

}

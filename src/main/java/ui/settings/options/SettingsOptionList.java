/*
 * Builds the full settings list as one column of entries in a scene2d Table. The list starts with
 * a title row, followed by every toggle, slider and section entry, each in its own row. Each entry
 * is a new instance made from the same game and screenScale every time initContent runs. The order
 * of the add calls sets the order shown on screen.
 */
package ui.settings.options;

import app.game.ScreenManager;
import app.game.ScreenScale;
import game.core.GameContext;
import settings.view.SettingsSectionView;

public class SettingsOptionList extends SettingsSectionView {

	public SettingsOptionList(GameContext game, ScreenScale screenScale, ScreenManager screenManager) {
		super(game, screenScale, screenManager);
	}

	@Override
	public void initContent(GameContext game, ScreenScale screenScale, ScreenManager screenManager) {

		// A single scaled gap is applied as top padding to each row, so the entries are evenly
		// spaced.
		int valueShift = screenScale.scaled(10);

		row();
		add(createTitleRow()).expandX().fillX();
		row().padTop(valueShift);
		add(new PanArrowsToggleOption(game, screenScale)).expandX().fillX();
		row().padTop(valueShift);
		add(new MiniMapOpacityOption(game, screenScale)).expandX().fillX();
		row().padTop(valueShift);
		add(new OverlandMiniMapOpacityOption(game, screenScale)).expandX().fillX();
		row().padTop(valueShift);
		add(new UnseenTilesToggleOption(game, screenScale)).expandX().fillX();

		// The two volume sliders come after the map-related entries.
		row().padTop(valueShift);
		add(new SoundEffectsVolumeOption(game, screenScale)).expandX().fillX();
		row().padTop(valueShift);
		add(new MusicVolumeOption(game, screenScale)).expandX().fillX();

		// From here on come the display and item entries, then the lighting, second slider and
		// controls sections.
		row().padTop(valueShift);
		add(new SpriteHeaderSliderOption(game, screenScale)).expandX().fillX();
		row().padTop(valueShift);
		add(new BloodToggleOption(game, screenScale)).expandX().fillX();
		row().padTop(valueShift);
		add(new GoreToggleOption(game, screenScale)).expandX().fillX();
		row().padTop(valueShift);
		add(new InstantPickUpToggleOption(game, screenScale)).expandX().fillX();
		row().padTop(valueShift);
		add(new DamageTextToggleOption(game, screenScale)).expandX().fillX();
		row().padTop(valueShift);
		add(new ItemTextToggleOption(game, screenScale)).expandX().fillX();
		row().padTop(valueShift);
		add(new KillStreakTextToggleOption(game, screenScale)).expandX().fillX();
		row().padTop(valueShift);
		add(new CombatTextToggleOption(game, screenScale)).expandX().fillX();
		row().padTop(valueShift);
		add(new ItemFilterToggleOption(game, screenScale)).expandX().fillX();
		row().padTop(valueShift);
		add(new LockRareItemsToggleOption(game, screenScale)).expandX().fillX();
		row().padTop(valueShift);
		add(new LockSetItemsToggleOption(game, screenScale)).expandX().fillX();
		row().padTop(valueShift);
		add(new DynamicLightingToggleOption(game, screenScale)).expandX().fillX();
		row().padTop(valueShift);
		add(new SpriteHeaderOption(game, screenScale)).expandX().fillX();
		row().padTop(valueShift);
		add(new ControlsOptionsSection(game, screenScale)).expandX().fillX();
		row().padTop(valueShift);
		// An empty padded cell adds one more gap below the controls section.
		add().expandX().fillX();

		row();
		// This last empty cell expands in both directions and takes up any spare height, so the
		// entries stay packed at the top and do not spread out.
		add().expand().fill();
	}

}

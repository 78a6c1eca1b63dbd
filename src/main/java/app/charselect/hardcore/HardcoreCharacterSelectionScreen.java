/*
 * Character selection screen for hardcore mode, built like the challenge screen. A stage-filling
 * root table, padded through LayoutUtil and aligned to the top, holds a wrapped
 * HardcoreCharacterSelectionTable.
 */
package app.charselect.hardcore;

import app.charselect.CharacterSelectionScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.save2.SaveUtils;
import app.ui.LayoutUtil;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class HardcoreCharacterSelectionScreen
extends CharacterSelectionScreen {

	// constructor
	public HardcoreCharacterSelectionScreen(Game game, ScreenScale screenScale, ScreenManager screenManager) {
		super(game, screenScale, screenManager);

		final Stage stage = this.stage;

		final Table table = new Table(screenScale.skin);
		table.pad(LayoutUtil.computePadding(screenScale.disposables, table, screenScale, 5));
		table.setFillParent(true);
		stage.addActor(table);

		// Opens the first row explicitly before adding the cell, whereas the challenge screen adds
		// its cell without doing so.
		table.row();
		final HardcoreCharacterSelectionTable characterSelectionTable =
				new HardcoreCharacterSelectionTable(this.game, this.scale);
		table.add(SaveUtils.wrapInPaddedTable(this.scale, characterSelectionTable))
				.expand().fill();
		table.top(); }}

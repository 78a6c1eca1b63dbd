/*
 * Hardcore mode table that only forwards to CharacterSelectionTable, so it builds the same cards
 * and back buttons.
 */
package app.charselect.hardcore;

import app.charselect.CharacterSelectionTable;
import app.game.ScreenScale;
import game.core.Game;

public class HardcoreCharacterSelectionTable
extends CharacterSelectionTable {

	public HardcoreCharacterSelectionTable(Game game, ScreenScale screenScale) {
		super(game, screenScale); }}

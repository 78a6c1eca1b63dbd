package com.solnevan.heroism.host;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads what the main screen's canvas (CanvasPanel) draws of the world within the screen.
 */
class WorldReader {
	private final GameHost host;

	WorldReader (GameHost host) {
		this.host = host;
	}

	/** The text picture of the tiles on the screen, each line ending in '\n'. */
	String picture () {
		return "";
	}

	/** One "world" control for each thing drawn on the screen. */
	List<Control> things () {
		return new ArrayList<>();
	}
}

/*
 * Remembers the last tile where noise was made, and the turn it was made on, and reports that tile
 * only while the noise is recent.
 */
package com.solnevan.heroism.model.sound;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.grid.GridTile;

public class PlayerNoiseManager {
	private static final long NOISE_TURNS = 3L;

	private GridTile noiseTile;
	private long noiseTurn;

	public PlayerNoiseManager() {
		// nothing to do.
	}

	public void resetNoiseForLevel() {
		noiseTile = null;
	}

	public void onNoiseMade(State state, GridTile noiseTile) {
		this.noiseTile = noiseTile;
		noiseTurn = state.turnNumber;
	}

	public GridTile getMostRecentNoiseTile(State state) {
		// Noise made at turn 100 is returned through turn 103, and null is returned from turn 104
		// on.
		if ((state.turnNumber - noiseTurn) <= NOISE_TURNS) {
			return noiseTile;
		}
		return null;
	}
}

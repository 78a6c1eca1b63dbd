/*
 * Stores 2D positions as two-element JSON arrays [x, y] of ints and reads them back into float or
 * integer vectors.
 */
package com.solnevan.heroism.save;

import com.badlogic.gdx.math.Vector2;
import com.google.gson.JsonArray;
import com.solnevan.heroism.model.position.Vector2I;

class PositionSave {

	/**
	 * Casting truncates toward zero, so (3.7, -2.5) is saved as [3, -2] and any fraction is lost.
	 */
	static JsonArray generatePosition(Vector2 position) {
		JsonArray positionState = new JsonArray();
		positionState.add((int) position.x);
		positionState.add((int) position.y);
		return positionState;
	}

	static JsonArray generatePosition(Vector2I position) {
		JsonArray positionState = new JsonArray();
		positionState.add(position.x);
		positionState.add(position.y);
		return positionState;
	}

	static JsonArray generatePosition(int x, int y) {
		JsonArray positionState = new JsonArray();
		positionState.add(x);
		positionState.add(y);
		return positionState;
	}
	/**
	 * Needs at least two elements, with index 0 as x and index 1 as y. A float vector comes back
	 * holding whole numbers.
	 */
	static void loadPosition(Vector2 position, JsonArray positionState) {
		position.set(positionState.get(0).getAsInt(), positionState.get(1).getAsInt());
	}

	static void loadPosition(Vector2I position, JsonArray positionState) {
		position.setVectorXY(positionState.get(0).getAsInt(), positionState.get(1).getAsInt());
	}

}

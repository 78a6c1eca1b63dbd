package com.solnevan.heroism.save;

import com.badlogic.gdx.math.Vector2;
import com.google.gson.JsonArray;
import com.solnevan.heroism.model.position.Vector2I;

/**
 * Stores a 2D position as a two-element JSON array, x first, then y.
 */
class PositionSave {

	/**
	 * The float coordinates are cast to int, which drops the fraction toward zero. For example,
	 * 3.7 becomes 3 and -1.5 becomes -1, so the sub-pixel part is lost.
	 */
	static JsonArray generatePosition(Vector2 position) {
		JsonArray signPositionState = new JsonArray();
		signPositionState.add((int) position.x);
		signPositionState.add((int) position.y);
		return signPositionState;
	}

	static JsonArray generatePosition(Vector2I position) {
		JsonArray signPositionState = new JsonArray();
		signPositionState.add(position.x);
		signPositionState.add(position.y);
		return signPositionState;
	}

	static JsonArray generatePosition(int x, int y) {
		JsonArray signPositionState = new JsonArray();
		signPositionState.add(x);
		signPositionState.add(y);
		return signPositionState;
	}
	/**
	 * The array must hold at least two elements. Gson's JsonArray.get throws when an index is out
	 * of range.
	 */
	static void loadPosition(Vector2 position, JsonArray signPositionState) {
		position.set(signPositionState.get(0).getAsInt(), signPositionState.get(1).getAsInt());
	}

	static void loadPosition(Vector2I position, JsonArray signPositionState) {
		position.setVectorXY(signPositionState.get(0).getAsInt(), signPositionState.get(1).getAsInt());
	}

}

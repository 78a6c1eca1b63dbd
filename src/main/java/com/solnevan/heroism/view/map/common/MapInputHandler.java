/*
 * Turns drags into map panning with momentum by adding a per-call delta to the centerOffset
 * vector, which it changes in place. Call handleInput once per frame; it consumes the canvas input
 * by resetting it each time.
 */
package com.solnevan.heroism.view.map.common;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.view.main.common.input.CanvasInput;

class MapInputHandler {
	private static final float PAN_DECAY_FACTOR = 0.85F;

	private CanvasInput canvasInput;
	private Vector2 centerOffset;
	private Vector2 prevPressScreenCoordinates = new Vector2();
	private Vector2 deltaCoordinates = new Vector2();
	private boolean hasPrev = false;

	MapInputHandler(CanvasInput canvasInput,
					Vector2 centerOffset) {
		this.canvasInput = canvasInput;
		this.centerOffset = centerOffset;
	}

	void handleInput() {
		if (canvasInput.isPressed()) {
			Vector2 pressScreenCoordinates = canvasInput.getPressScreenCoordinates();
			// The first pressed frame only records the position, so the previous delta is applied
			// once more that frame.
			if (hasPrev) {
				deltaCoordinates.set(pressScreenCoordinates);
				deltaCoordinates.sub(prevPressScreenCoordinates);
			}
			prevPressScreenCoordinates.set(pressScreenCoordinates);
			hasPrev = true;
		} else {
			// After release the pan glides: a delta of 10 adds 8.5, then about 7.2, and so on,
			// each component cut to zero below 0.01.
			deltaCoordinates.scl(PAN_DECAY_FACTOR);
			if (Math.abs(deltaCoordinates.x) < 0.01) {
				deltaCoordinates.x = 0;
			}
			if (Math.abs(deltaCoordinates.y) < 0.01) {
				deltaCoordinates.y = 0;
			}
			hasPrev = false;
		}
		centerOffset.add(deltaCoordinates);

		canvasInput.resetInputState();
	}
}

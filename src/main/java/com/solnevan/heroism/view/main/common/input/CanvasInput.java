/*
 * Polled by CanvasInputHandler once per frame: tap and press positions, press state and start
 * time, zoom factor, and a reset of one-shot events.
 */
package com.solnevan.heroism.view.main.common.input;

import com.badlogic.gdx.math.Vector2;

public interface CanvasInput {
    Vector2 getTapScreenCoordinates();

    Vector2 getPressScreenCoordinates();

    boolean isPressed();

    long getPressStartTime();

    boolean isTapped();

    float getZoomDelta();

    void resetInputState();
}

/*
 * Adapts libGDX gesture callbacks into the polled CanvasInput form. Callbacks record taps, press
 * positions and pinch zoom into fields, and CanvasInputHandler reads them and then calls
 * resetInputState. A tap and a zoom last one poll. Press state and press position persist until a
 * tap, fling or panStop clears them.
 */
package com.solnevan.heroism.view.main.common.input;

import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;

public class MyGestureListener extends GestureDetector.GestureAdapter implements CanvasInput {

    private Vector2 tapScreenCoordinates;
    private Vector2 pressScreenCoordinates;
    private boolean pressed;
    private long pressStartTime;
    private float zoomDelta;
    private boolean tapped;

    public MyGestureListener() {
        this.tapScreenCoordinates = new Vector2();
        this.pressScreenCoordinates = new Vector2();
    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        // Press start time is set only here, so a following pan keeps the original start time.
        this.pressed = true;
        this.pressStartTime = System.currentTimeMillis();
        pressScreenCoordinates.set(x, y);
        return true;
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        tapped = true;
        // A tap ends the press, so the handler will not also treat it as a directional drag.
        pressed = false;
        tapScreenCoordinates.set(x, y);
        pressScreenCoordinates.set(x, y);
        return true;
    }

    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        pressed = false;
        return true;
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        pressed = true;
        pressScreenCoordinates.set(x, y);
        return true;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        pressed = false;
        pressScreenCoordinates.set(x, y);
        return true;
    }

    public Vector2 getTapScreenCoordinates() {
        return tapScreenCoordinates;
    }

    public Vector2 getPressScreenCoordinates() {
        return pressScreenCoordinates;
    }

    public boolean isTapped() {
        return tapped;
    }

    public float getZoomDelta() {
        return zoomDelta;
    }

    /**
     * Press state and press position are left alone, so a held press is still seen on the next
     * frame.
     */
    public void resetInputState() {
        tapScreenCoordinates.setZero();
        tapped = false;
        zoomDelta = 0;
    }

    public boolean isPressed() {
        return pressed;
    }

    @Override
    public long getPressStartTime() {
        return pressStartTime;
    }

    @Override
    public boolean zoom(float initialDistance, float distance) {
        // Equal distances or a zero distance leave zoomDelta unchanged and let the event pass on.
        if (initialDistance == distance || distance == 0) {
            return false;
        }

        // The factor is relative to the distance at pinch start and is pulled toward 1 by
        // weighting it against 13. For example, a pinch from 200 to 300 gives 1.5, then (1.5 + 13)
        // / 14 ≈ 1.036.
        zoomDelta = distance / initialDistance;
        float smooth = 13f;
        zoomDelta = (zoomDelta + smooth) / (1f + smooth);

        return true;
    }
}

/*
 * Turns raw libGDX mouse and touch events into the polled CanvasInput form for pointer-driven
 * platforms. Touch down starts a press and records where and when it began. Touch up ends the
 * press and counts as a tap only if the pointer stayed close and the press was short. Dragging
 * updates the press position, and the mouse wheel sets a zoom factor. CanvasInputHandler reads
 * these values and then calls resetInputState.
 */
package com.solnevan.heroism.view.main.common.input;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.settings.ProjectionSettings;

public class MyInputProcessor extends InputAdapter implements CanvasInput {

    private Vector2 tapScreenCoordinates;
    private Vector2 pressScreenCoordinates;
    private boolean pressed;
    private long pressStartTime;
    private boolean tapped;
    private float zoomDelta;
    private int touchDownX;
    private int touchDownY;
    private long touchDownTime;

    public MyInputProcessor() {
        this.tapScreenCoordinates = new Vector2();
        this.pressScreenCoordinates = new Vector2();
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        pressed = true;
        pressScreenCoordinates.set(screenX, screenY);
        pressStartTime = System.currentTimeMillis();
        touchDownX = screenX;
        touchDownY = screenY;
        // Kept apart from pressStartTime and used only for tap timing in touchUp.
        touchDownTime = System.currentTimeMillis();

        return true;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        pressed = false;
        pressScreenCoordinates.set(screenX, screenY);

        // only tap if there wasn't a big movement between touch up and touch down
        if (Math.abs(screenX - touchDownX) < TAP_RADIUS && Math.abs(screenY - touchDownY) < TAP_RADIUS
                && System.currentTimeMillis() - touchDownTime < TAP_MILLIS) {
            tapScreenCoordinates.set(screenX, screenY);
            tapped = true;
        }

        return true;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        pressScreenCoordinates.set(screenX, screenY);
        return true;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        // Scrolling becomes a multiplicative zoom factor: amountY 1 gives 0.95, and amountY -1 gives
        // 1 / 0.95 ≈ 1.053.
        if (amountY > 0) {
            zoomDelta = (float) Math.pow(ProjectionSettings.MOUSE_WHEEL_ZOOM_STEP, amountY);
        } else {
            // An amountY of 0 takes this branch and gives 1, not 0.
            zoomDelta = 1f / (float) Math.pow(ProjectionSettings.MOUSE_WHEEL_ZOOM_STEP, -amountY);
        }

        return true;
    }

    public Vector2 getTapScreenCoordinates() {
        return tapScreenCoordinates;
    }

    public Vector2 getPressScreenCoordinates() {
        return pressScreenCoordinates;
    }

    public float getZoomDelta() {
        return zoomDelta;
    }

    public boolean isPressed() {
        return pressed;
    }

    public long getPressStartTime() {
        return pressStartTime;
    }

    public boolean isTapped() {
        return tapped;
    }

    /**
     * One-shot events are cleared here, but press state and press position carry over between
     * frames.
     */
    public void resetInputState() {
        tapScreenCoordinates.setZero();
        tapped = false;
        zoomDelta = 0;
    }

    private static final int TAP_RADIUS = 5;
    private static final int TAP_MILLIS = 300;
}

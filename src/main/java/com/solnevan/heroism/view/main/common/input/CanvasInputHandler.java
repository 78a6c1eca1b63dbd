package com.solnevan.heroism.view.main.common.input;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;

/**
 * Canvas input handler
 * <p>
 * Processes the canvas input based on its current state
 */
public class CanvasInputHandler {

    private State state;
    private CanvasInput canvasInput;

    // temp var, to avoid GC
    private Vector2 gridCoordinate;
    /**
     * Whether the last handled frame drove direction selection from a held press.
     */
    private boolean prevPressed;

    public CanvasInputHandler(State state, CanvasInput canvasInput) {
        this.state = state;
        this.canvasInput = canvasInput;
        this.gridCoordinate = new Vector2();
    }

    /**
     * Handle current canvas input and update the state accordingly
     */
    public void handleInput() {
        // check if we need to zoom
        float zoomDelta = canvasInput.getZoomDelta();
        // 0 is the value after a reset and means no zoom happened since the last frame.
        if (zoomDelta != 0) {
            state.projection.applyZoomDelta(zoomDelta);
        }

        // check if we can handle any player interaction (tap or press)
        if (canvasInput.isTapped()) {
            // A tap takes precedence over a press in the same frame and clears prevPressed without
            // calling handleDirectionSelectionEnd.
            Vector2 tapScreenCoordinates = canvasInput.getTapScreenCoordinates();
            state.projection.screenToWorld(tapScreenCoordinates, gridCoordinate);

            state.selection.handleSelection(gridCoordinate);

            prevPressed = false;
        } else if (canvasInput.isPressed() && (System.currentTimeMillis() - canvasInput.getPressStartTime() > 100)) {
            Vector2 pressScreenCoordinates = canvasInput.getPressScreenCoordinates();
            state.selection.handleDirectionSelection(pressScreenCoordinates);

            prevPressed = true;
        } else if (!canvasInput.isPressed() && prevPressed) {
            // prevPressed makes the end call fire once, on the first frame after a held press is
            // released.
            state.selection.handleDirectionSelectionEnd();

            prevPressed = false;
        }

        // Clears one-shot tap and zoom so each is handled only once.
        canvasInput.resetInputState();
    }
}

package com.solnevan.heroism.view.main.common.input;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Supplies canvas input and builds the input multiplexer for a stage.
 */
public interface CanvasInputProvider {
    /**
     * Get input for the canvas
     */
    CanvasInput getCanvasInput();

    /**
     * Create an input multiplexer for the given stage
     */
    InputMultiplexer createInputMultiplexer(Stage stage);
}

/*
 * Builds input processors for a stage. Every processor made by one provider shares its single
 * CameraGestureHandler, wrapped in an a_2, along with game.currentState as read at each call.
 */
package com.solnevan.heroism.android;

import c.b.a.i;
import c.b.a.s.a_2;
import game.core.Game;
import app.camera.input.CameraGestureHandler;
import app.camera.input.InputSink;

import com.badlogic.gdx.scenes.scene2d.Stage;

public class AndroidCanvasInputProvider implements InputSink {
    /** The gesture handler that this input provider is connected to. */
    public final CameraGestureHandler gestureHandler = new CameraGestureHandler();

    public AndroidCanvasInputProvider() {
    }

    public i createInputProcessor(Game game, Stage stage) {
        return new i(stage, new a_2(gestureHandler), game.currentState);
    }
}

/*
 * Builds the Android input chain: a single gesture listener, made once, gets gestures through a
 * GestureDetector and is also handed out as the CanvasInput.
 */
package com.solnevan.heroism;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.solnevan.heroism.view.main.common.input.CanvasInput;
import com.solnevan.heroism.view.main.common.input.CanvasInputProvider;
import com.solnevan.heroism.view.main.common.input.MyGestureListener;

public class AndroidCanvasInputProvider implements CanvasInputProvider {
	private MyGestureListener gestureListener;
	
	public AndroidCanvasInputProvider() {
		gestureListener = new MyGestureListener();
	}
	
	@Override
	public InputMultiplexer createInputMultiplexer(Stage stage) {
		// The stage gets each event first, so gestures reach the detector only when the stage does
		// not handle them.
		return new InputMultiplexer(stage, new GestureDetector(gestureListener));
	}

	@Override
	public CanvasInput getCanvasInput() {
		return gestureListener;
	}

}

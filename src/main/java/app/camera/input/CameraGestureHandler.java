/*
 * Records the latest gesture input into public fields for other code to poll, rather than acting
 * on it. Pans and touch-downs move panPoint and set dragging. Taps set tapped and both points.
 * Flings and pan stops clear dragging. Pinches store a damped zoom ratio. reset clears only the
 * tap and zoom results, so panPoint, dragging and touchDownTime carry over.
 */
package app.camera.input;

import c.b.a.s.a_2.b_2;
import c.b.a.t.p;

/**
 * Gesture listener that records taps, pans and pinch zoom.
 */
public class CameraGestureHandler extends b_2 implements InputHandler {

	public final p tapPoint = new p();
	public final p panPoint = new p();
	public boolean tapped;
	public float zoom;
	public boolean dragging;
	public long touchDownTime;

	public CameraGestureHandler() {

	}

	public void reset() {
		tapPoint.b = 0;
		tapPoint.c_4 = 0;
		zoom = 0;
		tapped = false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		dragging = true;
		panPoint.b = x;
		panPoint.c_4 = y;
		return true;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		dragging = false;
		panPoint.b = x;
		panPoint.c_4 = y;
		return true;
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		tapped = true;
		dragging = false;
		tapPoint.b = x;
		tapPoint.c_4 = y;
		panPoint.b = x;
		panPoint.c_4 = y;
		return true;
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		dragging = true;
		touchDownTime = System.currentTimeMillis();
		panPoint.b = x;
		panPoint.c_4 = y;
		return true;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		dragging = false;
		return true;
	}

	@Override
	public boolean zoom(float initialDistance, float distance) {
		// Equal distances or a zero distance leave zoom untouched and return false. Example: going
		// from 100 to 200 gives a ratio of 2, damped to 15/14, about 1.07.
		if (initialDistance != distance && distance != 0) {
			zoom = distance / initialDistance;
			// dampen the pinch ratio towards 1
			zoom = (zoom + 13) / 14;
			return true;
		}
		return false;
	}
}

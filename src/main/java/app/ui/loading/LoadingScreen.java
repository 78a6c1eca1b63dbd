/*
 * Builds a Stage that holds one LoadingCanvas and gives it a viewport sized from the projection's
 * b_4 and c_4 values and the stage camera.
 */
package app.ui.loading;

import c.b.a.n;
import c.b.a.q.a.m;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class LoadingScreen extends n {
	public final Stage stage;
	public final LoadingCanvas canvas;

	public LoadingScreen() {
		super();
		stage = new Stage();
		canvas = new LoadingCanvas();
		stage.addActor(canvas);
		final m projection = (m) b.e.b.b_2.l;
		stage.setViewport(new c.b.a.w.v0.b_2(
				projection.b_4,
				projection.c_4,
				stage.getCamera()));
	}
}

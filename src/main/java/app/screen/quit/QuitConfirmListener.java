/*
 * On a change event, calls shutdown() on the game's gameRenderer first and then a() on
 * b.e.b.b_2.k, reaching the game through the owning dialog.
 */
package app.screen.quit;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class QuitConfirmListener
extends ChangeListener {

	// Fields

	public final QuitDialog dialog;

	// Constructors

	public QuitConfirmListener(QuitDialog quitDialog) {
		this.dialog = quitDialog;
	}

	// Override - ChangeListener Methods

	@Override
	public void changed(ChangeEvent event, Actor actor) {
		// shutdown() runs before the second call, so that call happens after the renderer has been
		// shut down.
		dialog.game.gameRenderer.shutdown();
		b.e.b.b_2.k.a();
	}
}

/*
 * On a change event, calls hide() on the renderer of the owning dialog's game context; the dialog
 * is used only to reach that context.
 */
package app.screen.quit;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class QuitCancelListener
extends ChangeListener {

	// Fields

	public final QuitDialog dialog;

	// Constructors

	public QuitCancelListener(QuitDialog quitDialog) {
		this.dialog = quitDialog;
	}

	// Override - ChangeListener Methods

	@Override
	public void changed(ChangeEvent event, Actor actor) {
		dialog.game.renderer.hide();
	}
}

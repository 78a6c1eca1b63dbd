/*
 * Change listener that, on each change event, casts the owner's game.playerConnection to
 * AndroidPlayerConnection and calls connect. The cast throws ClassCastException if the connection
 * is of any other type.
 */
package app.ui.settings.base;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.android.AndroidPlayerConnection;

public class ConnectionListener extends ChangeListener {
	public final CloudSaveView owner;

	public ConnectionListener(CloudSaveView owner) {
		this.owner = owner;
	}

	@Override
	public void changed(ChangeEvent changeEvent, Actor actor) {
		AndroidPlayerConnection playerConnection = (AndroidPlayerConnection) owner.game.playerConnection;
		playerConnection.connect();
	}
}

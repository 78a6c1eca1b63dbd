/*
 * Responds to a change event, such as a button press, by looking up a string for the stored key
 * through the game scheduler. It then passes that string to a() on the handler held in
 * b.e.b.b_2.p, cast to q.
 */
package app.screen.privacy;

import c.b.a.l;
import c.b.a.q.a.q;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class PrivacyPolicyLinkListener
extends ChangeListener {

	// Fields

	public final GameContext game;
	public final String urlKey;

	// Constructors

	public PrivacyPolicyLinkListener(PrivacyPolicyView view, GameContext game, String urlKey) {
		this.game = game;
		this.urlKey = urlKey;
	}

	// Override - ChangeListener Methods

	@Override
	public void changed(ChangeEvent event, Actor actor) {
		l clickHandler = b.e.b.b_2.p;
		// The key is resolved on every change rather than in the constructor, so the string comes
		// from the scheduler's current state at press time.
		String url = game.scheduler.getString(urlKey);
		((q) clickHandler).a(url);
	}
}

/*
 * Adds nothing to PrivacyPolicyView; it gives the table screen its own view type with the same
 * layout.
 */
package app.screen.privacy.table;

import app.game.ScreenScale;
import app.screen.privacy.PrivacyPolicyView;
import game.core.GameContext;

public class PrivacyPolicyTableView
extends PrivacyPolicyView {

	// Constructors

	public PrivacyPolicyTableView(GameContext game, ScreenScale context) {
		super(game, context);
	}
}

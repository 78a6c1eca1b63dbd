/*
 * Adds nothing to PrivacyPolicyView; it gives the stage screen its own view type with the same
 * layout.
 */
package app.screen.privacy.stage;

import app.game.ScreenScale;
import app.screen.privacy.PrivacyPolicyView;
import game.core.GameContext;

public class PrivacyPolicyStageView
extends PrivacyPolicyView {

	// Constructors

	public PrivacyPolicyStageView(GameContext game, ScreenScale context) {
		super(game, context);
	}
}

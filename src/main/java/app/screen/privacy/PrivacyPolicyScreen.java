/*
 * Base screen for the privacy policy that only reports ScreenType.PRIVACY_POLICY; its stage and
 * table subclasses build the layout in their constructors.
 */
package app.screen.privacy;

import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import game.core.GameContext;

public class PrivacyPolicyScreen
extends BaseScreen {

	// Constructor

	public PrivacyPolicyScreen(GameContext game, ScreenScale context, ScreenManager screenManager) {
		super(game, context, screenManager);
	}

	// Override - Public Methods

	@Override
	public ScreenType getScreenType() {
		return ScreenType.PRIVACY_POLICY;
	}

}

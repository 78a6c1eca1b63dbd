/*
 * A town screen with no behaviour of its own: its constructor passes the game, scaling and screen
 * manager to ResumeGameScreen.
 */
package app.ui.town.variantc;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.resume.ResumeGameScreen;
import game.core.Game;

public class VariantCTownView extends ResumeGameScreen {
    public VariantCTownView(Game game, ScreenScale screenScale, ScreenManager screenManager) { super(game, screenScale, screenManager); }
}

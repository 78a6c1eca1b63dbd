/*
 * Adds no behaviour of its own; it constructs a CreditsView with the given game and scale.
 */
package screens.credits;

import app.game.ScreenScale;
import app.ui.credits.CreditsView;
import game.core.Game;

public class CreditsMenuScreen extends CreditsView {
  public CreditsMenuScreen(Game game, ScreenScale scale) {
    super(game, scale);
  }
}

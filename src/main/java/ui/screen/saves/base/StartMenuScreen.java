package ui.screen.saves.base;

import game.core.Game;
import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;

/**
 * Top menu screen when the game is first loaded.
 */
public class StartMenuScreen extends BaseScreen {
  /**
   * Subclasses such as SaveScreen report the start menu as their screen type.
   */
  @Override
  public ScreenType getScreenType() {
    return ScreenType.START_MENU;
  }

  public StartMenuScreen(Game game, ScreenScale scale, ScreenManager screens) {
    super(game, scale, screens);
  }
}

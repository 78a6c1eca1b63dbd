/*
 * Screen of type QUEST_PROVIDER. Each time it is entered, it resets the view's provider and forces
 * a full rebuild of the dialogue list. Subclasses must assign view, and view.provider, before
 * onEnter runs.
 */
package ralsanix;

import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.quest.QuestHandler;
import game.core.Game;

public abstract class QuestProviderScreen extends BaseScreen {

  public QuestHandler provider;
  public QuestListView view;

  public QuestProviderScreen(Game game, ScreenScale scale, ScreenManager screen) {
    super(game, scale, screen);
  }

  @Override
  public void onEnter(ScreenType previousScreenType) {
    view.provider.reset();
    view.refresh(true);

  }
  @Override
  public ScreenType getScreenType() {
    return ScreenType.QUEST_PROVIDER;
  }


}

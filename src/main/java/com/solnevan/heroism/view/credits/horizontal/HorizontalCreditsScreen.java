/*
 * Lays out the credits screen for wide displays. A padded root table that fills the stage holds
 * two cells side by side: the scrolling credits view, which takes all spare space, and the menu
 * bar on the right, stretched to full height. The layout is built in the constructor after the
 * base screen is set up, since it needs getStage() and getGameScreenView().
 */
package com.solnevan.heroism.view.credits.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.credits.common.CreditsScreen;
import com.solnevan.heroism.view.menu.horizontal.HorizontalMenuBar;

public class HorizontalCreditsScreen extends CreditsScreen {

  public HorizontalCreditsScreen(State state,
      ViewContext viewContext,
      GameView gameView) {
    super(state, viewContext, gameView);

    Stage stage = getStage();
    Table rootTable = new Table(viewContext.SKIN);
    rootTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
    rootTable.pad(viewContext.getScaledSize(5));
    rootTable.setFillParent(true);
    stage.addActor(rootTable);

    rootTable.add(createCreditsView()).expand().fill();
    rootTable.add(new HorizontalMenuBar(state, viewContext, gameView, getGameScreenView())).right().fillY().expandY();
    rootTable.top();
  }

  /**
   * Wrapping the view in the base screen's scrolling panel lets the long list of credit panels
   * scroll inside its cell.
   */
  private Actor createCreditsView() {
    return createScrollingPanel(
        new HorizontalCreditsView(getState(), getViewContext()));
  }
}

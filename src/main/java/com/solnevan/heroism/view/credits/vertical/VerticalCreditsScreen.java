/*
 * Lays out the credits screen for tall displays. A padded, stage-filling root table puts the
 * scrolling credits view in a first row that takes all spare space, and the menu bar in a second
 * row below it, stretched across the full width. The layout is built in the constructor once the
 * base screen exists.
 */
package com.solnevan.heroism.view.credits.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.credits.common.CreditsScreen;
import com.solnevan.heroism.view.menu.vertical.VerticalMenuBar;

public class VerticalCreditsScreen extends CreditsScreen {

  public VerticalCreditsScreen(State state,
      ViewContext viewContext,
      GameView gameView) {
    super(state, viewContext, gameView);

    Stage stage = getStage();
    Table rootTable = new Table(viewContext.SKIN);
    rootTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
    rootTable.pad(viewContext.getScaledSize(5));
    rootTable.setFillParent(true);
    stage.addActor(rootTable);

    // The first row gets a scaled top gap before the credits begin.
    rootTable.row().padTop(viewContext.getScaledSize(10));
    rootTable.add(createCreditsView()).expand().fill();
    // This row() break is what places the menu bar under the credits; without it both would share
    // one row.
    rootTable.row();
    rootTable.add(new VerticalMenuBar(state, viewContext, gameView, getGameScreenView())).left().fillX().expandX();
    rootTable.top();
  }

  private Actor createCreditsView() {
    return createScrollingPanel(
        new VerticalCreditsView(getState(), getViewContext()));
  }
}

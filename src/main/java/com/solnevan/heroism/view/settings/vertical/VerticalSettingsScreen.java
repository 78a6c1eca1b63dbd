/*
 * Builds the portrait settings screen on the base class's stage. A full-screen background table
 * holds the scrolling settings view on top and the vertical menu bar at the bottom. The
 * constructor builds all of this right after the base constructor, so the base class's fields and
 * getStage are ready to use.
 */
package com.solnevan.heroism.view.settings.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.vertical.VerticalMenuBar;
import com.solnevan.heroism.view.settings.common.SettingsScreen;

public class VerticalSettingsScreen extends SettingsScreen {
  public VerticalSettingsScreen(State state, ViewContext viewContext, GameView gameView) {
    super(state, viewContext, gameView);

    Stage stage = getStage();

    Table baseTable = new Table(viewContext.SKIN);
    baseTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
    baseTable.pad(viewContext.getScaledSize(5));
    // setFillParent makes the base table track the stage size, so the layout follows the screen.
    baseTable.setFillParent(true);
    stage.addActor(baseTable);

    baseTable.row().padTop(viewContext.getScaledSize(10));
    // expand and fill give the scrolling view all the vertical space left over, which pushes the
    // menu bar to the bottom edge.
    baseTable.add(createScrollingSettingsView()).expand().fill();

    baseTable.row();
    // The menu bar takes the base class's game screen view, tying it to the same game view as the
    // settings.
    VerticalMenuBar menuBar = new VerticalMenuBar(state, viewContext, gameView, getGameScreenView());
    Cell menubarCell = baseTable.add(menuBar);
    menubarCell.left().fillX().expandX();

    baseTable.top();
  }

  @Override
  protected Actor createSettingsView(State state, ViewContext viewContext, GameView gameView) {
    // Provides the portrait settings view as this screen's factory hook override.
    return new VerticalSettingsView(state, viewContext, gameView);
  }
}

/*
 * Builds the overlay for the vertical map screen, mirroring the horizontal layout top to bottom.
 * The fast-travel controls span the top row and an empty expanding row fills the middle. The
 * navigation buttons sit in the bottom row, right-aligned and padded up from the bottom edge, in
 * the order local map, world map, main screen.
 */
package com.solnevan.heroism.view.map.vertical;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.map.common.FastTravelView;
import com.solnevan.heroism.view.map.common.MapOverlayView;
import com.solnevan.heroism.view.map.common.MapScreen;

public class VerticalMapOverlayView extends MapOverlayView {

    VerticalMapOverlayView(State state, ViewContext viewContext, GameView gameView, MapScreen mapScreen) {
        super(state, viewContext, gameView, mapScreen);
    }

    @Override
    protected void createView(State state, ViewContext viewContext, GameView gameView) {
        int menuButtonColumnWidth = viewContext.getScaledSize(5);

        {
            row();
            Table zoneSpecificControlsTable = new FastTravelView(state, viewContext, gameView, getMapScreen());
            add(zoneSpecificControlsTable).expandX().fillX();
        }

        row();
        // Expands to take all spare height, which keeps the fast-travel row at the top and the
        // button row at the bottom.
        add().fill().expand();

        {
            row().padBottom(menuButtonColumnWidth);
            Table topControlsTable = new Table(viewContext.SKIN);
            // The leading empty cell takes the spare width so the buttons are pushed right. Each
            // button has right padding, including the last, which keeps it off the screen edge.
            topControlsTable.add().fillX().expandX();
            topControlsTable.add(createLocalMapButton(state, viewContext)).padRight(menuButtonColumnWidth);
            topControlsTable.add(createWorldMapButton(state, viewContext)).padRight(menuButtonColumnWidth);
            topControlsTable.add(createMainScreenButton(state, viewContext, gameView)).padRight(menuButtonColumnWidth);

            add(topControlsTable).right().bottom().fillX().expandX();
        }
    }
}

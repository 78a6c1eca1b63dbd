/*
 * Builds the overlay for the horizontal map screen as a three-row table. The top row holds the
 * main screen, local map and world map buttons, kept at the top-left. An empty middle row expands
 * to take the leftover height. The bottom row holds the fast-travel controls, stretched across the
 * full width.
 */
package com.solnevan.heroism.view.map.horizontal;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.map.common.FastTravelView;
import com.solnevan.heroism.view.map.common.MapOverlayView;
import com.solnevan.heroism.view.map.common.MapScreen;

public class HorizontalMapOverlayView extends MapOverlayView {

    HorizontalMapOverlayView(State state, ViewContext viewContext, GameView gameView, MapScreen mapScreen) {
        super(state, viewContext, gameView, mapScreen);
    }

    @Override
    protected void createView(State state, ViewContext viewContext, GameView gameView) {
        // One scaled size serves as the top padding, the left inset and the gap between buttons,
        // so changing it rescales all of that spacing together.
        int menuButtonColumnWidth = viewContext.getScaledSize(5);

        row().padTop(menuButtonColumnWidth);

        {
            Table topControlsTable = new Table(viewContext.SKIN);
            topControlsTable.add(createMainScreenButton(state, viewContext, gameView));
            topControlsTable.add(createLocalMapButton(state, viewContext)).padLeft(menuButtonColumnWidth);
            topControlsTable.add(createWorldMapButton(state, viewContext)).padLeft(menuButtonColumnWidth);
            // This empty cell soaks up the spare width so the three buttons stay packed at the
            // left.
            topControlsTable.add().fillX().expandX();

            add(topControlsTable).padLeft(menuButtonColumnWidth).left().top();
        }

        row();
        // Without this expanding cell the fast-travel row would not be pushed down to the bottom
        // edge.
        add().fill().expand();
        row();

        Table zoneSpecificControlsTable = new FastTravelView(state, viewContext, gameView, getMapScreen());
        add(zoneSpecificControlsTable).expandX().fillX();
    }
}

/*
 * Map screen whose factory method returns the horizontal overlay layout. It passes itself in so
 * the overlay's fast-travel controls act on this screen.
 */
package com.solnevan.heroism.view.map.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.map.common.MapOverlayView;
import com.solnevan.heroism.view.map.common.MapScreen;

public class HorizontalMapScreen extends MapScreen {

    public HorizontalMapScreen(State state, ViewContext viewContext, GameView view) {
        super(state, viewContext, view);
    }

    @Override
    protected MapOverlayView createMapOverlayView(State state, ViewContext viewContext, GameView gameView) {
        return new HorizontalMapOverlayView(state, viewContext, gameView, this);
    }
}

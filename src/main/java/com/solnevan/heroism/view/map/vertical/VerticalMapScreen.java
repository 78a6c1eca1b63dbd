/*
 * Map screen whose factory method returns the vertical overlay layout. It passes itself in so the
 * overlay's fast-travel controls act on this screen.
 */
package com.solnevan.heroism.view.map.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.map.common.MapOverlayView;
import com.solnevan.heroism.view.map.common.MapScreen;

public class VerticalMapScreen extends MapScreen {

    public VerticalMapScreen(State state, ViewContext viewContext, GameView view) {
        super(state, viewContext, view);
    }

    @Override
    protected MapOverlayView createMapOverlayView(State state, ViewContext viewContext, GameView gameView) {
        return new VerticalMapOverlayView(state, viewContext, gameView, this);
    }
}

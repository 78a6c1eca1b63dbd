/*
 * Turns canvas input into selection, zoom and pan on the world map, once per frame. A tap, handled
 * only while the current grid is overland, is converted to world coordinates. It selects the
 * discovered feature of a visited grid under the tap, or clears the selection. The zoom delta goes
 * straight to the projection. While pressed, the per-frame screen movement becomes the pan delta;
 * after release that delta decays each frame, so the map glides to a stop. Input state is reset at
 * the end, so each event is handled only once.
 */
package com.solnevan.heroism.view.map.common;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.Projection;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.map.GridMapSummary;
import com.solnevan.heroism.model.map.MapFeature;
import com.solnevan.heroism.view.main.common.input.CanvasInput;

class WorldMapInputHandler {
    /**
     * Share of the last pan delta kept each frame after release. For example, 10 px becomes 8.5,
     * then 7.225, and so on.
     */
    private static final float PAN_DECAY_FACTOR = 0.85f;

    private State state;
    private CanvasInput canvasInput;
    private Projection projection;
    private MapScreen mapScreen;

    /**
     * Reused vectors, so no objects are allocated per frame.
     */
    private Vector2 prevPressScreenCoordinates = new Vector2();
    private Vector2 deltaCoordinates = new Vector2();
    private Vector2 worldCoordinates = new Vector2();
    /**
     * True only while a press continues from the previous frame. A delta is measured only between
     * two pressed frames.
     */
    private boolean hasPrev = false;

    WorldMapInputHandler(State state, Projection projection, CanvasInput canvasInput, MapScreen mapScreen) {
      this.state = state;
      this.projection = projection;
      this.canvasInput = canvasInput;
      this.mapScreen = mapScreen;
    }

    void handleInput() {
        if (state.currentGrid.isOverland() && canvasInput.isTapped()) {
            Vector2 tapScreenCoordinates = canvasInput.getTapScreenCoordinates();
            projection.screenToWorld(tapScreenCoordinates, worldCoordinates);
            Grid selectedGrid = state.worldGrid.findGridContaining(worldCoordinates);
            boolean featureSelected = false;
            if (selectedGrid != null) {
                GridMapSummary gridMapSummary = selectedGrid.getGridMapSummary();
                if (gridMapSummary != null && gridMapSummary.isVisited()) {
                    MapFeature mapFeature = gridMapSummary.getMapFeature();
                    if (mapFeature != null && mapFeature.isDiscovered()) {
                        mapScreen.setSelectedMapFeature(mapFeature);
                        featureSelected = true;
                    }
                }
            }
            // Any tap that does not land on a discovered feature in a visited grid clears the
            // selection, including a tap outside every grid.
            if (!featureSelected) {
                mapScreen.setSelectedMapFeature(null);
            }
        }

        float wheelDelta = canvasInput.getZoomDelta();
        if (wheelDelta != 0f) {
            projection.applyZoomDelta(wheelDelta);
        }

        if (canvasInput.isPressed()) {
            Vector2 pressScreenCoordinates = canvasInput.getPressScreenCoordinates();
            // On the first frame of a press only the position is recorded, and the delta keeps
            // whatever value it had.
            if (hasPrev) {
              deltaCoordinates.set(pressScreenCoordinates);
              deltaCoordinates.sub(prevPressScreenCoordinates);
            }
            prevPressScreenCoordinates.set(pressScreenCoordinates);
            hasPrev = true;
        } else {
            deltaCoordinates.scl(PAN_DECAY_FACTOR);
            // A component below 0.01 px is snapped to zero, which ends the glide. A 10 px delta
            // takes 43 frames of decay to get there, since 10 × 0.85^43 is about 0.009.
            if (Math.abs(deltaCoordinates.x) < 0.01) {
                deltaCoordinates.x = 0f;
            }
            if (Math.abs(deltaCoordinates.y) < 0.01) {
                deltaCoordinates.y = 0f;
            }
            hasPrev = false;
        }
        // Runs every frame, even with a zero delta. The screen delta is converted to a world
        // distance, with x negated and y passed as is.
        projection.updateSpaceCenter(projection.screenToWorldDistance(-deltaCoordinates.x), projection.screenToWorldDistance(deltaCoordinates.y));

        canvasInput.resetInputState();
    }
}

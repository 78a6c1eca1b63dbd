/*
 * Holds one summary per generated grid, keyed by grid seed, plus a world-map mode flag. Each turn,
 * updateDiscoveredFeaturesForTurn walks the grids held by the grid loading manager. For each
 * loaded grid it marks the summary visited when the grid contains the player, then checks whether
 * the player is inside the feature's discovery bounds. A new discovery resolves a DYNAMIC feature
 * type, may show an info text and increments the areas-discovered stat.
 */
package com.solnevan.heroism.model.map;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.util.Log;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class WorldMap {

    /**
     * Each seed maps to exactly one summary; a later add for the same seed replaces the earlier
     * one.
     */
    private Map<Long, GridMapSummary> mapSummaryBySeed;
    private boolean worldMapMode;

    public WorldMap() {
        mapSummaryBySeed = new HashMap<>();
        worldMapMode = true;
    }

    public void addMapSummary(GridMapSummary summary) {
        // A second summary for an existing seed replaces the first and logs an error instead of
        // keeping both.
        GridMapSummary oldSummary = mapSummaryBySeed.put(summary.getGridSeed(), summary);
        if (oldSummary != null) {
            Log.error("WorldMap.addMapSummary() Hash collision! newSeed=" + summary.getGridSeed() +
                    " oldSeed=" + oldSummary.getGridSeed());
        }
    }

    public GridMapSummary getMapSummary(Long seed) {
        return mapSummaryBySeed.get(seed);
    }

    public void resetMap() {
        mapSummaryBySeed.clear();
        worldMapMode = true;
    }

    public boolean isWorldMapMode() {
        return worldMapMode;
    }

    public void setWorldMapMode(boolean worldMapMode) {
        this.worldMapMode = worldMapMode;
    }

    public Collection<GridMapSummary> getMapSummaries() {
        // Returns a live view of the map's values, so it reflects later adds and resets.
        return mapSummaryBySeed.values();
    }

    public void updateDiscoveredFeaturesForTurn(State state) {
        if (!state.worldActive) {
            return;
        }

        Grid[] loadedGrids = state.gridLoadingManager.getLoadedGrids();
        for (int i = 0; i < loadedGrids.length; i++) {
            Grid grid = loadedGrids[i];
            // Array slots may be null or hold grids that are not yet loaded; both are skipped.
            if (grid != null && grid.isLoaded()) {
                updateDiscoveredFeatures(state, grid);
            }
        }
    }

    private void updateDiscoveredFeatures(State state, Grid grid) {
        Long gridSeed = grid.getGridSeed();
        GridMapSummary summary = mapSummaryBySeed.get(gridSeed);
        // Every loaded grid is expected to have had a summary added under its seed. One without a
        // summary is logged and skipped.
        if (summary == null) {
            Log.error("WorldMap.updateDiscoveredFeatures() No map summary found for grid");
            return;
        }

        Vector2 playerPosition = state.playerCharacter.getPositionComponent().getPosition();
        // The visited flag is set before the feature checks, so it is recorded even when the grid
        // has no feature or its feature is already discovered.
        if (grid.contains(playerPosition)) {
            summary.setVisited(true);
        }

        MapFeature mapFeature = summary.getMapFeature();
        // Features that are already discovered are skipped, so the info text and the stat happen
        // once per feature.
        if (mapFeature == null || mapFeature.isDiscovered()) {
            return;
        }

        if (mapFeature.checkForDiscovery(playerPosition)) {
            // The type is fixed only on discovery, so a DYNAMIC feature keeps an open type until
            // the player finds it.
            summary.lazilyAssignFeatureType();

            // The info text depends on the game setting, but the stat is counted either way.
            if (state.globalState.gameSettings.isInfoTextVisible()) {
                String discoveryText = state.lang.get("info_text_area_discovered");
                state.infoTextProcessor.addGeneralText(playerPosition, discoveryText, DawnBringer.WHITE);
            }
            state.statInc.incrementAreasDiscovered();
        }
    }
}

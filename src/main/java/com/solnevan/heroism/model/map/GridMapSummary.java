/*
 * Per-grid record in the world map, keyed by grid seed, holding the grid's map feature, world area
 * code, visited flag and a turn value. A feature stored with the DYNAMIC type gets a concrete
 * type, chosen at random for the world area, only when lazilyAssignFeatureType runs.
 * getAssignedMapFeature runs it before returning the feature.
 */
package com.solnevan.heroism.model.map;

import com.solnevan.heroism.generator.world.MapFeatureTypeSelector;
import com.solnevan.heroism.util.Log;

public class GridMapSummary {
    /**
     * Boxed key under which WorldMap stores this summary; it is also used to match loaded grids.
     */
    private Long gridSeed;

    private MapFeature mapFeature;

    private int worldAreaCode;

    private boolean visited;

    private Long turn;

    public GridMapSummary(Long gridSeed) {
        this.gridSeed = gridSeed;
    }

    public MapFeature getMapFeature() {
        return mapFeature;
    }

    /**
     * Unlike getMapFeature, this resolves a DYNAMIC type first. It still returns null when no
     * feature is set.
     */
    public MapFeature getAssignedMapFeature() {
        lazilyAssignFeatureType();
        return mapFeature;
    }

    public void setMapFeature(MapFeature mapFeature) {
        this.mapFeature = mapFeature;
    }

    public int getWorldAreaCode() {
        return worldAreaCode;
    }

    public void setWorldAreaCode(int worldAreaCode) {
        this.worldAreaCode = worldAreaCode;
    }

    public Long getGridSeed() {
        return gridSeed;
    }

    public boolean isVisited() {
        return visited;
    }

    public void setVisited(boolean visited) {
        this.visited = visited;
    }

    public Long getTurn() {
        return turn;
    }

    public void setTurn(Long turn) {
        this.turn = turn;
    }

    /**
     * The world area code should be set before this runs. If it was never set, the selector
     * receives the default of 0.
     */
    public void lazilyAssignFeatureType() {
        if (this.mapFeature == null) {
            return;
        }
        if (this.mapFeature.getFeatureType() == MapFeatureType.DYNAMIC) {
            // The chosen type overwrites DYNAMIC on the feature object itself, so the choice
            // persists for every later caller of either getter.
            this.mapFeature.setFeatureType(MapFeatureTypeSelector.selectRandomFeatureType(worldAreaCode));
            Log.info("Assigned Feature Type: " + this.mapFeature.getFeatureType());
        }
    }
}

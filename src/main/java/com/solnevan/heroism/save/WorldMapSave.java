/*
 * Records per-map progress for the world map as a JSON array with one object per map summary,
 * keyed by the summary's grid seed. Each object may carry the last turn, a visited flag, and a map
 * feature with its type code, position, discovered flag and fast-travel destination. Optional
 * parts are left out rather than written empty. Loading does not create summaries: it finds each
 * existing summary by seed in state.worldMap and updates it, so the world map must already hold
 * its summaries before loadSaveState runs.
 */
package com.solnevan.heroism.save;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.map.GridMapSummary;
import com.solnevan.heroism.model.map.MapFeature;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.model.map.WorldMap;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.util.Log;

class WorldMapSave {
    private static final String SEED = "s";
    private static final String TURN = "t";
    private static final String VISITED = "v";
    private static final String FEATURE_STATE = "f";
    private static final String CODE = "c";
    private static final String POSITION = "p";
    private static final String DISCOVERED = "d";
    private static final String FAST_TRAVEL_DEST = "ft";

    static JsonArray generateSaveState(WorldMap worldMap) {
        if (worldMap == null) {
            return null;
        }

        JsonArray worldMapState = new JsonArray();
        for (GridMapSummary mapSummary : worldMap.getMapSummaries()) {
            JsonObject mapSummaryState = generateMapSummaryState(mapSummary);
            if (mapSummaryState != null) {
                worldMapState.add(mapSummaryState);
            }
        }
        return worldMapState;
    }

    static void loadSaveState(State state, JsonArray worldMapState) {
        // An empty array returns early, just like null, leaving every summary as it is.
        if (worldMapState == null || worldMapState.size() == 0) {
            return;
        }
        int numMaps = worldMapState.size();
        for (int i = 0; i < numMaps; i++) {
            JsonObject mapSummaryState = worldMapState.get(i).getAsJsonObject();
            loadMapSummaryState(state, mapSummaryState);
        }
    }

    private static JsonObject generateMapSummaryState(GridMapSummary mapSummary) {
        JsonObject mapSummaryState = new JsonObject();

        mapSummaryState.addProperty(SEED, mapSummary.getGridSeed());
        // Flags are written as 1 only when true, which keeps unvisited entries short; loading
        // tests for equality with 1.
        if (mapSummary.isVisited()) {
            mapSummaryState.addProperty(VISITED, 1);
        }
        // The turn is a nullable Long and is written only when set, so a summary with no recorded
        // turn has no "t" key.
        Long turn = mapSummary.getTurn();
        if (turn != null) {
            mapSummaryState.addProperty(TURN, turn);
        }
        MapFeature mapFeature = mapSummary.getMapFeature();
        if (mapFeature != null) {
            JsonObject mapFeatureState = generateMapFeatureState(mapFeature);
            if (mapFeatureState != null) {
                mapSummaryState.add(FEATURE_STATE, mapFeatureState);
            }
        }

        return mapSummaryState;
    }

    private static void loadMapSummaryState(State state, JsonObject mapSummaryState) {
        if (mapSummaryState == null) {
            return;
        }

        long seed = Save.getLong(mapSummaryState, SEED);
        // The seed must match a summary that is already present; an unknown seed is logged and the
        // entry is dropped.
        GridMapSummary mapSummary = state.worldMap.getMapSummary(seed);
        if (mapSummary == null) {
            Log.error("WorldMapSave.loadMapSummaryState() Failed to find seed: " + seed);
            return;
        }
        // Visited is assigned on every load, but the turn is only set when it was saved, so an
        // absent "t" leaves the summary's current turn in place.
        if (mapSummaryState.has(TURN)) {
            mapSummary.setTurn(Save.getLong(mapSummaryState, TURN));
        }
        mapSummary.setVisited(Save.getInt(mapSummaryState, VISITED) == 1);
        JsonObject mapFeatureState = mapSummaryState.getAsJsonObject(FEATURE_STATE);
        if (mapFeatureState != null) {
            // A fresh MapFeature is built and replaces whatever feature the summary held. With no
            // "f" key, the existing feature stays.
            MapFeature mapFeature = new MapFeature();
            loadMapFeatureState(mapFeature, mapFeatureState);
            mapSummary.setMapFeature(mapFeature);
        }
    }

    private static JsonObject generateMapFeatureState(MapFeature mapFeature) {
        JsonObject mapFeatureState = new JsonObject();
        MapFeatureType featureType = mapFeature.getFeatureType();
        mapFeatureState.addProperty(CODE, featureType.getCode());
        Vector2I position = mapFeature.getPosition();
        if (position != null) {
            JsonArray positionArray = PositionSave.generatePosition(position);
            mapFeatureState.add(POSITION, positionArray);
        }
        if (mapFeature.isDiscovered()) {
            mapFeatureState.addProperty(DISCOVERED, 1);
        }
        // Features whose type fast-travels to the center save no destination; other types save one
        // only when it is set.
        if (!featureType.isFastTravelToCenter()) {
            Vector2I fastTravelDest = mapFeature.getFastTravelDestination();
            if (fastTravelDest != null) {
                JsonArray fastTravelDestArray = PositionSave.generatePosition(fastTravelDest);
                mapFeatureState.add(FAST_TRAVEL_DEST, fastTravelDestArray);
            }
        }

        return mapFeatureState;
    }

    private static void loadMapFeatureState(MapFeature mapFeature, JsonObject mapFeatureState) {
        // Discovered follows the same write-only-when-true rule as visited.
        mapFeature.setDiscovered(Save.getInt(mapFeatureState, DISCOVERED) == 1);
        mapFeature.setFeatureType(MapFeatureType.getByCode(Save.getInt(mapFeatureState, CODE)));

        JsonArray mapFeatureStatePosition = mapFeatureState.getAsJsonArray(POSITION);
        if (mapFeatureStatePosition != null) {
            Vector2I position = new Vector2I();
            PositionSave.loadPosition(position, mapFeatureStatePosition);
            mapFeature.setPosition(position);
        }
        // The destination is restored whenever the key is present, regardless of feature type; the
        // save side decides whether the key exists.
        if (mapFeatureState.has(FAST_TRAVEL_DEST)) {
            Vector2I fastTravelDest = new Vector2I();
            JsonArray fastTravelDestArray = mapFeatureState.get(FAST_TRAVEL_DEST).getAsJsonArray();
            PositionSave.loadPosition(fastTravelDest, fastTravelDestArray);
            mapFeature.setFastTravelDestination(fastTravelDest);
        }
    }
}

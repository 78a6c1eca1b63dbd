/*
 * Saves and restores a world grid's dungeon as a JSON object holding the grid level and, when
 * there is one, a dungeon record with its seed, level count, feature type code and two origin
 * positions. Loading rebuilds a Dungeon with the fixed dungeon grid settings and hands it,
 * together with the grid level, to DungeonLogic.initializeDungeonFromSave. When there is no
 * dungeon record, nothing is initialized.
 */
package com.solnevan.heroism.save;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solnevan.heroism.State;
import com.solnevan.heroism.logic.DungeonLogic;
import com.solnevan.heroism.model.dungeon.Dungeon;
import com.solnevan.heroism.model.grid.GridSettings;
import com.solnevan.heroism.model.grid.WorldGrid;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.util.Log;

class WorldGridSave {
    private static final String GRID_LEVEL = "GL";
    private static final String DUNGEON = "D";
    private static final String SEED = "S";
    private static final String NUM_LEVELS = "NL";
    private static final String FEATURE_TYPE = "FT";
    private static final String OVERLAND_ORIGIN = "OO";
    private static final String PORTAL_ORIGIN = "PO";

    /**
     * A null grid gives null. A grid without a dungeon still records its level but omits "D".
     */
    static JsonObject generateSaveState(WorldGrid worldGrid) {
        if (worldGrid == null) {
            return null;
        }

        JsonObject worldGridState = new JsonObject();
        worldGridState.addProperty(GRID_LEVEL, worldGrid.getGridLevel());

        Dungeon dungeon = worldGrid.getDungeon();
        if (dungeon != null) {
            JsonObject dungeonState = generateDungeonSaveState(dungeon);
            worldGridState.add(DUNGEON, dungeonState);
        }

        return worldGridState;
    }

    static void loadSaveState(State state, JsonObject worldGridState) {
        if (worldGridState == null) {
            return;
        }

        // The grid level is read even when there is no dungeon, but it is only used once a dungeon
        // is rebuilt. An absent "D" key makes Gson's getAsJsonObject return null, and
        // loadDungeonState turns that into a null dungeon.
        int gridLevel = Save.getInt(worldGridState, GRID_LEVEL);
        JsonObject dungeonState = worldGridState.getAsJsonObject(DUNGEON);
        Dungeon dungeon = loadDungeonState(dungeonState);

        if (dungeon != null) {
            DungeonLogic.initializeDungeonFromSave(state, dungeon, gridLevel);
        }
    }

    private static JsonObject generateDungeonSaveState(Dungeon dungeon) {
        if (dungeon == null) {
            return null;
        }

        JsonObject dungeonState = new JsonObject();
        dungeonState.addProperty(SEED, dungeon.getDungeonSeed());
        dungeonState.addProperty(NUM_LEVELS, dungeon.getNumLevels());
        // The feature type is stored as its numeric code and restored through
        // MapFeatureType.getByCode, so codes must stay stable across saves.
        dungeonState.addProperty(FEATURE_TYPE, dungeon.getFeatureType().getCode());

        JsonArray overlandOriginSave = PositionSave.generatePosition(dungeon.getOverlandOrigin());
        dungeonState.add(OVERLAND_ORIGIN, overlandOriginSave);

        Vector2I portalOrigin = dungeon.getPortalOrigin();
        if (portalOrigin != null) {
            JsonArray portalOriginSave = PositionSave.generatePosition(portalOrigin);
            dungeonState.add(PORTAL_ORIGIN, portalOriginSave);
        } else {
            // Writing the overland origin in place of a missing portal origin means new saves
            // always carry "PO". The fallback in loadDungeonState therefore only applies to
            // records written without that key.
            JsonArray overlandOriginSave2 = PositionSave.generatePosition(dungeon.getOverlandOrigin());
            dungeonState.add(PORTAL_ORIGIN, overlandOriginSave2);
        }

        return dungeonState;
    }

    private static Dungeon loadDungeonState(JsonObject dungeonState) {
        if (dungeonState == null) {
            return null;
        }

        long seed = Save.getLong(dungeonState, SEED);
        int numLevels = Save.getInt(dungeonState, NUM_LEVELS);
        int featureTypeCode = Save.getInt(dungeonState, FEATURE_TYPE);

        Vector2I overlandOrigin = new Vector2I();
        JsonArray overlandOriginArray = dungeonState.getAsJsonArray(OVERLAND_ORIGIN);
        PositionSave.loadPosition(overlandOrigin, overlandOriginArray);

        Vector2I portalOrigin;
        if (dungeonState.has(PORTAL_ORIGIN)) {
            portalOrigin = new Vector2I();
            JsonArray portalOriginArray = dungeonState.getAsJsonArray(PORTAL_ORIGIN);
            PositionSave.loadPosition(portalOrigin, portalOriginArray);
        } else {
            Log.error("WorldGridSave.loadDungeonState() No portal origin, using overland origin.");
            // In this fallback, both origins passed to the Dungeon are the same Vector2I instance.
            portalOrigin = overlandOrigin;
        }

        MapFeatureType featureType = MapFeatureType.getByCode(featureTypeCode);
        // Grid settings are not saved; every restored dungeon uses DUNGEON_GRID_SETTINGS.
        return new Dungeon(GridSettings.DUNGEON_GRID_SETTINGS, featureType, numLevels, seed, overlandOrigin, portalOrigin);
    }
}

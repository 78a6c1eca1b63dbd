/*
 * Maps each world area level to the pool of dungeon feature types that may appear there, and picks
 * one at random on request. The pools are fixed when the class loads. Level 5 draws from the full
 * list, and any other unknown code falls back to that list after logging an error.
 */
package c.d.a.h0.worldgen;

import app.map.feature.MapFeatureType;
import app.support.common.util.LayoutUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeatureTypes {
    /**
     * Holds nineteen types, each listed once. TOWN and CASTLE are absent, since WorldGenerator
     * places those itself. The list comes from Arrays.asList, so it cannot grow or shrink, and add
     * or remove calls on it throw UnsupportedOperationException.
     */
    public static final List<MapFeatureType> allFeatureTypes = Arrays.asList(
            MapFeatureType.CAVES,
            MapFeatureType.HELL,
            MapFeatureType.DUNGEON,
            MapFeatureType.ABYSS,
            MapFeatureType.MELEE_DUNGEON,
            MapFeatureType.FORTRESS,
            MapFeatureType.CEMETERY,
            MapFeatureType.RUINS,
            MapFeatureType.PILLAR_DUNGEON,
            MapFeatureType.DOOR_DUNGEON,
            MapFeatureType.SEWER_DUNGEON,
            MapFeatureType.HALLWAY_DUNGEON,
            MapFeatureType.RABBIT_WARREN,
            MapFeatureType.SPIDER_CAVE,
            MapFeatureType.MAZE,
            MapFeatureType.PIT_MAZE,
            MapFeatureType.POT_DUNGEON,
            MapFeatureType.COFFIN_DUNGEON,
            MapFeatureType.DEEP_DUNGEON);

    /**
     * Keys are the area levels 0 through 5 that WorldGenerator.assignWorldAreas gives to grids.
     * Each value is the list that randomFeatureTypeForArea draws from.
     */
    public static final Map<Integer, List<MapFeatureType>> featureTypesByArea;
    static {

        Map<Integer, List<MapFeatureType>> featureTypesForArea = new HashMap<>();
        // Repeats are deliberate weighting: a type listed twice takes two slots in the pool. For
        // example, DUNGEON holds 3 of the 6 slots for area 0, RUINS holds 2 and CEMETERY holds 1.
        featureTypesForArea.put(0, Arrays.asList(
                MapFeatureType.DUNGEON,
                MapFeatureType.DUNGEON,
                MapFeatureType.DUNGEON,
                MapFeatureType.RUINS,
                MapFeatureType.RUINS,
                MapFeatureType.CEMETERY));
        featureTypesForArea.put(1, Arrays.asList(
                MapFeatureType.DUNGEON,
                MapFeatureType.DUNGEON,
                MapFeatureType.CAVES,
                MapFeatureType.CAVES,
                MapFeatureType.FORTRESS,
                MapFeatureType.HALLWAY_DUNGEON,
                MapFeatureType.RABBIT_WARREN,
                MapFeatureType.PIT_MAZE,
                MapFeatureType.COFFIN_DUNGEON));
        featureTypesForArea.put(2, Arrays.asList(
                MapFeatureType.DUNGEON,
                MapFeatureType.CEMETERY,
                MapFeatureType.RUINS,
                MapFeatureType.ABYSS,
                MapFeatureType.ABYSS,
                MapFeatureType.HALLWAY_DUNGEON,
                MapFeatureType.MELEE_DUNGEON,
                MapFeatureType.SPIDER_CAVE,
                MapFeatureType.MAZE,
                MapFeatureType.POT_DUNGEON));
        featureTypesForArea.put(3, Arrays.asList(
                MapFeatureType.DUNGEON,
                MapFeatureType.DUNGEON,
                MapFeatureType.HELL,
                MapFeatureType.HELL,
                MapFeatureType.ABYSS,
                MapFeatureType.PILLAR_DUNGEON,
                MapFeatureType.SEWER_DUNGEON,
                MapFeatureType.RABBIT_WARREN,
                MapFeatureType.PIT_MAZE,
                MapFeatureType.COFFIN_DUNGEON,
                MapFeatureType.DEEP_DUNGEON));
        featureTypesForArea.put(4, Arrays.asList(
                MapFeatureType.DUNGEON,
                MapFeatureType.DUNGEON,
                MapFeatureType.CAVES,
                MapFeatureType.CAVES,
                MapFeatureType.HELL,
                MapFeatureType.HELL,
                MapFeatureType.MELEE_DUNGEON,
                MapFeatureType.DOOR_DUNGEON,
                MapFeatureType.SPIDER_CAVE,
                MapFeatureType.MAZE,
                MapFeatureType.POT_DUNGEON,
                MapFeatureType.DEEP_DUNGEON));
        // Area 5 shares the allFeatureTypes list object itself, so every type has exactly one slot
        // there.
        featureTypesForArea.put(5, allFeatureTypes);
        featureTypesByArea = featureTypesForArea;
    }

    /**
     * The int code is boxed to an Integer key, so codes outside 0 to 5 return null from the map
     * and take the fallback branch. The lists are never empty, so pickRandom always receives
     * candidates.
     */
    public static MapFeatureType randomFeatureTypeForArea(int worldAreaCode) {
        List<MapFeatureType> mapFeatureTypes = featureTypesByArea.get(worldAreaCode);
        if (mapFeatureTypes == null) {
            LayoutUtil.logError("selectRandomFeatureType() Failed to find map feature types mapping for world area code: ", worldAreaCode);
            mapFeatureTypes = allFeatureTypes;
        }
        return (MapFeatureType) LayoutUtil.pickRandom(mapFeatureTypes);
    }
}

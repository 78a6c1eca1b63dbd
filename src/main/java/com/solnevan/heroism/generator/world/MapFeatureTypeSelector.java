/*
 * Chooses a random map feature type for a world area code from a fixed list per code. Codes 0 to 4
 * have hand-picked lists and code 5 uses every type. The table is built once, when the class
 * loads.
 */
package com.solnevan.heroism.generator.world;

import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.util.Log;
import com.solnevan.heroism.util.Rand;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapFeatureTypeSelector {
	/**
	 * Also serves as the list for any code missing from the table.
	 */
	private static final List<MapFeatureType> ALL_MAP_FEATURE_TYPES = Arrays.asList(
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
			MapFeatureType.HALLWAY_DUNGEON
	);

	/**
	 * Static initializers run in declaration order, so ALL_MAP_FEATURE_TYPES is already set when
	 * this builds the code 5 entry; declaring this field first would store null there.
	 */
	private static Map<Integer, List<MapFeatureType>> FEATURE_TYPES_BY_AREA_CODE = createFeatureTypeMapping();

	private static Map<Integer, List<MapFeatureType>> createFeatureTypeMapping() {
		Map<Integer, List<MapFeatureType>> featureTypeMapping = new HashMap<>();
		// Repeated entries act as weights: code 0 has six slots, and three of them are DUNGEON.
		featureTypeMapping.put(
				0,
				Arrays.asList(
						MapFeatureType.DUNGEON,	MapFeatureType.DUNGEON,	MapFeatureType.DUNGEON,
						MapFeatureType.RUINS,	MapFeatureType.RUINS,	MapFeatureType.CEMETERY
				));
		featureTypeMapping.put(
				1,
				Arrays.asList(
						MapFeatureType.DUNGEON, 		MapFeatureType.DUNGEON,		MapFeatureType.CAVES,
						MapFeatureType.CAVES,		  	MapFeatureType.FORTRESS,	MapFeatureType.HALLWAY_DUNGEON
				));
		featureTypeMapping.put(
				2,
				Arrays.asList(
						MapFeatureType.DUNGEON,			MapFeatureType.CEMETERY,	MapFeatureType.RUINS,
						MapFeatureType.ABYSS,			MapFeatureType.ABYSS,		MapFeatureType.HALLWAY_DUNGEON,
						MapFeatureType.MELEE_DUNGEON
				));
		featureTypeMapping.put(
				3,
				Arrays.asList(
						MapFeatureType.DUNGEON,		 	MapFeatureType.DUNGEON,		MapFeatureType.HELL,
						MapFeatureType.HELL,		 	MapFeatureType.ABYSS,		MapFeatureType.PILLAR_DUNGEON,
						MapFeatureType.SEWER_DUNGEON
				));
		featureTypeMapping.put(
				4,
				Arrays.asList(
						MapFeatureType.DUNGEON,			MapFeatureType.DUNGEON,		MapFeatureType.CAVES,
						MapFeatureType.CAVES,		 	MapFeatureType.HELL,		MapFeatureType.MELEE_DUNGEON,
						MapFeatureType.DOOR_DUNGEON
				));
		featureTypeMapping.put(
				5,
				ALL_MAP_FEATURE_TYPES
		);
		return featureTypeMapping;
	}

	public static MapFeatureType selectRandomFeatureType(int worldAreaCode) {
		List<MapFeatureType> mapFeatureTypes = FEATURE_TYPES_BY_AREA_CODE.get(worldAreaCode);
		// An unmapped code, such as 6 or -1, is logged and then picks from the full list instead
		// of failing.
		if (mapFeatureTypes == null) {
			Log.error("selectRandomFeatureType() Failed to find map feature types mapping for world area code: " + worldAreaCode);
			mapFeatureTypes = ALL_MAP_FEATURE_TYPES;
		}
		return mapFeatureTypes.get(Rand.randomInt(mapFeatureTypes.size()));
	}
}

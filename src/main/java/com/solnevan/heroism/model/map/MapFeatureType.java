/*
 * Enumerates the kinds of map features. Each has a numeric code, a sprite name, a range for its
 * number of levels, flags for centred fast travel and quest use, and the provider that creates its
 * monsters. The number of levels comes from the grid seed in a repeatable way, and getByCode maps
 * a stored code back to its constant.
 */
package com.solnevan.heroism.model.map;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.monster.MonsterCreatorProvider;
import com.solnevan.heroism.model.monster.MonsterCreators;
import com.solnevan.heroism.sprite.Sprite;

import java.util.Random;

public enum MapFeatureType {
    /**
     * DYNAMIC and TOWN have no monster provider, so callers of getMonsterCreatorProvider must
     * handle null.
     */
    DYNAMIC(0, "MONSTER_ELEMENTAL_QUESTION", 1, 2, false, true, null),
    DUNGEON(1, "TOENS_CASTLE_1", 3, 5, false, true, MonsterCreators.DUNGEON_MONSTER_CREATOR_PROVIDER),
    TOWN(2, "TOENS_VILLAGE_3", 3, 6, true, false, null),
    FORTRESS(3, "TOENS_CASTLE_4", 3, 4, false, true, MonsterCreators.FORTRESS_MONSTER_CREATOR_PROVIDER),
    CEMETERY(4, "DECOR_TOMBSTONE_ROUNDED_TEXT", 3, 5, false, true, MonsterCreators.CEMETERY_MONSTER_CREATOR_PROVIDER),
    RUINS(5, "TOENS_CASTLE_RUINS_1", 3, 5, false, true, MonsterCreators.DUNGEON_MONSTER_CREATOR_PROVIDER),
    CAVES(6, "TOENS_MOUNTAINS_1", 3, 5, true, true, MonsterCreators.CAVERN_MONSTER_CREATOR_PROVIDER),
    HELL(7, "TOENS_FIRE_1", 3, 5, true, true, MonsterCreators.HELL_MONSTER_CREATOR_PROVIDER),
    ABYSS(8, "TILE_LAVA", 3, 5, true, true, MonsterCreators.HELL_MONSTER_CREATOR_PROVIDER),
    MELEE_DUNGEON(9, "TOENS_CASTLE_2", 3, 4, false, true, MonsterCreators.DUNGEON_MONSTER_CREATOR_PROVIDER),
    CHALLENGE(10, "TOENS_BLOCK", 4, 4, false, false, MonsterCreators.RANDOM_MONSTER_CREATOR_PROVIDER),
    CASTLE(11, "MAP_CASTLE", 4, 4, false, false, MonsterCreators.RANDOM_MONSTER_CREATOR_PROVIDER),
    PILLAR_DUNGEON(12, "PILLAR_DUNGEON", 2, 3, false, true, MonsterCreators.RANDOM_MONSTER_CREATOR_PROVIDER),
    DOOR_DUNGEON(13, "DOOR_DUNGEON", 2, 2, false, true, MonsterCreators.HELL_MONSTER_CREATOR_PROVIDER),
    SEWER_DUNGEON(14, "SEWER_DUNGEON", 3, 3, false, true, MonsterCreators.CAVERN_MONSTER_CREATOR_PROVIDER),
    HALLWAY_DUNGEON(15, "HALLWAY_DUNGEON", 3, 4, false, true, MonsterCreators.FORTRESS_MONSTER_CREATOR_PROVIDER);

    /**
     * Codes run from 0 to 15 with no duplicates, which getByCode relies on to return a single
     * constant.
     */
    private int code;
    private String spriteName;
    private int minLevels;
    private int maxLevels;
    private boolean fastTravelToCenter;
    private boolean validQuestLocation;
    private MonsterCreatorProvider monsterCreatorProvider;

    MapFeatureType(int code, String spriteName, int minLevels, int maxLevels,
                   boolean fastTravelToCenter, boolean validQuestLocation,
                   MonsterCreatorProvider monsterCreatorProvider) {
        this.code = code;
        this.spriteName = spriteName;
        this.minLevels = minLevels;
        this.maxLevels = maxLevels;
        this.fastTravelToCenter = fastTravelToCenter;
        this.validQuestLocation = validQuestLocation;
        this.monsterCreatorProvider = monsterCreatorProvider;
    }

    public int getCode() {
        return code;
    }

    public String getSpriteName() {
        return spriteName;
    }

    public Sprite getSprite(State state) {
        // Looks the sprite up by name on every call. Unlike SubFeature, it keeps no cached sprite.
        return state.sprites.getSprite(spriteName);
    }

    public boolean isFastTravelToCenter() {
        return fastTravelToCenter;
    }

    public boolean isValidQuestLocation() {
        return validQuestLocation;
    }

    public MonsterCreatorProvider getMonsterCreatorProvider() {
        return monsterCreatorProvider;
    }

    /**
     * The same seed always gives the same count, because a new Random is seeded with it. For
     * example, DUNGEON (3 to 5) gets 3 plus nextInt(3), which is 3, 4 or 5. CHALLENGE (4 to 4)
     * skips the draw and returns 4. A null seed fails when unboxed.
     */
    public int calculateNumLevels(Long gridSeed) {
        Random featureRandom = new Random(gridSeed);
        int numLevels = this.minLevels;
        if (maxLevels > minLevels) {
            numLevels += featureRandom.nextInt(maxLevels - minLevels + 1);
        }
        return numLevels;
    }

    /**
     * Linear scan over values(). An unknown code such as 16 returns null.
     */
    public static MapFeatureType getByCode(int code) {
        MapFeatureType[] featureTypes = MapFeatureType.values();
        for (int i = 0; i < featureTypes.length; i++) {
            if (featureTypes[i].code == code) {
                return featureTypes[i];
            }
        }
        return null;
    }
}

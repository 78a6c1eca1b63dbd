/*
 * Lists the kinds of map feature. Each carries a numeric id, a name key, a sprite name, an
 * inclusive size range, six flags and a monster selector, which is null for DYNAMIC and TOWN.
 * fromId finds a type by its id field. rollSize draws a size within the range from a seed. getName
 * and getSprite resolve the name key and sprite through the game each time they are called.
 */
package app.map.feature;

import app.monster.MonsterSelector;
import app.monster.MonsterTables;
import com.solnevan.heroism.sprite.Sprite;
import game.core.GameContext;

import java.util.Random;

public enum MapFeatureType {
    /**
     * Arguments follow this order: id, nameKey, spriteName, minSize, maxSize, then enclosed,
     * connected, underground, special, hidden and guarded, then the selector. DYNAMIC has size
     * range 1 to 2 and only connected set.
     */
    DYNAMIC(0, "map_feature_type_dynamic", "MONSTER_ELEMENTAL_QUESTION", 1, 2, false, true, false, false, false, false, null),
    DUNGEON(1, "map_feature_type_dungeon", "TOENS_CASTLE_1", 3, 5, false, true, true, false, false, false, MonsterTables.DUNGEON_ANY_SELECTOR),
    TOWN(2, "map_feature_type_town", "TOENS_VILLAGE_3", 3, 6, true, false, false, false, false, true, null),
    FORTRESS(3, "map_feature_type_fortress", "TOENS_CASTLE_4", 3, 4, false, true, true, false, false, false, MonsterTables.DUNGEON_SELECTOR),
    CEMETERY(4, "map_feature_type_cemetery", "DECOR_TOMBSTONE_ROUNDED_TEXT", 3, 5, false, true, true, false, false, false, MonsterTables.DUNGEON_CREATOR_SELECTOR),
    RUINS(5, "map_feature_type_ruins", "TOENS_CASTLE_RUINS_1", 3, 5, false, true, true, false, false, false, MonsterTables.DUNGEON_ANY_SELECTOR),
    CAVES(6, "map_feature_type_caves", "TOENS_MOUNTAINS_1", 3, 5, true, true, true, false, false, false, MonsterTables.DUNGEON_THEME_SELECTOR),
    HELL(7, "map_feature_type_hell", "TOENS_FIRE_1", 3, 5, true, true, true, false, false, false, MonsterTables.DUNGEON_TYPE_SELECTOR),
    ABYSS(8, "map_feature_type_abyss", "TILE_LAVA", 3, 5, true, true, true, false, false, false, MonsterTables.DUNGEON_TYPE_SELECTOR),
    MELEE_DUNGEON(9, "map_feature_type_melee", "TOENS_CASTLE_2", 3, 4, false, true, true, false, false, false, MonsterTables.DUNGEON_ANY_SELECTOR),
    CHALLENGE(10, "map_feature_type_guardian", "TOENS_BLOCK", 4, 4, false, false, true, true, false, true, MonsterTables.ALL_SELECTOR),
    CASTLE(11, "map_feature_type_castle", "MAP_CASTLE", 4, 4, false, false, true, true, false, true, MonsterTables.ALL_SELECTOR),
    PILLAR_DUNGEON(12, "map_feature_type_pillar", "PILLAR_DUNGEON", 2, 3, false, true, true, false, false, false, MonsterTables.ALL_SELECTOR),
    DOOR_DUNGEON(13, "map_feature_type_door", "DOOR_DUNGEON", 2, 2, false, true, true, false, false, false, MonsterTables.DUNGEON_TYPE_SELECTOR),
    SEWER_DUNGEON(14, "map_feature_type_sewer", "SEWER_DUNGEON", 3, 3, false, true, true, false, false, false, MonsterTables.DUNGEON_THEME_SELECTOR),
    HALLWAY_DUNGEON(15, "map_feature_type_hallway", "HALLWAY_DUNGEON", 3, 4, false, true, true, false, false, false, MonsterTables.DUNGEON_SELECTOR),
    RABBIT_WARREN(16, "map_feature_type_rabbit", "MONSTER_RODENT_02_RABBIT_BROWN", 3, 4, true, true, true, false, false, false, MonsterTables.RABBIT_SELECTOR),
    SPIDER_CAVE(17, "map_feature_type_spider", "MONSTER_PEST_SPIDER_90", 3, 4, true, true, true, false, false, false, MonsterTables.SPIDER_SELECTOR),
    MAZE(18, "map_feature_type_maze", "MISC_TRANSPARENT_MAZE", 3, 4, false, true, true, false, false, false, MonsterTables.DUNGEON_SELECTOR),
    PIT_MAZE(19, "map_feature_type_pit_maze", "MISC_TRANSPARENT_PIT_MAZE", 3, 4, false, true, true, false, false, false, MonsterTables.DUNGEON_CREATOR_SELECTOR),
    POT_DUNGEON(20, "map_feature_type_pot_dungeon", "DECOR_POT_WHITE_1", 2, 2, true, true, true, false, false, false, MonsterTables.DUNGEON_SELECTOR),
    COFFIN_DUNGEON(21, "map_feature_type_coffin_dungeon", "DECOR_COFFIN_FRONT", 2, 2, true, true, true, false, false, false, MonsterTables.DUNGEON_CREATOR_SELECTOR),
    /**
     * DEEP_DUNGEON has the widest drawn range, 12 to 14. The next three entries and FARM_DUNGEON
     * have min equal to max, so their size is fixed.
     */
    DEEP_DUNGEON(22, "map_feature_type_deep_dungeon", "DECOR_SKULL_WHITE", 12, 14, true, true, true, false, false, false, MonsterTables.DUNGEON_THEME_SELECTOR),
    /**
     * IMPOSSIBLE_DUNGEON and FARM_DUNGEON are fixed at 1000, MILLION_MONSTER_DUNGEON at 200, and
     * INFINITE_MONSTER_DUNGEON at 1.
     */
    IMPOSSIBLE_DUNGEON(23, "map_feature_type_impossible_dungeon", "PORTAL_ORANGE_SHIMMERING", 1000, 1000, true, false, true, false, true, true, MonsterTables.ALL_SELECTOR),
    MILLION_MONSTER_DUNGEON(24, "map_feature_type_million_monster_dungeon", "PORTAL_BLUE_SHIMMERING", 200, 200, false, false, true, false, true, true, MonsterTables.ALL_SELECTOR),
    INFINITE_MONSTER_DUNGEON(25, "map_feature_type_infinite_monster_dungeon", "EFFECT_2300_BLACK_SKULL_LARGE", 1, 1, false, false, true, false, true, true, MonsterTables.ALL_SELECTOR),
    /**
     * The entries from IMPOSSIBLE_DUNGEON onward are the only ones with the hidden flag set.
     * FARM_DUNGEON also sets special, as CHALLENGE and CASTLE do.
     */
    FARM_DUNGEON(26, "map_feature_type_farm_dungeon", "TOENS_FARMLAND_2_RED", 1000, 1000, false, false, true, true, true, true, MonsterTables.ALL_SELECTOR);

    public final String nameKey;
    public final String spriteName;
    public final int minSize;
    public final int maxSize;
    public final boolean enclosed;
    public final boolean connected;
    public final boolean underground;
    public final boolean special;
    public final boolean hidden;
    public final boolean guarded;
    public final MonsterSelector monsterSelector;
    /**
     * This is set from the first constructor argument. In this list it equals the ordinal, 0 to
     * 26, but fromId compares this field and not the ordinal.
     */
    public final int id;

    private MapFeatureType(
            int id,
            String nameKey,
            String spriteName,
            int minSize,
            int maxSize,
            boolean enclosed,
            boolean connected,
            boolean underground,
            boolean special,
            boolean hidden,
            boolean guarded,
            MonsterSelector monsterSelector) {
        this.id = id;
        this.nameKey = nameKey;
        this.spriteName = spriteName;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.enclosed = enclosed;
        this.connected = connected;
        this.underground = underground;
        this.special = special;
        this.hidden = hidden;
        this.guarded = guarded;
        this.monsterSelector = monsterSelector;
    }

    /**
     * Scans every value in declaration order. fromId(9) returns MELEE_DUNGEON, while an id with no
     * match, such as 27, returns null.
     */
    public static MapFeatureType fromId(int id) {
        for (MapFeatureType type : values()) {
            if (type.id == id) {
                return type;
            }
        }

        return null;
    }

    /**
     * The seed is unboxed, so a null Long throws NullPointerException. The same seed always gives
     * the same size for a given type. For DUNGEON (3 to 5), nextInt(3) gives 0 to 2, and adding 3
     * gives 3 to 5. When maxSize is not above minSize, minSize is returned without drawing.
     */
    public int rollSize(Long seed) {
        Random random = new Random(seed.longValue());
        return this.maxSize > this.minSize ? random.nextInt(this.maxSize - this.minSize + 1) + this.minSize : this.minSize;
    }

    public String getName(GameContext game) {
        return game.scheduler.translate(this.nameKey);
    }

    /**
     * The sprite is looked up on every call, with no caching.
     */
    public Sprite getSprite(GameContext game) { return game.sprites.getSprite(this.spriteName); }
}

/*
 * Plain data holder for a move between map levels. It records which kind of transition it is, a
 * level contact, a starting map location and cached feature data. It has no behaviour, so callers
 * fill and read its public fields directly.
 */
package app.action;

import app.view.Contact;
import app.map.feature.FeatureData;
import app.map.feature.MapLocation;

public class DungeonTransition {

    public TransitionType type;
    public Contact level;

    public MapLocation origin;
    public FeatureData cache;

    /**
     * Kinds of transition: leaving or entering a dungeon, moving to a lower level by one, 5, 10,
     * 25 or 50, moving to a higher level, resetting a level, or fast travel.
     */
    public enum TransitionType {

        EXIT_DUNGEON_VIA_PORTAL,

        EXIT_DUNGEON_VIA_STAIRS,

        EXIT_DUNGEON_VIA_ESCAPE,

        EXIT_SPECIAL_ESCAPE_PORTAL,

        ENTER_DUNGEON_VIA_PORTAL,

        ENTER_DUNGEON_VIA_STAIRS,

        ENTER_MILLION_MONSTER_DUNGEON,

        MOVE_TO_LOWER_LEVEL,

        MOVE_TO_LOWER_LEVEL_5_DOWN,

        MOVE_TO_LOWER_LEVEL_10_DOWN,

        MOVE_TO_LOWER_LEVEL_25_DOWN,

        MOVE_TO_LOWER_LEVEL_50_DOWN,

        MOVE_TO_HIGHER_LEVEL,

        RESET_LEVEL,

        FAST_TRAVEL

    }
}

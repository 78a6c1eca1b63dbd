/*
 * Enumerates quest kinds, each with a numeric id and boolean flags that other code reads to decide
 * map markers and quest category.
 */
package app.quest;

public enum QuestType {

    /**
     * The columns after the id are, in order, the map marker, collect, monster, dungeon, timed and
     * completion flags.
     */
    RETRIEVE_ITEM               (1, true, true, false, false, false, false),
    RESCUE_PERSON               (2, true, true, false, false, false, false),
    KILL_MONSTER_OF_TYPE        (3, false, false, false, false, false, false),
    CLEAR_DUNGEON_MONSTERS      (4, true, false, false, true, false, false),
    RETRIEVE_BODY_PART          (5, true, false, true, false, false, false),
    CHALLENGE_DUNGEON           (6, true, false, false, true, true, true),
    KILL_MONSTERS               (7, false, false, false, false, false, false),
    KILL_BOSS_MONSTERS          (8, false, false, false, false, false, false),
    CASTLE_DUNGEON              (9, true, false, false, true, true, true),
    SAVE_TOWN                   (10, false, false, false, false, true, true);

    /**
     * A fixed five-step order: two item retrievals, two rescues, then a dungeon clear.
     */
    public static final QuestType[] typeSequence = {
        RETRIEVE_ITEM,
        RETRIEVE_ITEM,
        RESCUE_PERSON,
        RESCUE_PERSON,
        CLEAR_DUNGEON_MONSTERS,
    };

    public final int typeId;
    /**
     * Read by Quest.hasMapLocation and NecromancerQuestProvider.matchesTile to decide whether a
     * goal's location matters.
     */
    public final boolean hasMapMarker;
    public final boolean isCollectQuest;
    public final boolean isDungeonQuest;
    public final boolean isTimedQuest;
    public final boolean isCompletionQuest;

    QuestType(int typeId, boolean hasMap, boolean isCollectQuest, boolean isMonsterQuest, boolean isDungeonQuest, boolean isTimedQuest, boolean isCompletionQuest) {
        this.typeId = typeId;
        this.hasMapMarker = hasMap;
        this.isCollectQuest = isCollectQuest;
        this.isDungeonQuest = isDungeonQuest;
        this.isTimedQuest = isTimedQuest;
        this.isCompletionQuest = isCompletionQuest;
    }
}

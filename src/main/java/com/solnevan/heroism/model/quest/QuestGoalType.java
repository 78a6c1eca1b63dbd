/*
 * Lists the quest goal kinds, each with a numeric id and four flags: location goal, clear goal,
 * single completion only and story-line quest. getById maps a stored id back to its constant, and
 * BASIC_QUEST_PROVIDER_GOAL_TYPES names a fixed subset of three.
 */
package com.solnevan.heroism.model.quest;

public enum QuestGoalType {

  /**
   * Arguments are id, locationGoal, clearGoal, singleCompletionOnly and storyLineQuest, in that
   * order.
   */
  RETRIEVE_ITEM(1, true, false, false, false),
  RESCUE_PERSON(2, true, false, false, false),
  KILL_MONSTER_OF_TYPE(3, false, false, false, false),
  CLEAR_DUNGEON_MONSTERS(4, true, true, false, false),
  RETRIEVE_BODY_PART(5, true, false, false, false),
  CHALLENGE_DUNGEON(6, true, true, true, true),
  KILL_MONSTERS(7, false, false, false, false),
  KILL_BOSS_MONSTERS(8, false, false, false, false),
  CASTLE_DUNGEON(9, true, true, true, true),
  SAVE_TOWN(10, false, false, true, true);

  public static final QuestGoalType[] BASIC_QUEST_PROVIDER_GOAL_TYPES = {
    RETRIEVE_ITEM,
    RESCUE_PERSON,
    CLEAR_DUNGEON_MONSTERS
  };

  private int id;
  private boolean locationGoal;
  private boolean clearGoal;
  private boolean singleCompletionOnly;
  private boolean storyLineQuest;

  QuestGoalType(int id, boolean locationGoal, boolean clearGoal, boolean singleCompletionOnly, boolean storyLineQuest) {
    this.id = id;
    this.locationGoal = locationGoal;
    this.clearGoal = clearGoal;
    this.singleCompletionOnly = singleCompletionOnly;
    this.storyLineQuest = storyLineQuest;
  }

  public int getId() {
    return id;
  }

  public boolean isLocationGoal() {
    return locationGoal;
  }

  public boolean isClearGoal() {
    return clearGoal;
  }

  public boolean isSingleCompletionOnly() {
    return singleCompletionOnly;
  }

  public boolean isStoryLineQuest() {
    return storyLineQuest;
  }

  /**
   * Linear search over values(), which builds a new array on each call; it returns null for an id
   * no constant has, such as 0 or 11.
   */
  public static QuestGoalType getById(int id) {
    for (int i = 0; i < values().length; i++) {
      if (values()[i].id == id) {
        return values()[i];
      }
    }
    return null;
  }
}

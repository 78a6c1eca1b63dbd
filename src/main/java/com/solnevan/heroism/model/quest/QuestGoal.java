/*
 * Holds one quest goal: its type, localisation keys for the title and description, a sprite, and
 * whichever target the chosen constructor filled in. That target can be a map summary, a fixture
 * or rescue description, a body part creator, or a monster race with a kill count. Title and
 * description are built from the keys through the state's lang, with the kill count and race name
 * filled in for the kill goal types. Package-level increment methods advance kill or level
 * progress and report when the required count is reached.
 */
package com.solnevan.heroism.model.quest;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.entity.BodyPartCreator;
import com.solnevan.heroism.model.fixture.FixtureDescription;
import com.solnevan.heroism.model.fixture.description.RescueQuestFixtureDescription;
import com.solnevan.heroism.model.map.GridMapSummary;
import com.solnevan.heroism.model.minion.MinionDescription;
import com.solnevan.heroism.model.monster.MonsterRace;
import com.solnevan.heroism.sprite.Sprite;

public class QuestGoal {

  private QuestGoalType goalType;
  private String titleKey;
  private String descriptionKey;
  private Sprite sprite;
  private GridMapSummary mapSummary;
  private FixtureDescription goalFixtureDescription;
  /**
   * Set only by the rescue constructor; getGoalFixtureDescription falls back to it when
   * goalFixtureDescription is null.
   */
  private RescueQuestFixtureDescription rescueQuestFixtureDescription;
  private MonsterRace monsterRace;
  /**
   * Progress counters start at zero and change only through the increment methods or the
   * package-private setters.
   */
  private int monstersKillCount;
  private int levelsClearedCount;
  /**
   * Required counts stay zero unless the kill or level constructors set them, so the first
   * increment of an unset counter already reports completion because 1 >= 0.
   */
  private int requiredMonsterKillCount;
  private int requiredLevelsClearedCount;
  private BodyPartCreator bodyPartCreator;
  /**
   * Set only by the three map-based target constructors; every other goal keeps 0.
   */
  private int goalCreatorId;

  /**
   * Every other constructor chains here first and then sets only its own target fields, leaving
   * the rest null or zero.
   */
  private QuestGoal(QuestGoalType goalType,
                    String titleKey,
                    String descriptionKey,
                    Sprite sprite,
                    GridMapSummary mapSummary) {
    this.goalType = goalType;
    this.titleKey = titleKey;
    this.descriptionKey = descriptionKey;
    this.sprite = sprite;
    this.mapSummary = mapSummary;
  }

  QuestGoal(QuestGoalType goalType,
            String titleKey,
            String descriptionKey,
            Sprite sprite,
            GridMapSummary mapSummary,
            FixtureDescription goalFixtureDescription,
            int goalCreatorId) {
    this(goalType, titleKey, descriptionKey, sprite, mapSummary);
    this.goalFixtureDescription = goalFixtureDescription;
    this.goalCreatorId = goalCreatorId;
  }

  /**
   * Chosen at compile time whenever the argument's static type is RescueQuestFixtureDescription,
   * which stores it in the field that getMinionDescription reads.
   */
  QuestGoal(QuestGoalType goalType,
            String titleKey,
            String descriptionKey,
            Sprite sprite,
            GridMapSummary mapSummary,
            RescueQuestFixtureDescription rescueQuestFixtureDescription,
            int goalCreatorId) {
    this(goalType, titleKey, descriptionKey, sprite, mapSummary);
    this.rescueQuestFixtureDescription = rescueQuestFixtureDescription;
    this.goalCreatorId = goalCreatorId;
  }

  QuestGoal(QuestGoalType goalType,
            String titleKey,
            String descriptionKey,
            Sprite sprite,
            GridMapSummary mapSummary,
            BodyPartCreator bodyPartCreator,
            int goalCreatorId) {
    this(goalType, titleKey, descriptionKey, sprite, mapSummary);
    this.bodyPartCreator = bodyPartCreator;
    this.goalCreatorId = goalCreatorId;
  }

  /**
   * Passes a null map summary, so getMapSummary returns null for these goals; for
   * KILL_MONSTER_OF_TYPE the race must be non-null because getTitle and getDescription call
   * monsterRace.getName.
   */
  QuestGoal(QuestGoalType goalType,
            String titleKey,
            String descriptionKey,
            Sprite sprite,
            MonsterRace monsterRace,
            int requiredMonsterKillCount) {
    this(goalType, titleKey, descriptionKey, sprite, null);
    this.monsterRace = monsterRace;
    this.requiredMonsterKillCount = requiredMonsterKillCount;
  }

  /**
   * Sets no race; the KILL_MONSTERS and KILL_BOSS_MONSTERS branches of getTitle and getDescription
   * format only the count, which is all this overload provides.
   */
  QuestGoal(QuestGoalType goalType,
            String titleKey,
            String descriptionKey,
            Sprite sprite,
            int requiredMonsterKillCount) {
    this(goalType, titleKey, descriptionKey, sprite, null);
    this.requiredMonsterKillCount = requiredMonsterKillCount;
  }

  /**
   * Keeps the map summary and sets the level target; goalCreatorId stays 0.
   */
  QuestGoal(QuestGoalType goalType,
            String titleKey,
            String descriptionKey,
            Sprite sprite,
            GridMapSummary mapSummary,
            int requiredLevelsClearedCount) {
    this(goalType, titleKey, descriptionKey, sprite, mapSummary);
    this.requiredLevelsClearedCount = requiredLevelsClearedCount;
  }

  public QuestGoalType getGoalType() {
    return goalType;
  }

  /**
   * For KILL_MONSTER_OF_TYPE with a required count of 5, this yields format(titleKey, 5,
   * raceName); the other two kill types pass only the count, and every remaining type looks the
   * key up unformatted.
   */
  public String getTitle(State state) {
    if (goalType == QuestGoalType.KILL_MONSTER_OF_TYPE) {
      return state.lang.format(titleKey, requiredMonsterKillCount, monsterRace.getName(state));
    } else if (goalType == QuestGoalType.KILL_MONSTERS || goalType == QuestGoalType.KILL_BOSS_MONSTERS) {
      return state.lang.format(titleKey, requiredMonsterKillCount);
    } else {
      return state.lang.get(titleKey);
    }
  }

  /**
   * Uses the same branches as getTitle, so a new formatted goal type must be added to both.
   */
  public String getDescription(State state) {
    if (goalType == QuestGoalType.KILL_MONSTER_OF_TYPE) {
      return state.lang.format(descriptionKey, requiredMonsterKillCount, monsterRace.getName(state));
    } else if (goalType == QuestGoalType.KILL_MONSTERS || goalType == QuestGoalType.KILL_BOSS_MONSTERS) {
      return state.lang.format(descriptionKey, requiredMonsterKillCount);
    } else {
      return state.lang.get(descriptionKey);
    }
  }

  public String getDescriptionKey() {
    return descriptionKey;
  }

  public GridMapSummary getMapSummary() {
    return mapSummary;
  }

  public Sprite getSprite() {
    return sprite;
  }

  /**
   * Returns null for goals built with neither a fixture nor a rescue description.
   */
  public FixtureDescription getGoalFixtureDescription() {
    return goalFixtureDescription == null ? rescueQuestFixtureDescription : goalFixtureDescription;
  }

  public MonsterRace getMonsterRace() {
    return monsterRace;
  }

  public int getRequiredMonsterKillCount() {
    return requiredMonsterKillCount;
  }

  public int getMonstersKillCount() {
    return monstersKillCount;
  }

  void setMonstersKillCount(int monstersKillCount) {
    this.monstersKillCount = monstersKillCount;
  }

  public int getLevelsClearedCount() {
    return levelsClearedCount;
  }

  void setLevelsClearedCount(int levelsClearedCount) {
    this.levelsClearedCount = levelsClearedCount;
  }

  public int getRequiredLevelsClearedCount() {
    return requiredLevelsClearedCount;
  }

  public int getGoalCreatorId() {
    return goalCreatorId;
  }

  public BodyPartCreator getBodyPartCreator() {
    return bodyPartCreator;
  }

  /**
   * Null unless the goal was built with the rescue constructor.
   */
  MinionDescription getMinionDescription() {
    return rescueQuestFixtureDescription != null ? rescueQuestFixtureDescription.getMinionDescription() : null;
  }

  /**
   * Counting continues past the target, so with a required count of 3 successive calls return
   * false, false, true, true.
   */
  boolean incrementMonstersKilled() {
    monstersKillCount++;
    return monstersKillCount >= requiredMonsterKillCount;
  }

  /**
   * Goals not built with the level constructor have a required count of 0, so their first call
   * returns true.
   */
  boolean incrementLevelsCleared() {
    levelsClearedCount++;
    return levelsClearedCount >= requiredLevelsClearedCount;
  }

  boolean isStoryLineQuest() {
    return goalType.isStoryLineQuest();
  }

  public boolean isLocationGoal() {
    return goalType.isLocationGoal();
  }
}

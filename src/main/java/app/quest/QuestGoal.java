/*
 * Describes what a quest asks for: its type, display text, icon, optional map location, and
 * whichever target fields the chosen constructor fills, plus progress counters. Each constructor
 * sets a different subset, so fields for other kinds stay null or zero. getDescription and
 * getTargetType read only the fields that fit the type, and incrementProgress compares progress
 * with targetCount.
 */
package app.quest;

import game.core.GameContext;
import app.effect.splat.BodyPartDef;
import fixture.core.FixtureDescription;
import game.level.fixture.StairsFixture2;
import app.map.feature.MapLocation;
import app.monster.MonsterType;

import com.solnevan.heroism.sprite.Sprite;

public class QuestGoal {

    public final QuestType type;
    public final String goalName;
    public final String description;

    public final Sprite icon;
    public final MapLocation mapLocation;
    public int level;

    public MonsterType monsterSelector;
    public BodyPartDef monsterType;

    public FixtureDescription itemType;
    public StairsFixture2 personType;
    public int targetCount;

    /**
     * Advanced by incrementProgress and compared with targetCount.
     */
    public int progress;
    public int spawnCount;
    /**
     * Required amount for item, person and body part goals; the count-based kill constructors use
     * targetCount instead.
     */
    public int itemCount;

    public QuestGoal(QuestType type, String goalName, String description, Sprite icon, int targetCount) {
        this.type = type;
        this.goalName = goalName;
        this.description = description;
        this.icon = icon;
        this.mapLocation = null;
        this.targetCount = targetCount;
    }

    public QuestGoal(QuestType type, String goalName, String description, Sprite icon, MapLocation location, int level) {
        this.type = type;
        this.goalName = goalName;
        this.description = description;
        this.icon = icon;
        this.mapLocation = location;
        this.level = level;
    }

    public QuestGoal(QuestType type, String goalName, String description, Sprite icon, MapLocation location, FixtureDescription itemType, int count) {
        this.type = type;
        this.goalName = goalName;
        this.description = description;
        this.icon = icon;
        this.mapLocation = location;
        this.itemType = itemType;
        this.itemCount = count;
    }

    public QuestGoal(QuestType type, String goalName, String description, Sprite icon, MapLocation location, StairsFixture2 personType, int count) {
        this.type = type;
        this.goalName = goalName;
        this.description = description;
        this.icon = icon;
        this.mapLocation = location;
        this.personType = personType;
        this.itemCount = count;
    }

    /**
     * Body part goals store the part definition in monsterType.
     */
    public QuestGoal(QuestType type, String goalName, String description, Sprite icon, MapLocation mapLocation, BodyPartDef itemType, int count) {
        this.type = type;
        this.goalName = goalName;
        this.description = description;
        this.icon = icon;
        this.mapLocation = mapLocation;
        this.monsterType = itemType;
        this.itemCount = count;
    }

    public QuestGoal(QuestType type, String goalName, String description, Sprite icon, MonsterType selector, int count) {
        this.type = type;
        this.goalName = goalName;
        this.description = description;
        this.icon = icon;
        this.mapLocation = null;
        this.monsterSelector = selector;
        this.targetCount = count;
    }

    public FixtureDescription getTargetType() {
        // An item target wins; the person target is returned only when no item type is set, and
        // null when neither is.
        return itemType == null ? personType : itemType;
    }

    public Long getMapLocationId() {
        return mapLocation != null ? mapLocation.locationId : null;
    }

    public String getDescription(GameContext context) {
        // Only this branch reads monsterSelector, which is set solely by the selector constructor.
        if (type == QuestType.KILL_MONSTER_OF_TYPE) {
            return context.scheduler.formatKillMonsterOfType(
                goalName, targetCount, monsterSelector.getName(context));
        } else if (type == QuestType.KILL_MONSTERS || type == QuestType.KILL_BOSS_MONSTERS) {
            return context.scheduler.formatKillCount(goalName, targetCount);
        }
        // Other types show just the formatted goal name.
        return context.scheduler.formatGoalName(goalName);
    }

    public boolean incrementProgress() {
        // Reports completion once progress reaches the target; e.g. with targetCount 3 the calls
        // return false, false, then true, and stay true after that.
        this.progress++;
        return this.progress >= this.targetCount;
    }
}

/*
 * Creates retrieve-item goals for one fixed item, each placed at a free map location, and reports
 * its id as its weight.
 */
package app.quest;

import app.map.feature.MapLocation;
import fixture.core.FixtureDescription;
import game.core.GameContext;

public class RetrieveItemGoalCreator implements QuestGoalCreator {
    public final String title;
    public final String description;
    public final FixtureDescription item;
    public final int id;

    public RetrieveItemGoalCreator(int id, String title, String description, FixtureDescription item) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.item = item;
    }

    @Override
    public QuestType getType() {
        return QuestType.RETRIEVE_ITEM;
    }

    @Override
    public int getWeight() {
        // Because the weight is the unique id, BasicQuestProvider and QuestGoals.isNotInProgress
        // can tell item creators apart.
        return id;
    }

    @Override
    public QuestGoal createGoal(GameContext gameContext) {
        MapLocation location = LocationSelectionUtil.selectAvailableQuestLocation(gameContext, false);
        if (location == null) {
            return null;
        }
        return createGoal(gameContext, location);
    }

    /**
     * Passes the title, the description and the item's icon straight through, with id as the last
     * goal argument. Unlike the other overload, it does not check the location for null.
     */
    public final QuestGoal createGoal(GameContext gameContext, MapLocation location) {
        return new QuestGoal(QuestType.RETRIEVE_ITEM, title, description, item.getIcon(gameContext), location, item, id);
    }
}

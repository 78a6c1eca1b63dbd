/*
 * Builds retrieve-item goals for one fixture, each instance carrying its own creator id, title and
 * description keys. A new goal gets a freshly selected quest location; a saved goal reuses its
 * stored location, and both are built by createGoalInternal.
 */
package com.solnevan.heroism.model.quest;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.fixture.FixtureDescription;
import com.solnevan.heroism.model.map.GridMapSummary;

public class FixtureQuestGoalCreator implements QuestGoalCreator {
    /**
     * Supplied by the constructor rather than derived from the goal type, so several fixture
     * creators sharing RETRIEVE_ITEM stay distinguishable by id.
     */
    private int goalCreatorId;
    private String titleKey;
    private String descriptionKey;
    private FixtureDescription fixtureDescription;

    FixtureQuestGoalCreator(int goalCreatorId, String titleKey, String descriptionKey, FixtureDescription fixtureDescription) {
        this.goalCreatorId = goalCreatorId;
        this.titleKey = titleKey;
        this.descriptionKey = descriptionKey;
        this.fixtureDescription = fixtureDescription;
    }

    @Override
    public int getGoalCreatorId() {
        return goalCreatorId;
    }

    @Override
    public QuestGoalType getGoalType() {
        return QuestGoalType.RETRIEVE_ITEM;
    }

    @Override
    public QuestGoal createGoal(State state) {
        // No quest location means no goal; the caller may retry.
        GridMapSummary gridMapSummary = LocationSelectionUtil.selectAvailableQuestLocation(state);
        if (gridMapSummary == null) {
            return null;
        }
        return createGoalInternal(state, gridMapSummary);
    }

    /**
     * Skips location selection and builds the goal around the saved map summary.
     */
    public QuestGoal createGoalFromSave(State state, GridMapSummary gridMapSummary) {
        return createGoalInternal(state, gridMapSummary);
    }

    private QuestGoal createGoalInternal(State state, GridMapSummary gridMapSummary) {
        // The goal stores the fixture and creator id, which BasicQuestProvider.isGoalAcceptable
        // compares against pooled quests.
        return new QuestGoal(QuestGoalType.RETRIEVE_ITEM, titleKey, descriptionKey,
            fixtureDescription.getDefaultSprite(state), gridMapSummary, fixtureDescription, goalCreatorId);
    }
}

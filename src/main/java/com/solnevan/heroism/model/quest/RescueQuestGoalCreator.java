/*
 * Builds rescue-person quest goals around one fixed fixture description. createGoal first picks an
 * available quest location and returns null when there is none. createGoalFromSave skips the
 * selection and uses a location restored from a save. Both paths go through createGoalInternal, so
 * a fresh goal and a restored goal carry the same keys, sprite, fixture and creator id.
 */
package com.solnevan.heroism.model.quest;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.fixture.description.RescueQuestFixtureDescription;
import com.solnevan.heroism.model.map.GridMapSummary;

public class RescueQuestGoalCreator implements QuestGoalCreator {
    private int goalCreatorId;
    private String titleKey;
    private String descriptionKey;
    private RescueQuestFixtureDescription fixtureDescription;

    RescueQuestGoalCreator(int goalCreatorId, String titleKey, String descriptionKey, RescueQuestFixtureDescription fixtureDescription) {
        this.goalCreatorId = goalCreatorId;
        this.titleKey = titleKey;
        this.descriptionKey = descriptionKey;
        this.fixtureDescription = fixtureDescription;
    }

    @Override
    public int getGoalCreatorId() {
        return this.goalCreatorId;
    }

    @Override
    public QuestGoalType getGoalType() {
        return QuestGoalType.RESCUE_PERSON;
    }

    @Override
    public QuestGoal createGoal(State state) {
        GridMapSummary location = LocationSelectionUtil.selectAvailableQuestLocation(state);
        if (location == null) {
            return null;
        }

        return createGoalInternal(state, location);
    }

    /**
     * Takes the location as given, without checking it. The creator id stored in the goal is what
     * ties a saved goal back to this creator.
     */
    public QuestGoal createGoalFromSave(State state, GridMapSummary location) {
        return createGoalInternal(state, location);
    }

    private QuestGoal createGoalInternal(State state, GridMapSummary location) {
        // The sprite is asked from the fixture description each time a goal is built.
        return new QuestGoal(QuestGoalType.RESCUE_PERSON, titleKey, descriptionKey, fixtureDescription.getDefaultSprite(state), location, fixtureDescription, goalCreatorId);
    }
}

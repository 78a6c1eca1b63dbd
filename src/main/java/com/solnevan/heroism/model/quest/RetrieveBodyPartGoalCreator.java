/*
 * Builds retrieve-body-part quest goals that all share one body part creator. A fresh goal needs
 * an available quest location, and createGoal returns null when none can be found. A goal loaded
 * from a save reuses its stored location instead. Both paths end in createGoalInternal, so the
 * type, keys, sprite, creator and id match either way.
 */
package com.solnevan.heroism.model.quest;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.entity.BodyPartCreator;
import com.solnevan.heroism.model.map.GridMapSummary;

public class RetrieveBodyPartGoalCreator implements QuestGoalCreator {
    private int goalCreatorId;
    private String titleKey;
    private String descriptionKey;
    private BodyPartCreator bodyPartCreator;

    RetrieveBodyPartGoalCreator(int goalCreatorId, String titleKey, String descriptionKey, BodyPartCreator bodyPartCreator) {
        this.goalCreatorId = goalCreatorId;
        this.titleKey = titleKey;
        this.descriptionKey = descriptionKey;
        this.bodyPartCreator = bodyPartCreator;
    }

    @Override
    public QuestGoalType getGoalType() {
        return QuestGoalType.RETRIEVE_BODY_PART;
    }

    @Override
    public QuestGoal createGoal(State state) {
        GridMapSummary location = LocationSelectionUtil.selectAvailableQuestLocation(state);
        if (location == null) {
            return null;
        }

        return createGoalInternal(state, location);
    }

    @Override
    public int getGoalCreatorId() {
        return goalCreatorId;
    }

    public QuestGoal createGoalFromSave(State state, GridMapSummary location) {
        return createGoalInternal(state, location);
    }

    private QuestGoal createGoalInternal(State state, GridMapSummary location) {
        // The goal's sprite comes from the body part creator, and the creator itself is stored in
        // the goal along with the location.
        return new QuestGoal(QuestGoalType.RETRIEVE_BODY_PART, titleKey, descriptionKey, bodyPartCreator.getSprite(state), location, bodyPartCreator, goalCreatorId);
    }
}

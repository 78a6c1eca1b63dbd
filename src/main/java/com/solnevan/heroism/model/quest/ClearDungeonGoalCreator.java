/*
 * Builds clear-dungeon-monsters goals from an ordinary quest location, or rebuilds them from a
 * saved location with the number of levels already cleared. Both paths share
 * createGoalFromMapSummary, which takes the sprite and level count from the location's assigned
 * map feature type and returns null when the location or feature is missing.
 */
package com.solnevan.heroism.model.quest;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.map.GridMapSummary;
import com.solnevan.heroism.model.map.MapFeature;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.sprite.Sprite;

public class ClearDungeonGoalCreator implements QuestGoalCreator {
    private static final String TITLE_KEY = "quest_clear_monsters_title";
    private static final String DESCRIPTION_KEY = "quest_clear_monsters_description";

    @Override
    public QuestGoalType getGoalType() {
        return QuestGoalType.CLEAR_DUNGEON_MONSTERS;
    }

    @Override
    public int getGoalCreatorId() {
        // Enum hashCode is identity based, so this id is only comparable within one run.
        return QuestGoalType.CLEAR_DUNGEON_MONSTERS.hashCode();
    }

    @Override
    public QuestGoal createGoal(State state) {
        // Uses the general location selector, not a castle or challenge one; a null result means
        // no goal this attempt.
        GridMapSummary gridMapSummary = LocationSelectionUtil.selectAvailableQuestLocation(state);
        if (gridMapSummary == null) {
            return null;
        }
        return createGoalFromMapSummary(state, gridMapSummary);
    }

    public static QuestGoal createGoalFromSave(State state, GridMapSummary gridMapSummary, int levelsClearedCount) {
        QuestGoal questGoal = createGoalFromMapSummary(state, gridMapSummary);
        if (questGoal == null) {
            return null;
        }
        // Saved progress is applied on top of the freshly computed level count.
        questGoal.setLevelsClearedCount(levelsClearedCount);
        return questGoal;
    }

    private static QuestGoal createGoalFromMapSummary(State state, GridMapSummary gridMapSummary) {
        if (gridMapSummary == null) {
            return null;
        }
        MapFeature mapFeature = gridMapSummary.getAssignedMapFeature();
        // A location with no assigned feature cannot yield a sprite or level count, so no goal is
        // made.
        if (mapFeature == null) {
            return null;
        }
        MapFeatureType mapFeatureType = mapFeature.getFeatureType();
        Sprite locationSprite = mapFeatureType.getSprite(state);
        // Deriving the level count from the grid seed keeps it stable across save and load.
        int numLevels = mapFeatureType.calculateNumLevels(gridMapSummary.getGridSeed());
        return new QuestGoal(QuestGoalType.CLEAR_DUNGEON_MONSTERS, TITLE_KEY, DESCRIPTION_KEY, locationSprite, gridMapSummary, numLevels);
    }
}

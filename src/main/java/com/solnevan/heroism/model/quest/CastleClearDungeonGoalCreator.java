/*
 * Builds castle-dungeon quest goals, either from a newly selected castle location or from a saved
 * location together with saved progress. Both paths go through createGoalFromMapSummary, which
 * reads the location's assigned map feature to get the sprite and the number of levels.
 */
package com.solnevan.heroism.model.quest;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.map.GridMapSummary;
import com.solnevan.heroism.model.map.MapFeature;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.sprite.Sprite;

public class CastleClearDungeonGoalCreator implements QuestGoalCreator {
    private static final String TITLE_KEY = "quest_castle_title";
    private static final String DESCRIPTION_KEY = "quest_castle_description";

    @Override
    public QuestGoalType getGoalType() {
        return QuestGoalType.CASTLE_DUNGEON;
    }

    @Override
    public int getGoalCreatorId() {
        // Enum hashCode is identity based, so this id is only comparable within one run.
        return QuestGoalType.CASTLE_DUNGEON.hashCode();
    }

    @Override
    public QuestGoal createGoal(State state) {
        // Selection may return null; createGoalFromMapSummary then returns null, which lets a
        // caller retry.
        GridMapSummary gridMapSummary = LocationSelectionUtil.selectAvailableCastleQuestLocation(state);
        return createGoalFromMapSummary(state, gridMapSummary);
    }

    public static QuestGoal createGoalFromSave(State state, GridMapSummary gridMapSummary, int levelsClearedCount) {
        QuestGoal questGoal = createGoalFromMapSummary(state, gridMapSummary);
        if (questGoal == null) {
            return null;
        }
        // Progress is restored after the goal is built with its full level count.
        questGoal.setLevelsClearedCount(levelsClearedCount);
        return questGoal;
    }

    private static QuestGoal createGoalFromMapSummary(State state, GridMapSummary gridMapSummary) {
        if (gridMapSummary == null) {
            return null;
        }
        MapFeature mapFeature = gridMapSummary.getAssignedMapFeature();
        // A location without an assigned feature yields no goal, because the sprite and level
        // count come from the feature type.
        if (mapFeature == null) {
            return null;
        }
        MapFeatureType mapFeatureType = mapFeature.getFeatureType();
        Sprite locationSprite = mapFeatureType.getSprite(state);
        // The level count is derived from the grid seed, so a saved location gets the same count
        // when it is loaded again.
        int numLevels = mapFeatureType.calculateNumLevels(gridMapSummary.getGridSeed());
        return new QuestGoal(QuestGoalType.CASTLE_DUNGEON, TITLE_KEY, DESCRIPTION_KEY, locationSprite, gridMapSummary, numLevels);
    }
}

/*
 * Builds clear-the-monsters goals at a free map location, sized by that location's feature type.
 */
package app.quest;

import app.map.feature.FeatureData;
import app.map.feature.MapFeatureType;
import app.map.feature.MapLocation;
import game.core.GameContext;

import com.solnevan.heroism.sprite.Sprite;

public class ClearDungeonGoalCreator implements QuestGoalCreator {
    @Override
    public QuestType getType() {
        return QuestType.CLEAR_DUNGEON_MONSTERS;
    }

    @Override
    public int getWeight() {
        // Enum hashCode is the identity hash, so this weight is not a fixed number from run to
        // run.
        return QuestType.CLEAR_DUNGEON_MONSTERS.hashCode();
    }

    @Override
    public QuestGoal createGoal(GameContext gameContext) {
        // A null location means no goal this time, and callers such as findNewQuest then try
        // another round.
        MapLocation location = LocationSelectionUtil.selectAvailableQuestLocation(gameContext, false);
        if (location == null) {
            return null;
        }
        return createGoal(gameContext, location);
    }

    public static QuestGoal createGoal(GameContext gameContext, MapLocation location) {
        if (location == null) {
            return null;
        }
        // Must run before featureData is read; a location that still has no feature data yields no
        // goal.
        location.resolveDynamicType();
        FeatureData data = location.featureData;
        if (data == null) {
            return null;
        }
        MapFeatureType type = data.featureType;
        Sprite sprite = type.getSprite(gameContext);
        // The size is rolled by the feature type from the location id.
        int featureSize = type.rollSize(location.locationId);

        return new QuestGoal(QuestType.CLEAR_DUNGEON_MONSTERS, "quest_clear_monsters_title",
                "quest_clear_monsters_description", sprite, location, featureSize);
    }
}

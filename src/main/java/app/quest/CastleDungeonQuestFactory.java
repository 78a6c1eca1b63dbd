package app.quest;

import com.solnevan.heroism.sprite.Sprite;
import game.core.Game;
import app.map.feature.FeatureData;
import app.map.feature.MapFeatureType;
import app.map.feature.MapLocation;

public class CastleDungeonQuestFactory implements QuestGoalCreator {
    // Builds a castle dungeon quest for the given map location.
    public static QuestGoal createQuest(Game game, MapLocation location) {
        if (location == null) {
            return null;
        }

        location.resolveDynamicType();
        FeatureData metadata = location.featureData;
        if (metadata == null) {
            return null;
        }
        MapFeatureType featureType = metadata.featureType;
        Sprite sprite = featureType.getSprite(game);
        // The depth is rolled with the location id as input.
        int levelsDeep = featureType.rollSize(location.locationId);
        return new QuestGoal(QuestType.CASTLE_DUNGEON, "quest_castle_title", "quest_castle_description", sprite, location, levelsDeep);
    }
}

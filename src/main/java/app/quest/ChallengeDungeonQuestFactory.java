package app.quest;

import com.solnevan.heroism.sprite.Sprite;
import game.core.Game;
import app.map.feature.FeatureData;
import app.map.feature.MapFeatureType;
import app.map.feature.MapLocation;

public class ChallengeDungeonQuestFactory implements QuestGoalCreator {
    // Builds a challenge dungeon quest for the given map location.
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
        // The difficulty is rolled with the location id as input.
        int difficulty = featureType.rollSize(location.locationId);
        return new QuestGoal(QuestType.CHALLENGE_DUNGEON, "quest_challenge_title", "quest_challenge_description", sprite, location, difficulty);
    }
}

/*
 * Picks a challenge grid and turns its map location into a challenge dungeon quest goal.
 * createGoal first asks LocationSelectionUtil for challenge grids that match the hero's level and
 * falls back to any acceptable challenge grid. It picks one of them uniformly at random and hands
 * that grid's areaInfo to createQuest. createQuest resolves the location's type and reads its
 * feature type for the sprite and the difficulty. Null comes back when no grid qualifies or the
 * location has no feature data.
 */
package app.quest;

import com.solnevan.heroism.sprite.Sprite;
import game.core.GameContext;
import app.map.feature.FeatureData;
import app.map.feature.MapFeatureType;
import app.map.feature.MapLocation;
import app.map.grid.Grid;
import app.pathing.RandomUtil;
import java.util.List;

public class ChallengeDungeonQuestFactory implements QuestGoalCreator {
    @Override
    public QuestType getType() {
        return QuestType.CHALLENGE_DUNGEON;
    }

    @Override
    public int getWeight() {
        // The weight is the enum constant's identity hash code, not a number written in the code.
        return QuestType.CHALLENGE_DUNGEON.hashCode();
    }

    @Override
    public QuestGoal createGoal(GameContext context) {
        // Challenge grids of the hero's level first, then any free challenge grid; null when none
        // is free.
        List<Grid> grids = LocationSelectionUtil.getAcceptableGrids(context, LocationSelectionUtil.levelChallengeGridAcceptable);
        if (grids.isEmpty()) {
            grids = LocationSelectionUtil.getAcceptableGrids(context, LocationSelectionUtil.challengeGridAcceptable);
        }
        return grids.isEmpty() ? null : createQuest(context, grids.get(RandomUtil.nextInt(grids.size())).areaInfo);
    }

    // Builds a challenge dungeon quest for the given map location.
    public static QuestGoal createQuest(GameContext game, MapLocation location) {
        if (location == null) {
            return null;
        }

        // This runs before featureData is read, so the read below sees whatever type the call
        // resolves.
        location.resolveDynamicType();
        FeatureData metadata = location.featureData;
        if (metadata == null) {
            return null;
        }
        MapFeatureType featureType = metadata.featureType;

        Sprite sprite = featureType.getSprite(game);
        // The same rollSize call that gives castle depth serves here as the difficulty, keyed by
        // the location id.
        int difficulty = featureType.rollSize(location.locationId);
        return new QuestGoal(QuestType.CHALLENGE_DUNGEON, "quest_challenge_title", "quest_challenge_description", sprite, location, difficulty);
    }
}

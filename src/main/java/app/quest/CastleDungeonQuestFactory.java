/*
 * Picks a castle grid and turns its map location into a castle dungeon quest goal. createGoal
 * first asks LocationSelectionUtil for castle grids that match the hero's level and falls back to
 * any acceptable castle grid. It picks one of them uniformly at random and passes that grid's
 * areaInfo to createQuest. createQuest resolves the location's type, then reads its feature type
 * for the sprite and the dungeon depth. Null comes back when no grid qualifies or the location has
 * no feature data.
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

public class CastleDungeonQuestFactory implements QuestGoalCreator {
    @Override
    public QuestType getType() {
        return QuestType.CASTLE_DUNGEON;
    }

    @Override
    public int getWeight() {
        // The weight is the enum constant's hash code, which for an enum is its identity hash, not
        // a number written in the code.
        return QuestType.CASTLE_DUNGEON.hashCode();
    }

    @Override
    public QuestGoal createGoal(GameContext context) {
        // Castle grids of the hero's level first, then any free castle grid; null when none is
        // free.
        List<Grid> grids = LocationSelectionUtil.getAcceptableGrids(context, LocationSelectionUtil.levelCastleGridAcceptable);
        if (grids.isEmpty()) {
            grids = LocationSelectionUtil.getAcceptableGrids(context, LocationSelectionUtil.castleGridAcceptable);
        }
        return grids.isEmpty() ? null : createQuest(context, grids.get(RandomUtil.nextInt(grids.size())).areaInfo);
    }

    // Builds a castle dungeon quest for the given map location.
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
        // The roll takes the location id as input, and its result becomes the goal's depth in
        // levels.
        int levelsDeep = featureType.rollSize(location.locationId);
        return new QuestGoal(QuestType.CASTLE_DUNGEON, "quest_castle_title", "quest_castle_description", sprite, location, levelsDeep);
    }
}

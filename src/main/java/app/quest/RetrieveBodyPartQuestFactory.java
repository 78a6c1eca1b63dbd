/*
 * Builds body-part retrieval quest goals from a fixed title, description and BodyPartDef. The part
 * supplies the sprite name and is also stored on the goal. createGoal asks QuestLocationSelector
 * for a location, passing true where the rescue factory passes false, and returns null when none
 * is free. The factory's id serves both as the selection weight and as a goal argument.
 */
package app.quest;

import game.core.Game;
import app.map.feature.MapLocation;
import app.effect.splat.BodyPartDef;

public class RetrieveBodyPartQuestFactory implements QuestGoalCreator {
    public final int id;
    public final String title;
    public final String description;
    public final BodyPartDef part;

    @Override
    public QuestType getType() {
        return QuestType.RETRIEVE_BODY_PART;
    }

    @Override
    public QuestGoal createGoal(Game game) {
        MapLocation location = QuestLocationSelector.selectAvailableQuestLocation(game, true);
        return location != null ? buildQuest(game, location) : null;
    }

    /**
     * The sprite is looked up by the part's name on each call. The part itself and the factory id
     * are passed to the goal along with the location.
     */
    public final QuestGoal buildQuest(Game game, MapLocation location) {
        return new QuestGoal(
                QuestType.RETRIEVE_BODY_PART,
                title,
                description,
                game.sprites.getSprite(part.spriteName),
                location,
                part,
                id
        );
    }

    @Override
    public int getWeight() {
        return id;
    }

    public RetrieveBodyPartQuestFactory(int id, String title, String description, BodyPartDef part) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.part = part;
    }
}

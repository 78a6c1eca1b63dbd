/*
 * Builds rescue-person quest goals from a fixed title, description and StairsFixture2. The fixture
 * supplies the sprite name and is also stored on the goal. createGoal asks QuestLocationSelector
 * for a location, passing false, and returns null when none is free. The factory's id serves both
 * as the selection weight and as a goal argument.
 */
package app.quest;

import game.core.Game;
import game.level.fixture.StairsFixture2;
import app.map.feature.MapLocation;

public class RescuePersonQuestFactory implements QuestGoalCreator {
    public final int id;
    public final String title;
    public final String description;
    public final StairsFixture2 sprite;

    @Override
    public QuestType getType() {
        return QuestType.RESCUE_PERSON;
    }

    @Override
    public QuestGoal createGoal(Game game) {
        MapLocation location = QuestLocationSelector.selectAvailableQuestLocation(game, false);
        return location != null ? buildQuest(game, location) : null;
    }

    public final QuestGoal buildQuest(Game game, MapLocation location) {
        // The sprite is looked up by name on each call, and the fixture itself rides on the goal
        // as its person.
        return new QuestGoal(QuestType.RESCUE_PERSON, title, description, game.sprites.getSprite(sprite.spriteName), location, sprite, id);
    }

    @Override
    public int getWeight() {
        return id;
    }

    public RescuePersonQuestFactory(int id, String title, String description, StairsFixture2 sprite) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.sprite = sprite;
    }
}

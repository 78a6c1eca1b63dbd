/*
 * Task that enters the dungeon floor at the stored depth through CaveGenerator.enterDungeon, then
 * appends a PlaceCharacterAction to the game loop's task list. The character is therefore placed
 * only when that follow-up task runs, after the floor has been entered.
 */
package app.action;

import game.core.GameContext;
import app.view.DungeonFloor;
import app.dungeon.gen.CaveGenerator;
import app.task.TaskHolder;

/**
 * {@code InitLevelAction} enters the given {@link DungeonFloor} at the given depth
 * and queues placing the character at the downward stairs.
 */
public class InitLevelAction implements app.task.Task {

    public final GameContext context;
    public final DungeonFloor level;
    public final int depth;

    public InitLevelAction(GameContext context, DungeonFloor level, int depth) {
        this.context = context;
        this.level = level;
        this.depth = depth;
    }

    @Override
    public void execute() {
        GameContext ctx = this.context;
        DungeonFloor level = this.level;
        int depth = this.depth;

        CaveGenerator.enterDungeon(ctx, level, depth);

        EntryType entryType = EntryType.STAIRS_DOWN;
        TaskHolder taskHolder = ctx.gameLoop;

        // STAIRS_DOWN makes the placement use the level's start contact.
        PlaceCharacterAction task = new PlaceCharacterAction(ctx, entryType);
        taskHolder.tasks.add(task);
    }

    @Override
    public String getDescription() {
        return "init level";
    }
}

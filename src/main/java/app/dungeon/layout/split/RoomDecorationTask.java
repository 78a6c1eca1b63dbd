/*
 * Wraps one call to CaveGenerator.applyDecorations as a Task, with the same fields and behaviour
 * as RoomDecorationJob. The constructor stores the five arguments and execute forwards them, so
 * decoration runs only when execute runs and draws from the shared Random at that point.
 */
package app.dungeon.layout.split;

import game.core.Game;
import dungeon.generator.BspNode;
import app.dungeon.gen.CaveGenerator;
import app.task.Task;
import app.map.grid.Grid;
import java.util.Random;

public class RoomDecorationTask implements Task {
    public final Game level;
    public final Grid palette;
    public final BspNode room;
    public final Template template;
    public final Random random;

    public RoomDecorationTask(Game level, Grid palette, BspNode room, Template template, Random random) {
        this.level = level;
        this.palette = palette;
        this.room = room;
        this.template = template;
        this.random = random;
    }

    @Override
    public void execute() {
        CaveGenerator.applyDecorations(level, palette, room, template, random);
    }

    @Override
    public String getDescription() {
        return "decorate room";
    }
}

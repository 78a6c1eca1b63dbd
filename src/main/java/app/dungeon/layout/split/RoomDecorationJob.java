/*
 * Defers the decoration of one BSP room to a Task. The constructor captures the game, grid, room,
 * template and Random, and execute passes them unchanged to CaveGenerator.applyDecorations, so the
 * work happens only when execute is called and uses the Random's state at that moment.
 */
package app.dungeon.layout.split;

import game.core.Game;
import dungeon.generator.BspNode;
import app.dungeon.gen.CaveGenerator;
import app.task.Task;
import app.map.grid.Grid;
import java.util.Random;

public class RoomDecorationJob implements Task {
    public final Game level;
    public final Grid palette;
    public final BspNode room;
    public final Template template;
    public final Random random;

    public RoomDecorationJob(Game level, Grid palette, BspNode room, Template template, Random random) {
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

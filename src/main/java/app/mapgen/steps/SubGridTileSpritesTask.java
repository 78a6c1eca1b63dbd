/*
 * Applies forest tree tiling to one rectangle of the map as a queued task: it writes its rectangle
 * into the generator's shared bounds, then calls ForestGenerator.applyTreeTiling with it.
 */
package app.mapgen.steps;

import app.map.grid.Grid;
import c.d.a.h0.edge.EdgeSprites;
import app.task.Task;
import game.core.Game;

public class SubGridTileSpritesTask implements Task {
    public final ForestGenerator generator;
    public final int left;
    public final int top;
    public final int width;
    public final int height;
    public final Game game;
    public final Grid map;
    public final EdgeSprites neighbourTest;

    public SubGridTileSpritesTask(ForestGenerator generator,
                                  int left,
                                  int top,
                                  int width,
                                  int height,
                                  Game game,
                                  Grid map,
                                  EdgeSprites neighbourTest) {
        this.generator = generator;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.game = game;
        this.map = map;
        this.neighbourTest = neighbourTest;
    }

    @Override
    public String getDescription() {
        return "Eval tile sprites for sub grid bounds.";
    }

    @Override
    public void execute() {
        // bounds is shared by all sub-grid tasks, so it is set here at run time and not in the
        // constructor; setting it earlier would let another task overwrite it first.
        generator.bounds.setBounds(left, top, width, height);
        // The constructor takes left, top, width, height, and applyTreeTiling walks x across width
        // and y across height, so width runs along the first map axis.
        ForestGenerator.applyTreeTiling(generator, game, map, generator.bounds, neighbourTest);
    }
}

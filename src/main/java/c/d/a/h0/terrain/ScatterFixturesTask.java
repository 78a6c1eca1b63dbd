/*
 * Wraps the generator's scatterFixtures as a queued task for one area. The Random is built from
 * the stored seed only when execute runs, so each run repeats the same rolls for the same seed and
 * area.
 */
package c.d.a.h0.terrain;

import app.terrain.Rectangle;
import app.task.Task;
import app.map.grid.Grid;

import java.util.Random;

public class ScatterFixturesTask implements Task {
    public final ScatteredFixtureGenerator generator;
    public final Grid level;
    public final Rectangle area;
    public final long seed;

    public ScatterFixturesTask(ScatteredFixtureGenerator generator, Grid level, Rectangle area, long seed) {
        this.generator = generator;
        this.level = level;
        this.area = area;
        this.seed = seed;
    }

    @Override
    public void execute() {
        generator.scatterFixtures(level, area, new Random(seed));
    }

    @Override
    public String getDescription() {
        return "create scattered fixtures";
    }
}

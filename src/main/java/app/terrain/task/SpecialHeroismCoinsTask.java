/*
 * Places fountain pickups on the level in one batch per fountain kind, sizing each batch from the
 * game's fountain statistics. execute seeds its own Random from the stored seed and walks fourteen
 * counters in a fixed order: heroism and its six numbered kinds, experience and its five numbered
 * kinds, then gold. Each positive count goes to the generator's addPickups with the matching
 * pickup type, and zero or negative counts skip the call. Every call draws from the same Random,
 * so a change in one count shifts the positions chosen for all later kinds.
 */
package app.terrain.task;

import app.effect.splat.PickupType;
import app.map.grid.Grid;
import app.task.Task;
import app.terrain.Rectangle;

import java.util.Random;

public class SpecialHeroismCoinsTask implements Task {
    public final MazeTerrainGenerator generator;
    public final Grid level;
    public final Rectangle area;
    public final long seed;

    public SpecialHeroismCoinsTask(MazeTerrainGenerator generator, Grid level, Rectangle area, long seed) {
        this.generator = generator;
        this.level = level;
        this.area = area;
        this.seed = seed;
    }

    @Override
    public void execute() {
        MazeTerrainGenerator generator = this.generator;
        // A fresh Random per run ties these positions to the seed and the counts only, not to
        // draws made by other tasks that share the generator's random.
        Random random = new Random(seed);

        // One pickup batch per fountain type that has a positive count
        int heroismCount = generator.game.fountainStats.heroismFountains.count;
        // A count of 3 is passed through as 3. A count of 0 skips the call, so no draws are taken
        // for that kind.
        if (heroismCount > 0) {
            generator.addPickups(level, area, random, PickupType.HEROISM_FOUNTAIN, heroismCount);
        }
        int heroism1Count = generator.game.fountainStats.heroism1Fountains.count;
        if (heroism1Count > 0) {
            generator.addPickups(level, area, random, PickupType.HEROISM1_FOUNTAIN, heroism1Count);
        }
        int heroism2Count = generator.game.fountainStats.heroism2Fountains.count;
        if (heroism2Count > 0) {
            generator.addPickups(level, area, random, PickupType.HEROISM2_FOUNTAIN, heroism2Count);
        }
        int heroism3Count = generator.game.fountainStats.heroism3Fountains.count;
        if (heroism3Count > 0) {
            generator.addPickups(level, area, random, PickupType.HEROISM3_FOUNTAIN, heroism3Count);
        }
        int heroism4Count = generator.game.fountainStats.heroism4Fountains.count;
        if (heroism4Count > 0) {
            generator.addPickups(level, area, random, PickupType.HEROISM4_FOUNTAIN, heroism4Count);
        }
        int heroism5Count = generator.game.fountainStats.heroism5Fountains.count;
        if (heroism5Count > 0) {
            generator.addPickups(level, area, random, PickupType.HEROISM5_FOUNTAIN, heroism5Count);
        }
        int heroism6Count = generator.game.fountainStats.heroism6Fountains.count;
        if (heroism6Count > 0) {
            generator.addPickups(level, area, random, PickupType.HEROISM6_FOUNTAIN, heroism6Count);
        }
        // The experience kinds follow all seven heroism kinds, so their positions depend on the
        // heroism counts above.
        int experienceCount = generator.game.fountainStats.experienceFountains.count;
        if (experienceCount > 0) {
            generator.addPickups(level, area, random, PickupType.EXPERIENCE_FOUNTAIN, experienceCount);
        }
        int experience1Count = generator.game.fountainStats.experience1Fountains.count;
        if (experience1Count > 0) {
            generator.addPickups(level, area, random, PickupType.EXPERIENCE1_FOUNTAIN, experience1Count);
        }
        int experience2Count = generator.game.fountainStats.experience2Fountains.count;
        if (experience2Count > 0) {
            generator.addPickups(level, area, random, PickupType.EXPERIENCE2_FOUNTAIN, experience2Count);
        }
        int experience3Count = generator.game.fountainStats.experience3Fountains.count;
        if (experience3Count > 0) {
            generator.addPickups(level, area, random, PickupType.EXPERIENCE3_FOUNTAIN, experience3Count);
        }
        int experience4Count = generator.game.fountainStats.experience4Fountains.count;
        if (experience4Count > 0) {
            generator.addPickups(level, area, random, PickupType.EXPERIENCE4_FOUNTAIN, experience4Count);
        }
        int experience5Count = generator.game.fountainStats.experience5Fountains.count;
        if (experience5Count > 0) {
            generator.addPickups(level, area, random, PickupType.EXPERIENCE5_FOUNTAIN, experience5Count);
        }
        // Gold comes last, so any earlier positive count changes where its pickups land.
        int goldCount = generator.game.fountainStats.goldFountains.count;
        if (goldCount > 0) {
            generator.addPickups(level, area, random, PickupType.GOLD_FOUNTAIN, goldCount);
        }
    }

    @Override
    public String getDescription() {
        return "add special heroism coins";
    }
}

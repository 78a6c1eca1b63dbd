/*
 * Spawns the special fountain pickups recorded in the stats tracker. For each of fourteen tracked
 * counters with a positive value, it asks the generator to spawn that pickup type in the main
 * region, passing the counter as the amount. Every spawnEntities call draws from one Random
 * created from the task's seed, so placements depend on both the seed and the order of the calls.
 */
package app.mapgen.steps;

import app.map.grid.Grid;
import app.effect.splat.PickupType;
import app.task.Task;

import java.util.Random;

public class AddSpecialHeroismCoinsTask implements Task {
    public final CellularAutomataGenerator generator;
    public final Grid map;
    public final int[] values;
    public final int[] roomIds;
    public final long seed;

    public AddSpecialHeroismCoinsTask(CellularAutomataGenerator generator,
                                      Grid map,
                                      int[] values,
                                      int[] roomIds,
                                      long seed) {
        this.generator = generator;
        this.map = map;
        this.values = values;
        this.roomIds = roomIds;
        this.seed = seed;
    }

    @Override
    public String getDescription() {
        return "add special heroism coins";
    }

    @Override
    public void execute() {
        CellularAutomataGenerator generator = this.generator;
        Grid map = this.map;
        int[] values = this.values;
        int[] roomIds = this.roomIds;
        long seed = this.seed;

        // A fresh Random per execute: running the task twice with the same seed and the same
        // counters replays the same random sequence.
        Random random = new Random(seed);

        // Zero or negative counters skip the call entirely, so those types spawn nothing and
        // consume no random values.
        int heroismFountain = generator.game.statsTracker.heroismFountain.value;
        if (heroismFountain > 0) {
            generator.spawnEntities(map, values, roomIds, random, PickupType.HEROISM_FOUNTAIN, heroismFountain);
        }

        // Each block reads one counter and passes it straight through as the amount; the pickup
        // type and the counter share the same name stem.
        int heroism1Fountain = generator.game.statsTracker.heroism1Fountain.value;
        if (heroism1Fountain > 0) {
            generator.spawnEntities(map, values, roomIds, random, PickupType.HEROISM1_FOUNTAIN, heroism1Fountain);
        }

        int heroism2Fountain = generator.game.statsTracker.heroism2Fountain.value;
        if (heroism2Fountain > 0) {
            generator.spawnEntities(map, values, roomIds, random, PickupType.HEROISM2_FOUNTAIN, heroism2Fountain);
        }

        int heroism3Fountain = generator.game.statsTracker.heroism3Fountain.value;
        if (heroism3Fountain > 0) {
            generator.spawnEntities(map, values, roomIds, random, PickupType.HEROISM3_FOUNTAIN, heroism3Fountain);
        }

        int heroism4Fountain = generator.game.statsTracker.heroism4Fountain.value;
        if (heroism4Fountain > 0) {
            generator.spawnEntities(map, values, roomIds, random, PickupType.HEROISM4_FOUNTAIN, heroism4Fountain);
        }

        int heroism5Fountain = generator.game.statsTracker.heroism5Fountain.value;
        if (heroism5Fountain > 0) {
            generator.spawnEntities(map, values, roomIds, random, PickupType.HEROISM5_FOUNTAIN, heroism5Fountain);
        }

        int heroism6Fountain = generator.game.statsTracker.heroism6Fountain.value;
        if (heroism6Fountain > 0) {
            generator.spawnEntities(map, values, roomIds, random, PickupType.HEROISM6_FOUNTAIN, heroism6Fountain);
        }

        // Experience fountains follow the heroism ones; reordering the blocks shifts which random
        // values each type receives, and so moves where later pickups land.
        int experienceFountain = generator.game.statsTracker.experienceFountain.value;
        if (experienceFountain > 0) {
            generator.spawnEntities(map, values, roomIds, random, PickupType.EXPERIENCE_FOUNTAIN, experienceFountain);
        }

        int experience1Fountain = generator.game.statsTracker.experience1Fountain.value;
        if (experience1Fountain > 0) {
            generator.spawnEntities(map, values, roomIds, random, PickupType.EXPERIENCE1_FOUNTAIN, experience1Fountain);
        }

        int experience2Fountain = generator.game.statsTracker.experience2Fountain.value;
        if (experience2Fountain > 0) {
            generator.spawnEntities(map, values, roomIds, random, PickupType.EXPERIENCE2_FOUNTAIN, experience2Fountain);
        }

        int experience3Fountain = generator.game.statsTracker.experience3Fountain.value;
        if (experience3Fountain > 0) {
            generator.spawnEntities(map, values, roomIds, random, PickupType.EXPERIENCE3_FOUNTAIN, experience3Fountain);
        }

        int experience4Fountain = generator.game.statsTracker.experience4Fountain.value;
        if (experience4Fountain > 0) {
            generator.spawnEntities(map, values, roomIds, random, PickupType.EXPERIENCE4_FOUNTAIN, experience4Fountain);
        }

        int experience5Fountain = generator.game.statsTracker.experience5Fountain.value;
        if (experience5Fountain > 0) {
            generator.spawnEntities(map, values, roomIds, random, PickupType.EXPERIENCE5_FOUNTAIN, experience5Fountain);
        }

        // Last call: a type added after it leaves the placements of all earlier types unchanged.
        int goldFountain = generator.game.statsTracker.goldFountain.value;
        if (goldFountain > 0) {
            generator.spawnEntities(map, values, roomIds, random, PickupType.GOLD_FOUNTAIN, goldFountain);
        }
    }
}

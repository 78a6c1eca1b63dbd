/*
 * Adds up to two fixtures to a maze floor: the active quest's goal fixture and, by chance, a
 * random collectible. The grid the dungeon was entered from is found at tileMap.defaultTileSet,
 * and that grid's seed is the key for both the quest lookup and the visited check. The goal
 * fixture goes only on the generator's last layer. The random roll happens only when the entry
 * seed is not yet in visitedSeeds. Both placements go through placeFixture, which logs and places
 * nothing if 30 cell-centre probes find no empty floor.
 */
package app.terrain.task;

import fixture.core.FixtureDescription;
import app.geom.Point;
import app.map.grid.Grid;
import app.quest.Quest;
import app.view.DungeonFloor;
import app.task.Task;
import app.terrain.Rectangle;

import java.util.Random;

/**
 * adds the quest fixture and, by chance, a random collectible to the maze
 */
public class QuestCollectiblesTask implements Task {
    public final MazeTerrainGenerator terrainGenerator;

    public final Grid grid;
    public final DungeonFloor tileMap;
    public final Random rand;
    public final Rectangle tileArea;
    public final int tileCountX;
    public final int tileCountY;

    public QuestCollectiblesTask(MazeTerrainGenerator terrainGenerator, DungeonFloor tileMap, Grid grid, Rectangle tileArea, int tileCountX, int tileCountY, Random rand) {
        this.terrainGenerator = terrainGenerator;
        this.tileMap = tileMap;
        this.grid = grid;
        this.tileArea = tileArea;
        this.tileCountX = tileCountX;
        this.tileCountY = tileCountY;
        this.rand = rand;
    }

    @Override
    public void execute() {
        Point enterDungeonFrom = tileMap.defaultTileSet;
        Grid enterDungeonFromGrid = terrainGenerator.game.entityGroupA.findGridAt(enterDungeonFrom);
        // If no grid is found at that point, there is no seed, and the task places nothing at all.
        Long enteredDungeonFromSeed = (enterDungeonFromGrid != null) ? enterDungeonFromGrid.seed : null;
        if (enteredDungeonFromSeed == null) {
            return;
        }
        // With no quest for the seed, the goal fixture is skipped, but the random roll still
        // happens, with false passed to computeChance.
        Quest quest = terrainGenerator.game.inventoryView.questsBySeed.get(enteredDungeonFromSeed);
        int layerIndex = grid.parentZone.settings.index;
        // This matches the last-layer test in addStairs and the boss check, so the goal fixture
        // shares the final layer with the portal.
        boolean onLastLayer = layerIndex == tileMap.lastTileId;

        if (quest != null && onLastLayer) {
            FixtureDescription creator = quest.goal.createDescription();
            if (creator != null) {
                terrainGenerator.placeFixture(grid, tileArea, tileCountX, tileCountY, rand, creator);
            }
        }

        if (!terrainGenerator.game.sceneGraph.visitedSeeds.contains(enteredDungeonFromSeed)) {
            // A number is drawn only for unvisited entry seeds. Later tasks that share this Random
            // therefore see a different sequence depending on that state.
            int random = rand.nextInt(100);
            int chance = terrainGenerator.game.sceneGraph.computeChance(quest != null, terrainGenerator.game.animationSystem.config, terrainGenerator.game.itemSystem.config);
            // random is 0 to 99 and the test is exclusive: chance 25 passes on 25 of 100 values,
            // chance 0 never passes, and 100 or more always passes.
            if (random < chance) {
                // A null description means no collectible is placed, even after a successful roll.
                FixtureDescription creator = terrainGenerator.game.sceneGraph.createRandomFixture(terrainGenerator.game);
                if (creator != null) {
                    terrainGenerator.placeFixture(grid, tileArea, tileCountX, tileCountY, rand, creator);
                }
            }
        }
    }

    @Override
    public String getDescription() {
        return "add quest and collectibles";
    }
}

/*
 * Contract for terrain generators: fill a whole grid or a rectangular part of it, build overland
 * feature terrain while collecting spawning tasks, and supply a monster creator.
 */
package app.terrain;

import app.map.grid.Grid;
import app.monster.MonsterCreator;
import app.task.Task;
import game.core.Game;

import java.util.List;

public interface TerrainGenerator {

    void generateTerrain(final Grid grid, long tileId, boolean b);

    MonsterCreator getTerrainFeature(Game game, Grid grid);

    void generateOverlandFeatureTerrain(Grid overlandGrid, Rectangle bounds, long tileId, boolean b, List<Task> spawningTasks);

    void generateFeatures(Grid grid, Rectangle gridBounds, long tileId, boolean b);
}

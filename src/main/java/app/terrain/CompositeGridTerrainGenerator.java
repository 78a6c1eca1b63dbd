/*
 * Picks and runs a concrete terrain generator for each grid. On the origin layer it selects a
 * fixture type from the grid's position and a seeded random, then hands the grid to an overland
 * generator. On other layers it asks the layer's dungeon floor to create one. The remaining
 * interface methods only log or return null.
 */
package app.terrain;

import fixture.core.FixtureDescription;
import app.map.grid.Grid;
import app.map.grid.GridSettings;
import app.map.grid.Layer;
import app.monster.MonsterCreator;
import app.save2.SaveUtils;
import app.task.Task;
import c.d.a.h0.terrain.FixtureType;
import c.d.a.h0.terrain.FixtureTypes;
import c.d.a.h0.terrain.OverlandTerrainGenerator;
import app.view.DungeonFloor;
import game.core.Game;

import java.util.List;
import java.util.Random;

public class CompositeGridTerrainGenerator implements TerrainGenerator {

    public final Game game;

    public CompositeGridTerrainGenerator(Game game) {
        this.game = game;
    }

    @Override
    public void generateTerrain(Grid grid, long tileId, boolean b) {
        Layer layer = grid.parentZone.settings;
        TerrainGenerator terrainGen;
        if (layer.isOrigin()) {
            // Seeding with tileId makes the choice repeatable, so the same id always picks the
            // same fixture type.
            Random random = new Random(tileId);
            FixtureDescription[] scatterableTiles = FixtureTypes.scatterableTiles;
            GridSettings layout = grid.config;
            // Dividing by the tile size converts the position to tile units, so it can be compared
            // with the layout's column and row counts.
            int column = grid.position.x / layout.tileWidth; // column
            int row = grid.position.y / layout.tileHeight; // row
            int columns = layout.getColumns();
            // r is the row as a fraction of the row count: below one third selects the rock
            // groups, above two thirds the ice groups, and anything between the grass groups. For
            // example, row 50 of 100 gives 0.5, which selects grass.
            final float r = ( (float) row / layout.getRows());
            FixtureType[][] fixtureTypes;
            if (r < 0.3333) {
                fixtureTypes = FixtureTypes.rockFixtureGroups;
            }
            else if (r > 0.6666) {
                fixtureTypes = FixtureTypes.iceFixtureGroups;
            }
            else {
                fixtureTypes = FixtureTypes.grassFixtureGroups;
            }
            // c splits the width into four equal bands, so each group array needs at least four
            // entries. For example, column 30 of 40 gives 0.75, which fails c < 3/4 and takes
            // group 3.
            final float c = ( (float) column / columns);
            FixtureType[] fixtureType;
            if (c < .25f) {
                fixtureType = fixtureTypes[0];
            }
            else if (c < 2f / 4f) {
                fixtureType = fixtureTypes[1];
            }
            else if (c < 3f / 4f) {
                fixtureType = fixtureTypes[2];
            }
            else {
                fixtureType = fixtureTypes[3];
            }
            // A single-entry group skips the random draw and so leaves the random sequence
            // unadvanced.
            FixtureType fixtureType1 = fixtureType.length == 1 ? fixtureType[0] : fixtureType[random.nextInt(fixtureType.length)];
            terrainGen = new OverlandTerrainGenerator(game, fixtureType1);
        } else {
            DungeonFloor generator = layer.generator;
            // Without a floor the grid gets no terrain: the error is logged and the method returns
            // before any generator runs.
            if (generator == null) {
                SaveUtils.logError("CompositeGridTerrainGenerator.generateTerrain - no dungeon found.");
                return;
            }
            int column = layer.index;
            // The layer index is passed as the column argument, together with the floor's terrain
            // settings, its last tile id and this grid's tileId.
            terrainGen = generator.terrainGenerator.createGenerator(game, generator.terrainSettings, column, generator.lastTileId, tileId);
        }
        terrainGen.generateTerrain(grid, tileId, b);
    }

    @Override
    public MonsterCreator getTerrainFeature(Game game, Grid grid) {
        return null;
    }

    @Override
    public void generateOverlandFeatureTerrain(Grid overlandGrid, Rectangle bounds, long tileId, boolean b, List<Task> spawningTasks) {
        SaveUtils.logError("CompositeGridTerrainGenerator.generateOverlandFeatureTerrain");
    }

    @Override
    public void generateFeatures(Grid grid, Rectangle gridBounds, long tileId, boolean b) {
    }
}

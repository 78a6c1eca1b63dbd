/*
 * Base for terrain generators that keeps the game and a dungeon configuration. It turns a
 * whole-grid generateTerrain call into generateFeatures over a rectangle built from the grid's
 * column, row and zone size, and subclasses must supply generateFeatures and the other interface
 * methods.
 */
package app.terrain;

import app.map.grid.Grid;
import app.map.grid.Layer;
import app.map.grid.Tile;
import app.view.ContactPoint;
import app.view.ContactState;
import dungeon.generator.DungeonConfig;
import game.core.Game;

public abstract class AbstractTerrainGenerator implements TerrainGenerator {
    public final Game game;
    public final DungeonConfig terrainConfig;

    /**
     * Returns the start contact point's tile for the floor of entity group B, but only while
     * game.ready is false. Once ready, or when the contact state or its start point is null, it
     * returns null.
     */
    public Tile getDungeonLayout() {
        Game game = this.game;
        if (!game.ready) {
            Layer layer = game.entityGroupB;
            ContactState contactState = layer.generator.getTile(layer.index);
            if (contactState != null) {
                ContactPoint contactPoint = contactState.start;
                if (contactPoint != null) {
                    return contactPoint.tile;
                }
            }
            return null;
        }
        return null;
    }

    public AbstractTerrainGenerator(Game game, DungeonConfig terrainConfig) {
        this.game = game;
        this.terrainConfig = terrainConfig;
    }

    @Override
    public void generateTerrain(Grid grid, long tileId, boolean b) {
        generateFeatures(grid, new Rectangle(grid.getColumn(), grid.getRow(), grid.getZoneWidth(), grid.getZoneHeight()), tileId, b);
    }
}

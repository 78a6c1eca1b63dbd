/*
 * Holds the whole world for one level as a column-major list of groups and resolves tile and grid
 * lookups from absolute tile or pixel coordinates. Level 0 is the overland, built without a
 * dungeon; other levels carry the dungeon they belong to. Each lookup picks a group by dividing by
 * the group size in tiles, then hands group-local coordinates to that group.
 */
package com.solnevan.heroism.model.grid;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.model.dungeon.Dungeon;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.util.Log;

import java.util.ArrayList;
import java.util.List;

public class WorldGrid extends GridBox {
    private static final int OVERLAND_GRID_LEVEL = 0;

    private GridSettings gridSettings;
    private Dungeon dungeon;
    private int gridLevel;
    private List<GridGroup> groups;

    /**
     * Overland constructor: level 0 with no dungeon.
     */
    public WorldGrid(GridSettings gridSettings, long seed) {
        this(gridSettings, OVERLAND_GRID_LEVEL, seed, null);
    }

    public WorldGrid(GridSettings gridSettings, int gridLevel, long seed, Dungeon dungeon) {
        super(new Vector2I());
        this.gridSettings = gridSettings;
        this.dungeon = dungeon;
        this.gridLevel = gridLevel;
        // The same seed is passed to every group.
        this.groups = createGroups(seed);
    }

    private List<GridGroup> createGroups(long seed) {
        List<GridGroup> groupsList = new ArrayList<GridGroup>();

        Vector2I origin = getOrigin();

        int originX = origin.x;
        int originY = origin.y;

        for (int col = 0; col < gridSettings.numGroupColsInWorld; ++col) {
            for (int row = 0; row < gridSettings.numGroupRowsInWorld; ++row) {
                GridGroup group = new GridGroup(this,
                        new Vector2I((col * gridSettings.groupPixelWidth) + originX,
                                     (row * gridSettings.groupPixelHeight) + originY),
                                     seed);
                groupsList.add(group);
            }
        }

        return groupsList;
    }

    public Dungeon getDungeon() {
        return dungeon;
    }

    public boolean isOverland() {
        return gridLevel == OVERLAND_GRID_LEVEL;
    }

    public int getGridLevel() {
        return gridLevel;
    }

    public List<GridGroup> getGroups() {
        return groups;
    }

    public GridSettings getGridSettings() {
        return gridSettings;
    }

    @Override
    public int getPixelWidth() {
        return gridSettings.worldPixelWidth;
    }

    @Override
    public int getPixelHeight() {
        return gridSettings.worldPixelHeight;
    }

    public GridTile getGridTile(int col, int row) {
        // With a group width of 64 tiles, column 130 falls in group column 2.
        int groupCol = col / gridSettings.groupTileWidth;
        int groupRow = row / gridSettings.groupTileHeight;

        if (groupCol < 0 || groupCol >= gridSettings.numGroupColsInWorld) {
            return null;
        }

        if (groupRow < 0 || groupRow >= gridSettings.numGroupRowsInWorld) {
            return null;
        }

        // Column-major index matching the order createGroups adds groups in; with 4 group rows,
        // group column 2, row 1 is index 9.
        int groupIndex = (groupCol * gridSettings.numGroupRowsInWorld) + groupRow;
        if (groupIndex < 0 || groupIndex >= groups.size()) {
            Log.error("Failed to find tile. col=" + col + " row=" + row + " index=" + groupIndex);
            return null;
        }

        GridGroup group = groups.get(groupIndex);
        Vector2I groupOrigin = group.getOrigin();

        // Group origins are in pixels, so they are divided by the tile size before being
        // subtracted to give group-local tile coordinates.
        return group.getGridTileLocal(col - (groupOrigin.x / TileConstants.SIZE),
                                      row - (groupOrigin.y / TileConstants.SIZE));
    }

    public Grid getGrid(int col, int row) {
        int groupCol = col / gridSettings.groupTileWidth;
        int groupRow = row / gridSettings.groupTileHeight;

        if (groupCol < 0 || groupCol >= gridSettings.numGroupColsInWorld) {
            return null;
        }

        if (groupRow < 0 || groupRow >= gridSettings.numGroupRowsInWorld) {
            return null;
        }

        int groupIndex = (groupCol * gridSettings.numGroupRowsInWorld) + groupRow;
        if (groupIndex < 0 || groupIndex >= groups.size()) {
            Log.error("Failed to find grid. col=" + col + " row=" + row + " index=" + groupIndex );
            return null;
        }

        GridGroup group = groups.get(groupIndex);

        Vector2I groupOrigin = group.getOrigin();

        return group.getGridLocal(col - (groupOrigin.x / TileConstants.SIZE),
                                  row - (groupOrigin.y / TileConstants.SIZE));
    }

    public Grid findGridContaining(Vector2 pos) {
        // Truncates the pixel position and divides by the tile size to get the tile column and
        // row, then finds the grid holding that tile.
        int x = (int) pos.x;
        int y = (int) pos.y;

        return getGrid(x / TileConstants.SIZE,
                       y / TileConstants.SIZE);
    }

    public Grid findGridContaining(Vector2I position) {
        return getGrid(position.x / TileConstants.SIZE,
                       position.y / TileConstants.SIZE);
    }

    public GridTile findGridTile(Vector2 pos) {
        // Negative positions are rejected before dividing, because integer division truncates
        // toward zero and would otherwise map a position just outside the world into column or row
        // 0.
        if (pos.x < 0 || pos.y < 0) {
            return null;
        }

        int x = (int) pos.x;
        int y = (int) pos.y;

        return getGridTile(x / TileConstants.SIZE,
                           y / TileConstants.SIZE);
    }

    public GridTile findGridTile(Vector2I position) {
        if (position.x < 0 || position.y < 0) {
            return null;
        }

        int x = position.x;
        int y = position.y;

        return getGridTile(x / TileConstants.SIZE,
                           y / TileConstants.SIZE);
    }

    public GridRegion findGridRegion(Vector2 position) {
        GridTile tile = findGridTile(position);
        // Null when the position lies outside the world; otherwise the region that owns the tile
        // found there.
        return tile != null ? tile.getRegion() : null;
    }
}

/*
 * Pools released zones in two lists, one for overland and one for dungeon levels, so zones are
 * reused instead of rebuilt. getZone takes a pooled zone and reinitializes it at the given origin,
 * or builds a new one when that pool is empty. returnZone resets a zone's regions and files the
 * zone by its world grid's level.
 */
package com.solnevan.heroism.model.grid;

import com.solnevan.heroism.model.position.Vector2I;

import java.util.ArrayList;
import java.util.List;

public class ZoneCache {
    private List<GridZone> overlandZones;
    private List<GridZone> dungeonZones;

    public ZoneCache() {
        this.overlandZones = new ArrayList<GridZone>();
        this.dungeonZones = new ArrayList<GridZone>();
    }

    GridZone getZone(Grid grid, int col, int row) {
        WorldGrid worldGrid = grid.getWorldGrid();
        if (worldGrid.isOverland()) {
            return getOverlandZone(grid, col, row);
        }
        return getDungeonZone(grid, col, row);
    }

    private GridZone getOverlandZone(Grid grid, int col, int row) {
        if (overlandZones.isEmpty()) {
            // A new zone builds its regions at this origin, so it needs no initialize call.
            return new GridZone(grid, new Vector2I(col, row));
        }
        GridZone zone = overlandZones.remove(0);
        zone.initialize(grid, col, row);

        return zone;
    }

    private GridZone getDungeonZone(Grid grid, int col, int row) {
        if (dungeonZones.isEmpty()) {
            return new GridZone(grid, new Vector2I(col, row));
        }
        GridZone zone = dungeonZones.remove(0);
        zone.initialize(grid, col, row);

        return zone;
    }

    void returnZone(GridZone zone) {
        // Null is ignored, and the zone's own world grid decides which pool it joins.
        if (zone == null) {
            return;
        }

        zone.onCacheReturn();

        if (zone.getWorldGrid().isOverland()) {
            overlandZones.add(zone);
        } else {
            dungeonZones.add(zone);
        }
    }
}

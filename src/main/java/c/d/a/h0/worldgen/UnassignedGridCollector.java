/*
 * Lets a map-wide grid walk gather the grids on one area level that have no feature attached yet.
 * The grids go into a caller-supplied list, which is the pool placeDungeon draws from.
 */
package c.d.a.h0.worldgen;

import app.map.feature.MapLocation;
import app.map.grid.Grid;
import app.map.grid.GridVisitor;

import java.util.List;

/**
 * Visitor that collects unassigned grids based on a provided area level.
 */
public class UnassignedGridCollector implements GridVisitor {
    public final int targetArea;
    public final List collected;

    public UnassignedGridCollector(int targetArea, List collected) {
        this.targetArea = targetArea;
        this.collected = collected;
    }

    @Override
    public void visit(Grid grid) {
        // Needs areaInfo already set on every visited grid, as MapSummaryRecorder does, or the
        // level read throws NullPointerException. Grids are appended in visit order, and the list
        // is never cleared here.
        MapLocation summary = grid.areaInfo;
        if (summary.level != targetArea) {
            return;
        }

        if (summary.featureData != null) {
            return;
        }

        collected.add(grid);
    }
}

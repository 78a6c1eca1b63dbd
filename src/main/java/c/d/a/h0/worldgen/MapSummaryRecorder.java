/*
 * A grid visitor that gives each grid a new location summary keyed by its seed. It records that
 * summary in the shared registry and links it back to the grid through areaInfo. Later
 * world-generation steps read and write areaInfo, so this pass has to run before them.
 */
package c.d.a.h0.worldgen;

import app.map.feature.MapFeatureRegistry;
import app.map.feature.MapLocation;
import app.map.grid.Grid;
import app.map.grid.GridVisitor;
import app.save2.SaveUtils;
import app.support.common.util.LayoutUtil;

public class MapSummaryRecorder implements GridVisitor {
    public final MapFeatureRegistry summaries;

    public MapSummaryRecorder(MapFeatureRegistry summaries) {
        this.summaries = summaries;
    }

    @Override
    public void visit(Grid grid) {
        Long seed = grid.seed;

        MapLocation summary = new MapLocation(seed);

        // Map.put returns the previous value, so a non-null result means two grids share a seed.
        // The registry then keeps only the newer summary, while the earlier grid still points at
        // its own.
        MapLocation oldSummary = summaries.featuresById.put(seed, summary);

        if (oldSummary != null) {
            SaveUtils.logError(LayoutUtil.newStringBuilder("WorldMap.addMapSummary() Hash collision! newSeed=")
                    .append(summary.locationId)
                    .append(" oldSeed=").append(oldSummary.locationId).toString());
        }

        grid.areaInfo = summary;
    }
}

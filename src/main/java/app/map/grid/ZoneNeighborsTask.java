/*
 * Task that goes through each zone in a grid's tile array and relinks the tiles along the outer
 * edges of that zone's four sections. It does nothing when the grid's zones are null.
 */
package app.map.grid;

import app.task.Task;
import c.b.a.w.a_2;

public class ZoneNeighborsTask implements Task {
    public final Grid grid;

    public ZoneNeighborsTask(Grid grid) {
        this.grid = grid;
    }

    @Override
    public void execute() {
        a_2<Chunk> zones = this.grid.tiles;
        if (zones != null) {
            for (int i = 0; i < zones.c_4; i++) {
                Chunk zone = zones.get(i);
                GridSettings config = this.grid.config;
                // A zone holds 2x2 sections; relink the outer edges of each.
                ZoneSection northeast = zone.getSection(1, 1, config);
                ZoneSection southeast = zone.getSection(1, 0, config);
                ZoneSection northwest = zone.getSection(0, 1, config);
                ZoneSection southwest = zone.getSection(0, 0, config);
                // Section (1, y) is the east half and (x, 1) the north half. Each corner section
                // relinks only its two sides that lie on the zone boundary. The inner sides shared
                // between sections are not relinked here.
                northeast.markNorthEdge(config);
                northeast.markEastEdge(config);
                southeast.markSouthEdge(config);
                southeast.markEastEdge(config);
                northwest.markNorthEdge(config);
                northwest.markWestEdge(config);
                southwest.markSouthEdge(config);
                southwest.markWestEdge(config);
            }
        }
    }

    @Override
    public String getDescription() {
        return "zone/zone tile neighbors";
    }
}

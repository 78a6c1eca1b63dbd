/*
 * Builds a label-to-fixture lookup from the tiles it visits, keeping only saveable fixtures. When
 * two tiles share a label, the later one replaces the earlier.
 */
package app.save2;

import app.map.grid.Tile;
import app.map.grid.TileVisitor;
import fixture.core.FixtureInstance;
import java.util.Map;

public class FixtureMapCollector implements TileVisitor {
    public final Map fixtures;

    @Override
    public void visit(Tile tile) {
        FixtureInstance fixture = tile.content;
        if (fixture == null || !fixture.description.saveable) return;
        fixtures.put(fixture.label, fixture);
    }

    public FixtureMapCollector(Map fixtures) {
        this.fixtures = fixtures;
    }
}

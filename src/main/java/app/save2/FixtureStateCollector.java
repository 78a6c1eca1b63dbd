/*
 * Saves each saveable fixture on a visited tile as its label under "id" and four state flags
 * packed into one integer under "c". FixtureStateLoader decodes the same bits.
 */
package app.save2;

import app.map.grid.Tile;
import app.map.grid.TileVisitor;
import c.c.d.JsonArray;
import c.c.d.JsonObject;
import fixture.core.FixtureInstance;

public class FixtureStateCollector implements TileVisitor {
    public final JsonArray fixtureStates;

    @Override
    public void visit(Tile tile) {
        FixtureInstance fixture = tile.content;
        if (fixture == null || !fixture.description.saveable) return;

        JsonArray fs = fixtureStates;

        JsonObject js = new JsonObject();
        String label = fixture.label;
        // Bit 0x01 is blocking, 0x02 activated, 0x04 used and 0x08 visible; a blocking, visible
        // fixture that is neither activated nor used saves 9.
        int compressed = 0;
        if (fixture.blocking) {
            compressed |= 0x01;
        }
        if (fixture.activated) {
            compressed |= 0x02;
        }
        if (fixture.used) {
            compressed |= 0x04;
        }
        if (fixture.visible) {
            compressed |= 0x08;
        }

        js.add("id", js.createJsonElement(label));
        js.add("c", js.createJsonElement(compressed));

        fs.elements.add(js);
    }

    public FixtureStateCollector(JsonArray fixtureStates) {
        this.fixtureStates = fixtureStates;
    }
}

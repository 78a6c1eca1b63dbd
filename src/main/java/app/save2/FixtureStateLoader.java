/*
 * Task that restores saved fixture flags onto the fixtures already placed in a grid. It first
 * walks the grid's tiles with FixtureMapCollector to index saveable fixtures by label. It then
 * matches each saved entry by its "id", unpacks the "c" bits and rebuilds the fixture's sprite.
 * Fixtures absent from the save keep their current state.
 */
package app.save2;

import app.dungeon.gen.CaveGenerator;
import app.map.grid.Grid;
import app.task.Task;
import c.a.b.a.LayoutUtil;
import c.c.d.JsonArray;
import c.c.d.JsonElement;
import c.c.d.JsonObject;
import fixture.core.FixtureInstance;
import game.core.GameContext;
import java.util.HashMap;
import java.util.Map;

public class FixtureStateLoader implements Task {
    public final GameContext context;
    public final Grid state;
    public final JsonElement saveData;

    @Override
    public void execute() {
        GameContext context = this.context;
        Grid grid = this.state;
        JsonArray fixtureStateList = saveData.getAsJsonArray();

        int fixtureStateCount = fixtureStateList.size();
        // An empty save list returns before the tile walk, so no lookup map is built.
        if (fixtureStateCount == 0) return;

        Map fixtures = new HashMap();
        FixtureMapCollector fixtureMapCollector = new FixtureMapCollector(fixtures);
        CaveGenerator.forEachTileItem(grid, fixtureMapCollector);

        for (int i = 0; i < fixtureStateCount; i++) {
            JsonElement element = fixtureStateList.get(i);
            JsonObject fixtureState = element.getAsJsonObject();

            String fixtureId = SaveUtils.getStringValue(fixtureState, "id");
            FixtureInstance fixture = (FixtureInstance) fixtures.get(fixtureId);
            // A label not found among the grid's saveable fixtures is logged as a warning and
            // skipped.
            if (fixture == null) {
                LayoutUtil.logWarning("GridSave.loadFixtureStates() Failed to find fixture: ", fixtureId);
                continue;
            }

            int compressed = SaveUtils.getIntValue(fixtureState, "c");
            fixture.blocking = ((compressed & 0x01) == 0x01);
            fixture.activated = ((compressed & 0x02) == 0x02);
            fixture.used = ((compressed & 0x04) == 0x04);
            fixture.visible = ((compressed & 0x08) == 0x08);

            // The sprite is recreated after the four flags are set, so createSprite sees the
            // restored state.
            fixture.sprite = fixture.description.createSprite(context, fixture);
        }
    }

    public FixtureStateLoader(GameContext context, Grid state, JsonElement saveData) {
        this.context = context;
        this.state = state;
        this.saveData = saveData;
    }

    @Override
    public String getDescription() {
        return "Updating fixture states.";
    }
}

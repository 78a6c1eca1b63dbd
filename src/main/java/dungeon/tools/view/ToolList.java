/*
 * Fills the tools content table with a title row, then one full-width row per tool entry in a
 * fixed order, each built from the same game, scale and screen manager, and finally an empty cell
 * that takes up leftover space.
 */
package dungeon.tools.view;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.ItemViews;
import game.ui.tools.base.ToolContent;

public class ToolList extends ToolContent {

    public ToolList(Game game, ScreenScale scale, ScreenManager listener) {
        super(game, scale, listener);
    }

    @Override
    public void buildContent(Game game, ScreenScale scale, ScreenManager screenManager) {
        // Gap between consecutive rows, 10 before scaling; the title row gets none, so the first
        // gap sits between the title and the first entry.
        int padding = scale.scaled(10);

        this.row();
        this.add(ItemViews.createTextRow(game, scale, "tools_view_title"))
                .expandX()
                .fillX();

        // row() returns the defaults for the new row, so padTop here applies to the cells added to
        // that row.
        this.row()
                .padTop(padding);
        // Entries appear in the order added: five walk-to tools, then reset, reveal, escape,
        // walk-through-walls, army, unlock, the two resets and reassign; reordering these blocks
        // reorders the list.
        this.add(new WalkToExitEntry(game, scale, screenManager))
                .expandX()
                .fillX();

        this.row().padTop(padding);
        this.add(new WalkToEntranceEntry(game, scale, screenManager))
                .expandX()
                .fillX();

        this.row().padTop(padding);
        this.add(new WalkToMonsterEntry(game, scale, screenManager))
                .expandX()
                .fillX();

        this.row().padTop(padding);
        this.add(new WalkToQuestEntry(game, scale, screenManager))
                .expandX()
                .fillX();

        this.row().padTop(padding);
        this.add(new WalkToCollectibleEntry(game, scale, screenManager))
                .expandX()
                .fillX();

        this.row().padTop(padding);
        this.add(new ResetDungeonEntry(game, scale, screenManager))
                .expandX()
                .fillX();

        this.row().padTop(padding);
        this.add(new RevealDungeonEntry(game, scale, screenManager))
                .expandX()
                .fillX();

        this.row().padTop(padding);
        this.add(new EscapeDungeonEntry(game, scale, screenManager))
                .expandX()
                .fillX();

        this.row().padTop(padding);
        this.add(new WalkThroughWallsEntry(game, scale, screenManager))
                .expandX()
                .fillX();

        this.row().padTop(padding);
        this.add(new CreateMonsterArmyEntry(game, scale, screenManager))
                .expandX()
                .fillX();

        this.row().padTop(padding);
        this.add(new UnlockLockedItemsEntry(game, scale, screenManager))
                .expandX()
                .fillX();

        this.row().padTop(padding);
        this.add(new ResetMillionMonsterDungeonEntry(game, scale, screenManager))
                .expandX()
                .fillX();

        this.row().padTop(padding);
        this.add(new ResetQuestOfferingsEntry(game, scale, screenManager))
                .expandX()
                .fillX();

        this.row().padTop(padding);
        this.add(new ReassignDungeonsEntry(game, scale, screenManager))
                .expandX()
                .fillX();

        // This empty cell expands and fills in both directions, absorbing the remaining height so
        // the entries stay packed at the top instead of spreading out.
        this.row();
        this.add()
                .expand()
                .fill();
    }
}

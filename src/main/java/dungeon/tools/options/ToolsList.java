package dungeon.tools.options;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import game.ui.tools.base.ToolContent;
import app.ui.ItemViews;

/**
 * Vertical list of every tool option, one per row, in a fixed order; each option decides its own
 * enabled state.
 */
public class ToolsList extends ToolContent {

    public ToolsList(Game game, ScreenScale scale, ScreenManager action) {
        super(game, scale, action);
    }

    /**
     * Each option row is opened with row().padTop(vPadding), so the gap belongs to the option row
     * itself and no empty separator row exists. row() must come before add(), or the option lands
     * in the previous row. Adding or reordering an option means keeping that pair together.
     */
    @Override
    public void buildContent(Game game, ScreenScale scale, ScreenManager action) {
        int vPadding = scale.scaled(10);

        // ROW: title
        row();
        // The title row is the only one without top padding.
        add(ItemViews.createTextRow(game, scale, "tools_view_title")).expandX().fillX();

        // ROW: separator
        row().padTop(vPadding);

        // ROW: walk to exit option
        add(new WalkToExitOption(game, scale, action)).expandX().fillX();

        // ROW: separator
        row().padTop(vPadding);

        // ROW: walk to entrance option
        add(new WalkToEntranceOption(game, scale, action)).expandX().fillX();
        
        // ROW: separator
        row().padTop(vPadding);

        // ROW: walk to monster option
        add(new WalkToMonsterOption(game, scale, action)).expandX().fillX();

        // ROW: separator
        row().padTop(vPadding);

        // ROW: walk to quest option
        add(new WalkToQuestOption(game, scale, action)).expandX().fillX();
        
        // ROW: separator
        row().padTop(vPadding);

        // ROW: walk to collectible option
        add(new WalkToCollectibleOption(game, scale, action)).expandX().fillX();

        // ROW: separator
        row().padTop(vPadding);

        // ROW: reset dungeon option
        add(new ResetDungeonOption(game, scale, action)).expandX().fillX();
        
        // ROW: separator
        row().padTop(vPadding);

        // ROW: reveal dungeon option
        add(new RevealDungeonOption(game, scale, action)).expandX().fillX();
        
        // ROW: separator
        row().padTop(vPadding);

        // ROW: escape dungeon option
        add(new EscapeDungeonOption(game, scale, action)).expandX().fillX();

        // ROW: separator
        row().padTop(vPadding);

        // ROW: walk through walls option
        add(new WalkThroughWallsOption(game, scale, action)).expandX().fillX();
        
        // ROW: separator
        row().padTop(vPadding);

        // ROW: create monster army option
        add(new CreateMonsterArmyOption(game, scale, action)).expandX().fillX();
        
        // ROW: separator
        row().padTop(vPadding);

        // ROW: unlock items option
        add(new UnlockItemsOption(game, scale, action)).expandX().fillX();

        // ROW: separator
        row().padTop(vPadding);

        // ROW: reset million monster dungeon option
        add(new ResetMillionMonsterDungeonOption(game, scale, action)).expandX().fillX();
        
        // ROW: separator
        row().padTop(vPadding);

        // ROW: reset quest offerings
        add(new ResetQuestOfferingsOption(game, scale, action)).expandX().fillX();
        
        // ROW: separator
        row().padTop(vPadding);

        // ROW: reassign world dungeons
        add(new ReassignDungeonsOption(game, scale, action)).expandX().fillX();

        // ROW: expander
        row();
        // Final empty cell takes all leftover height, keeping the options packed at the top
        // instead of spread over the table.
        add().expand().fill();
    }
}

/*
 * Lays out the options view that PartyPanel shows when a rebuild is requested: a store row, a
 * padded options table and an exit view, stacked vertically.
 */
package app.ui.party;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.save2.SaveUtils;
import app.ui.townchest.BulkOptionsPanel;
import app.ui.townchest.TownChestState;
import ralsanix.ExitView;
import game.core.Game;

public class HeroDetailPanel extends BulkOptionsPanel {



    public HeroDetailPanel(Game game, ScreenScale screenScale,
                           ScreenManager screenManager, TownChestState panelState) {
        super(game, screenScale, screenManager, panelState);
    }

    @Override
    public void initOptions(ScreenManager screenManager, TownChestState panelState) {
        final Game game = this.game;
        final ScreenScale scale = this.context;
        int pad = scale.scaled(10);

        row().padTop(pad);
        add(buildStoreRow(game, scale, panelState)).expandX().fillX();

        row().padTop(pad);
        add(SaveUtils.wrapInPaddedTable(scale, buildOptionsTable())).expandX().fillX();
        row().padTop(pad);
        add(new ExitView(game, scale, screenManager)).expandX().fillX();

        // The final empty cell takes the leftover height, which keeps the rows above it pinned to
        // the top.
        row();
        add().expand().fill();
    }


}

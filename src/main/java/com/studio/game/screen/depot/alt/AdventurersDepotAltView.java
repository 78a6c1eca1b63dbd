/*
 * Builds the alternate adventurers-depot screen entirely in its constructor. A skinned wrapper
 * table is set up on the stage through helper calls and given a scaled top pad. It then holds the
 * depot panel, wrapped in a padded table, with a shortcut bar tagged ADVENTURERS_DEPOT on the row
 * below.
 */
package com.studio.game.screen.depot.alt;

import com.android.tools.r8.GeneratedOutlineSupport;
import game.core.GameContext;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.ui.depot.DepotViewBase;
import app.ui.menu.sections.ShortcutBar;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class AdventurersDepotAltView extends DepotViewBase {
    public AdventurersDepotAltView(GameContext game, ScreenScale viewContext, ScreenManager manager) {
        super(game, viewContext, manager);

        // get the stage
        Stage currentStage = this.stage;

        // create a wrapper
        Table wrapper = new Table(viewContext.skin);
        GeneratedOutlineSupport.Y(wrapper, GeneratedOutlineSupport.V(viewContext.disposables, wrapper, viewContext, 5), true, currentStage, wrapper)
                .padTop(viewContext.scaled(10));

        // layout the content
        depotView = new AdventurersDepotAltPanel(this.game, this.viewContext, this.manager);
        // expand().fill() lets the padded panel take all the space the wrapper has left over.
        wrapper.add(SaveUtils.wrapInPaddedTable(this.viewContext, depotView)).expand().fill();
        // Starts a new row so the shortcut bar sits below the panel instead of beside it.
        wrapper.row();
        GeneratedOutlineSupport.H(wrapper, new ShortcutBar(game, viewContext, manager, ScreenType.ADVENTURERS_DEPOT));
    }
}

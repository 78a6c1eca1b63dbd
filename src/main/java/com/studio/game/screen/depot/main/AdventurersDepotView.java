/*
 * Builds the main adventurers-depot screen in its constructor. A skinned wrapper table fills the
 * stage with padding from a helper. It holds the depot panel in a padded table and then receives
 * an AchievementsScreenB tagged ADVENTURERS_DEPOT through a helper call.
 */
package com.studio.game.screen.depot.main;

import com.android.tools.r8.GeneratedOutlineSupport;
import game.core.GameContext;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.ui.depot.DepotViewBase;
import ui.menu.screen.AchievementsScreenB;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class AdventurersDepotView extends DepotViewBase {
    public AdventurersDepotView(GameContext game, ScreenScale viewContext, ScreenManager manager) {
        super(game, viewContext, manager);

        // get the stage
        Stage currentStage = this.stage;

        // create the wrapper
        Table wrapper = new Table(viewContext.skin);
        wrapper.pad(GeneratedOutlineSupport.V(viewContext.disposables, wrapper, viewContext, 5));
        // The stage is the direct parent, so the wrapper tracks the stage size.
        wrapper.setFillParent(true);

        // add wrapper to the stage
        currentStage.addActor(wrapper);

        // layout the content
        depotView = new AdventurersDepotPanel(this.game, this.viewContext, this.manager);
        // No row() follows here, unlike the alternate view, so the wrapper is passed to the helper
        // call below as it stands.
        wrapper.add(SaveUtils.wrapInPaddedTable(this.viewContext, depotView)).expand().fill();

        GeneratedOutlineSupport.G(wrapper, new AchievementsScreenB(game, viewContext, manager, ScreenType.ADVENTURERS_DEPOT));
    }
}

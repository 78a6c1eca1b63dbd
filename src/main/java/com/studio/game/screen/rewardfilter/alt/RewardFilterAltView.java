/*
 * Builds the alternate reward-filter screen in its constructor. A skinned wrapper table is set up
 * on the stage through helper calls with a scaled top pad. It holds the filter list in a padded
 * table and has a shortcut bar tagged REWARD_FILTER on the row below.
 */
package com.studio.game.screen.rewardfilter.alt;

import com.android.tools.r8.GeneratedOutlineSupport;
import game.core.GameContext;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.ui.menu.sections.ShortcutBar;
import com.studio.game.screen.rewardfilter.base.RewardFilterBaseView;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class RewardFilterAltView extends RewardFilterBaseView {
    public RewardFilterAltView(GameContext game, ScreenScale viewContext, ScreenManager manager) {
        super(game, viewContext, manager);

        // get the stage
        Stage currentStage = this.stage;

        // create a wrapper
        Table wrapper = new Table(viewContext.skin);
        GeneratedOutlineSupport.Y(wrapper, GeneratedOutlineSupport.V(viewContext.disposables, wrapper, viewContext, 5), true, currentStage, wrapper)
                .padTop(viewContext.scaled(10));

        // layout the content
        RewardFilterAltList list = new RewardFilterAltList(this.game, this.viewContext);
        wrapper.add(SaveUtils.wrapInPaddedTable(this.viewContext, list)).expand().fill();
        // Starts a new row so the shortcut bar lands below the list.
        wrapper.row();
        GeneratedOutlineSupport.H(wrapper, new ShortcutBar(game, viewContext, manager, ScreenType.REWARD_FILTER));
    }
}

/*
 * Builds the main reward-filter screen in its constructor. A skinned wrapper table fills the stage
 * with padding from a helper. It holds the filter list in a padded table and then receives an
 * AchievementsScreenB tagged REWARD_FILTER through a helper call.
 */
package com.studio.game.screen.rewardfilter.main;

import com.android.tools.r8.GeneratedOutlineSupport;
import game.core.GameContext;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import ui.menu.screen.AchievementsScreenB;
import com.studio.game.screen.rewardfilter.base.RewardFilterBaseView;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class RewardFilterView extends RewardFilterBaseView {
    public RewardFilterView(GameContext game, ScreenScale viewContext, ScreenManager manager) {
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
        RewardFilterList list = new RewardFilterList(this.game, this.viewContext);
        // expand().fill() gives the padded list all the space the wrapper has left.
        wrapper.add(SaveUtils.wrapInPaddedTable(this.viewContext, list)).expand().fill();

        GeneratedOutlineSupport.G(wrapper, new AchievementsScreenB(game, viewContext, manager, ScreenType.REWARD_FILTER));
    }
}

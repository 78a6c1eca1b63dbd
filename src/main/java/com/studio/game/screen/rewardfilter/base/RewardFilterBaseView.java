/*
 * Shared parent of both reward-filter screens; it forwards construction to BaseScreen and fixes
 * the screen type to REWARD_FILTER for both.
 */
package com.studio.game.screen.rewardfilter.base;

import game.core.GameContext;
import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;

public abstract class RewardFilterBaseView extends BaseScreen {

    public RewardFilterBaseView(GameContext game, ScreenScale viewContext, ScreenManager manager) {
        super(game, viewContext, manager);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ScreenType getScreenType() {
        return ScreenType.REWARD_FILTER;
    }
}

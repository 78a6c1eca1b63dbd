/*
 * Lines up active-reward buttons horizontally inside the landscape top bar.
 */
package com.solnevan.heroism.view.main.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.reward.Reward;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.main.common.OverlayActiveRewardButton;
import com.solnevan.heroism.view.main.common.OverlayRewardPanel;

public class HorizontalOverlayRewardPanel extends OverlayRewardPanel {
    HorizontalOverlayRewardPanel(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);
    }

    /**
     * Each reward's button is appended to the panel's current row with a scaled 5-unit gap on its
     * left, so even the first button is spaced from the cell before the panel. The button receives
     * the state, view context, game view and the reward.
     */
    @Override
    protected void addActiveRewardButton(Reward reward) {
        ViewContext viewContext = getViewContext();

        this.add(new OverlayActiveRewardButton(getState(), viewContext, getGameView(), reward)).padLeft(viewContext.getScaledSize(5));
    }
}

/*
 * Stacks active-reward buttons vertically for the portrait right bar.
 */
package com.solnevan.heroism.view.main.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.reward.Reward;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.main.common.OverlayActiveRewardButton;
import com.solnevan.heroism.view.main.common.OverlayRewardPanel;

public class VerticalOverlayRewardPanel extends OverlayRewardPanel {
    VerticalOverlayRewardPanel(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);
    }

    /**
     * Unlike the landscape panel, this gives each reward its own row with a scaled 5-unit top gap.
     * The gap is set on the row defaults, so row() must be called before add().
     */
    @Override
    protected void addActiveRewardButton(Reward reward) {
        ViewContext viewContext = getViewContext();

        this.row().padTop(viewContext.getScaledSize(5));
        this.add(new OverlayActiveRewardButton(getState(), viewContext, getGameView(), reward));
    }
}

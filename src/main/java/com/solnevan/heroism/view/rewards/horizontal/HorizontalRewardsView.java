/*
 * Stacks the rewards page vertically for the wide layout: title, the table of active rewards, the
 * on-demand offering and the error message, each filling the width and separated by scaled
 * padding. Each active reward is built as a HorizontalActiveRewardView.
 */
package com.solnevan.heroism.view.rewards.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.reward.Reward;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.rewards.common.RewardsView;

public class HorizontalRewardsView extends RewardsView {
    HorizontalRewardsView(final State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);
    }

    @Override
    protected void createView(State state, ViewContext viewContext) {
        final int padSize = viewContext.getScaledSize(10);

        row();
        add(createTitleLabel()).expandX().fillX();

        row().padTop(padSize);
        add(createActiveRewardsTable()).expandX().fillX();

        row().padTop(padSize);
        add(createOnDemandRewardOfferingView()).expandX().fillX();

        row().padTop(padSize);
        add(createErrorMessageView()).expandX().fillX();

        row();
        // This empty cell expands to soak up leftover height, so the rows above stay packed at the
        // top.
        add().expand().fill();
    }

    @Override
    protected Actor createActiveRewardView(State state, ViewContext viewContext, Reward reward) {
        return new HorizontalActiveRewardView(state, viewContext, reward);
    }
}

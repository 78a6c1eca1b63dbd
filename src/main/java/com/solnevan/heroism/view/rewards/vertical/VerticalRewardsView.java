/*
 * Stacks the rewards page for the narrow layout: title, active rewards table, on-demand offering
 * and error message, each filling the width with scaled padding between rows. Each active reward
 * is built as a VerticalActiveRewardView, the only difference from the wide version.
 */
package com.solnevan.heroism.view.rewards.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.reward.Reward;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.rewards.common.RewardsView;

public class VerticalRewardsView extends RewardsView {
    VerticalRewardsView(State state, ViewContext viewContext, GameView gameView) {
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
        // An empty expanding cell takes leftover height so the content rows stay packed at the
        // top.
        add().expand().fill();
    }

    @Override
    protected Actor createActiveRewardView(State state, ViewContext viewContext, Reward reward) {
        return new VerticalActiveRewardView(state, viewContext, reward);
    }
}

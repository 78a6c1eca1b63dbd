/*
 * Lays out the reward offering content in one column: the enticement text, the table of offered
 * rewards, the no-ads purchase option, the reject button, and a trailing spacer. It overrides
 * RewardOfferingView's two hooks: createView fills the table, and createRewardView makes each
 * offered reward a HorizontalRewardView.
 */
package com.solnevan.heroism.view.rewardOffering.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.reward.Reward;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.rewardOffering.common.RewardOfferingView;

public class HorizontalRewardOfferingView extends RewardOfferingView {
    HorizontalRewardOfferingView(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);
    }

    @Override
    protected void createView(State state, ViewContext viewContext) {
        // One scaled gap is computed once and reused above each row after the first.
        int padSize = viewContext.getScaledSize(10);

        add(createEnticementLabel())
                .expandX()
                .fillX();
        // Padding set on row() applies to that row's cells, so each gap sits above the following
        // element.
        row().padTop(padSize);
        add(createRewardOfferingTable())
                .expandX()
                .fillX();
        row().padTop(padSize);
        add(createNoMoreAdsPurchaseTable())
                .expandX()
                .fillX();
        row().padTop(padSize);
        add(createRejectionButton())
                .expandX()
                .fillX();
        row();
        // The empty cell takes up the leftover height, which keeps the rows above packed at the
        // top.
        add().expand().fill();
    }

    @Override
    protected Actor createRewardView(State state, ViewContext viewContext, Reward reward) {
        return new HorizontalRewardView(state, viewContext, reward);
    }
}

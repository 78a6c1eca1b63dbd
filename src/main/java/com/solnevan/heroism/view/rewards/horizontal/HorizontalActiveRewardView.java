/*
 * Lays out one active reward as a two-column table for the wide layout: the reward's bordered
 * sprite sits top-left, and a nested table stacks the title above the description in the second
 * column. The progress bar fills a second row below both.
 */
package com.solnevan.heroism.view.rewards.horizontal;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.reward.Reward;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.rewards.common.ActiveRewardView;

public class HorizontalActiveRewardView extends ActiveRewardView {
    HorizontalActiveRewardView(final State state, final ViewContext viewContext, Reward reward) {
        super(state, viewContext, reward);
    }

    @Override
    protected void createView(State state, ViewContext viewContext, Reward reward) {
        final int padSize = viewContext.getScaledSize(5);

        Cell spriteCell = add(viewContext.viewHelper.createBorderedSpriteImage(reward.getSprite())).top().left();
        spriteCell.padRight(padSize);

        Table infoTable = new Table(viewContext.SKIN);

        infoTable.add(createTitleLabel()).left().expandX().fillX();

        infoTable.row().padTop(padSize);
        infoTable.add(createDescriptionLabel()).left().expandX().fillX();

        add(infoTable).expandX().fillX();

        row().padTop(padSize);
        // colspan(2) lets the progress bar run under both the sprite column and the info column
        // instead of only the first.
        add(createProgressBarTable()).colspan(2).expandX().fillX();
    }
}
